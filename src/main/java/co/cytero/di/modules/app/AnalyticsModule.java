/*
 * Wires the analytics stack. AnalyticsApiService is built from the Context, AnalyticsApi,
 * MicrositeProvider and CommonPipelines, and Tracker combines that service with the
 * PlatformTrackersProvider and the GlobalDisposable. PlaybackAnalytics, ScreenAnalytics,
 * AdAnalytics, AuthAnalytics, PurchaseAnalytics and EpgAnalytics each wrap that Tracker, and
 * EpgAnalyticsService sits on top of EpgAnalytics with a TimeProvider. Every binding here is
 * @Singleton, so within one component each object exists once and all the wrappers share one
 * Tracker.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.analytics.AdAnalytics;
import co.cytero.core.analytics.AuthAnalytics;
import co.cytero.core.analytics.EpgAnalytics;
import co.cytero.core.analytics.EpgAnalyticsService;
import co.cytero.core.analytics.PlatformTrackersProvider;
import co.cytero.core.analytics.PlaybackAnalytics;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.analytics.ScreenAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AnalyticsApi;
import co.cytero.core.data.network.service.AnalyticsApiService;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.extenstions.rx2.GlobalDisposable;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class AnalyticsModule {

    /**
     * Scoped, so the Tracker below and anything else that injects the service get the same
     * instance.
     */
    @Provides
    @Singleton
    public static AnalyticsApiService provideAnalyticsApiService(Context context, AnalyticsApi analyticsApi,
            MicrositeProvider micrositeProvider, CommonPipelines commonPipelines) {
        return new AnalyticsApiService(context, analyticsApi, micrositeProvider, commonPipelines);
    }

    /**
     * Depends on the AnalyticsApiService binding above, so that service is built before the
     * Tracker.
     */
    @Provides
    @Singleton
    public static Tracker provideTracker(Context context, PlatformTrackersProvider platformTrackersProvider,
            AnalyticsApiService analyticsApiService, GlobalDisposable disposables) {
        // The constructor takes the trackers provider, the API service and the disposables, in
        // that order.
        return new Tracker(platformTrackersProvider, analyticsApiService, disposables);
    }

    /**
     * This method and the five after it differ only in the wrapper type. Each is handed the same
     * Tracker singleton.
     */
    @Provides
    @Singleton
    public static PlaybackAnalytics providePlaybackAnalytics(Tracker tracker) {
        return new PlaybackAnalytics(tracker);
    }

    @Provides
    @Singleton
    public static ScreenAnalytics provideScreenAnalytics(Tracker tracker) {
        return new ScreenAnalytics(tracker);
    }

    @Provides
    @Singleton
    public static AdAnalytics provideAdAnalytics(Tracker tracker) {
        return new AdAnalytics(tracker);
    }

    @Provides
    @Singleton
    public static AuthAnalytics provideAuthAnalytics(Tracker tracker) {
        return new AuthAnalytics(tracker);
    }

    @Provides
    @Singleton
    public static PurchaseAnalytics providePurchaseAnalytics(Tracker tracker) {
        return new PurchaseAnalytics(tracker);
    }

    @Provides
    @Singleton
    public static EpgAnalytics provideEpgAnalytics(Tracker tracker) {
        return new EpgAnalytics(tracker);
    }

    /**
     * Built from EpgAnalytics, the scoped method above, together with the TimeProvider.
     */
    @Provides
    @Singleton
    public static EpgAnalyticsService provideEpgAnalyticsService(GlobalDisposable disposables, TimeProvider timeProvider,
            EpgAnalytics epgAnalytics) {
        return new EpgAnalyticsService(timeProvider, epgAnalytics);
    }
}
