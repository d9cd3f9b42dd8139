/*
 * Dagger Factory for the ScreenAnalytics binding. It keeps a Provider of Tracker and, on each
 * get(), hands the resolved Tracker to AnalyticsModule.provideScreenAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.ScreenAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideScreenAnalyticsFactory implements Factory<ScreenAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvideScreenAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScreenAnalytics get() {
    // A new ScreenAnalytics is made on every call. Single-instance behaviour comes from whatever
    // wraps this factory.
    return provideScreenAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvideScreenAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvideScreenAnalyticsFactory(trackerProvider);
  }

  public static ScreenAnalytics provideScreenAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideScreenAnalytics(tracker));
  }
}
