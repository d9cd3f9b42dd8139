/*
 * Dagger Factory for Tracker. It stores providers for Context, PlatformTrackersProvider,
 * AnalyticsApiService and GlobalDisposable, and on each get() resolves all four and passes them to
 * AnalyticsModule.provideTracker. Since every analytics wrapper depends on the Tracker, resolving
 * any of them goes through this factory, and one shared Tracker relies on the @Singleton wrapper
 * around it.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.analytics.PlatformTrackersProvider;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.data.network.service.AnalyticsApiService;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this is a Provider of PlatformTrackersProvider. It is resolved only when
   * get() runs.
   */
  private final Provider<PlatformTrackersProvider> platformTrackersProvider;

  private final Provider<AnalyticsApiService> analyticsApiServiceProvider;

  private final Provider<GlobalDisposable> disposablesProvider;

  public AnalyticsModule_ProvideTrackerFactory(Provider<Context> contextProvider,
      Provider<PlatformTrackersProvider> platformTrackersProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    this.contextProvider = contextProvider;
    this.platformTrackersProvider = platformTrackersProvider;
    this.analyticsApiServiceProvider = analyticsApiServiceProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public Tracker get() {
    // Resolves left to right: context, platform trackers, API service, then disposables. Asking
    // for the API service builds it, together with its own four dependencies, if the wrapper has
    // not already done so.
    return provideTracker(contextProvider.get(), platformTrackersProvider.get(), analyticsApiServiceProvider.get(), disposablesProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(Provider<Context> contextProvider,
      Provider<PlatformTrackersProvider> platformTrackersProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    // Static creation method that stores the four providers without resolving any of them.
    return new AnalyticsModule_ProvideTrackerFactory(contextProvider, platformTrackersProvider, analyticsApiServiceProvider, disposablesProvider);
  }

  public static Tracker provideTracker(Context context,
      PlatformTrackersProvider platformTrackersProvider, AnalyticsApiService analyticsApiService,
      GlobalDisposable disposables) {
    // Throws if the module method returns null, so a missing Tracker fails here and not in the
    // analytics wrappers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideTracker(context, platformTrackersProvider, analyticsApiService, disposables));
  }
}
