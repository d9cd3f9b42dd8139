/*
 * Dagger Factory for the EpgAnalytics binding. It holds a Provider of Tracker and, on each get(),
 * passes the resolved Tracker to AnalyticsModule.provideEpgAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.EpgAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideEpgAnalyticsFactory implements Factory<EpgAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvideEpgAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EpgAnalytics get() {
    // Builds a new EpgAnalytics on each call. Single-instance sharing has to be added by the
    // holder of this factory.
    return provideEpgAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvideEpgAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvideEpgAnalyticsFactory(trackerProvider);
  }

  public static EpgAnalytics provideEpgAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideEpgAnalytics(tracker));
  }
}
