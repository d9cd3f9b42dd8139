/*
 * Dagger Factory for EpgAnalyticsService. It stores providers for GlobalDisposable, TimeProvider
 * and EpgAnalytics, and on each get() resolves all three and passes them to
 * AnalyticsModule.provideEpgAnalyticsService. The factory caches nothing, so the @Singleton
 * sharing is left to whatever wraps it.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.EpgAnalytics;
import co.cytero.core.analytics.EpgAnalyticsService;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideEpgAnalyticsServiceFactory implements Factory<EpgAnalyticsService> {
  private final Provider<GlobalDisposable> disposablesProvider;

  /**
   * Despite the name, this holds a Provider of TimeProvider. It is resolved inside get() along
   * with the other two providers.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EpgAnalytics> epgAnalyticsProvider;

  public AnalyticsModule_ProvideEpgAnalyticsServiceFactory(
      Provider<GlobalDisposable> disposablesProvider, Provider<TimeProvider> timeProvider,
      Provider<EpgAnalytics> epgAnalyticsProvider) {
    this.disposablesProvider = disposablesProvider;
    this.timeProvider = timeProvider;
    this.epgAnalyticsProvider = epgAnalyticsProvider;
  }

  @Override
  public EpgAnalyticsService get() {
    // Resolves left to right: disposables, then time, then EpgAnalytics. EpgAnalytics in turn
    // needs the Tracker, so the Tracker is resolved as part of this call.
    return provideEpgAnalyticsService(disposablesProvider.get(), timeProvider.get(), epgAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideEpgAnalyticsServiceFactory create(
      Provider<GlobalDisposable> disposablesProvider, Provider<TimeProvider> timeProvider,
      Provider<EpgAnalytics> epgAnalyticsProvider) {
    return new AnalyticsModule_ProvideEpgAnalyticsServiceFactory(disposablesProvider, timeProvider, epgAnalyticsProvider);
  }

  public static EpgAnalyticsService provideEpgAnalyticsService(GlobalDisposable disposables,
      TimeProvider timeProvider, EpgAnalytics epgAnalytics) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideEpgAnalyticsService(disposables, timeProvider, epgAnalytics));
  }
}
