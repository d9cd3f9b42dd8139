/*
 * Dagger Factory for the AuthAnalytics binding. It holds a Provider of Tracker and, on each get(),
 * passes the resolved Tracker to AnalyticsModule.provideAuthAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.AuthAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAuthAnalyticsFactory implements Factory<AuthAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvideAuthAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AuthAnalytics get() {
    // Builds a new AuthAnalytics on each call. Single-instance sharing has to be added by the
    // holder of this factory.
    return provideAuthAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvideAuthAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvideAuthAnalyticsFactory(trackerProvider);
  }

  public static AuthAnalytics provideAuthAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAuthAnalytics(tracker));
  }
}
