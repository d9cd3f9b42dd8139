/*
 * Dagger Factory for the AdAnalytics binding. It holds a Provider of Tracker and, on each get(),
 * resolves the Tracker and passes it to AnalyticsModule.provideAdAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.AdAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdAnalyticsFactory implements Factory<AdAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvideAdAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdAnalytics get() {
    // A new AdAnalytics is created on each call. The @Singleton sharing must come from whatever
    // wraps this factory.
    return provideAdAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvideAdAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvideAdAnalyticsFactory(trackerProvider);
  }

  public static AdAnalytics provideAdAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAdAnalytics(tracker));
  }
}
