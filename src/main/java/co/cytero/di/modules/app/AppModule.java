/*
 * Builds the app-wide object graph for Dagger. Each static method constructs one dependency from
 * the arguments Dagger resolves for it, and all but two are marked @Singleton, so one instance is
 * shared within the component that uses this module. The methods form chains: the cache repository
 * and API feed the data, subscription and history repositories; the data repository feeds
 * ConsumerProvider; the subscription repository and ConsumerProvider feed LockIconEnabledService,
 * which feeds LockIconEnabledSource, which in turn feeds the lock icon service given to the
 * discover and channel view model factories. Dagger resolves arguments before calling a method, so
 * the order of declaration here does not matter, but Dagger rejects a dependency cycle between
 * these methods when it builds the graph.
 */
package co.cytero.di.modules.app;

import android.content.Context;
import android.media.AudioManager;

import co.cytero.common.cache.CacheRepository;
import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.DataRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.common.data.epg.EpgRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.data.subscription.SubscriptionRepository;
import co.cytero.common.funnel.lock.ILockIconService;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.CoreApplication;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.AuthService;
import co.cytero.core.data.continuewatching.ContinueWatchingSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.PlayUrlApi;
import co.cytero.core.data.network.service.PlayUrlApiService;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.core.data.platform.ScreenSizeProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.profile.UserIdSource;
import co.cytero.core.data.profile.UserNameSource;
import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.core.data.video.LockIconEnabledSource;
import co.cytero.core.data.video.VideoAccessProvider;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.ui.ProcessLifecycleHolder;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ads.AdsManager;
import co.cytero.videoapp.ads.IAdsManager;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.remote.config.RemoteConfig;
import co.cytero.videoapp.repositories.IOrientationRepository;
import co.cytero.videoapp.repositories.OrientationRepository;
import co.cytero.videoapp.repositories.progress.HistoryProgressRepository;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.services.purchase.ConsumablePurchasesStorage;
import co.cytero.videoapp.services.purchase.PurchaseService;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelViewModelFactory;
import co.cytero.videoapp.ui.fragment.discover.DiscoverViewModelFactory;
import co.cytero.videoapp.util.ApplicationSettings;
import co.cytero.videoapp.util.EpgFormatter;

import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import tv.powr.common.AppSetIdService;
import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.notifications.NotificationTopicsSubscriber;
import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.didomi.DidomiProvider;

/**
 * Every method is static, so Dagger calls them without creating a module instance; the class only
 * groups provider methods and, being final, cannot be extended.
 */
@Module
public final class AppModule {

    /**
     * The scheduler arguments are positional: io for blocking work, computation for CPU-bound
     * work, then the Android main thread; reordering them would hand consumers the wrong scheduler
     * for each slot.
     */
    @Provides
    @Singleton
    public static SchedulersSet provideSchedulersSet() {
        return new SchedulersSet(Schedulers.io(), Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    /**
     * ApplicationSettings.Impl reads from the injected Context; the placeholder processor below
     * takes this same shared instance.
     */
    @Provides
    @Singleton
    public static ApplicationSettings provideApplicationSettings(Context context) {
        return new ApplicationSettings.Impl(context);
    }

    /**
     * Fills the app's own placeholders; the play URL processor fills the same ones.
     */
    @Provides
    @Singleton
    public static UrlPlaceholdersProcessor provideArtworkUrlPlaceholderProcessor(ApplicationSettings appSettings) {
        // The values are computed inside a lambda, so the app id and version name are read from
        // appSettings whenever the processor invokes it, not once when this method runs.
        return new UrlPlaceholdersProcessor.Impl(() -> {
            // Each invocation fills a fresh map, so no map is shared between invocations.
            Map<String, String> values = new HashMap<>();
            // Keys are the whole bracketed tokens; for example, the token [APP_VER] is paired with
            // getVersionName().
            values.put("[APP_ID]", appSettings.getAppId());
            values.put("[APP_VER]", appSettings.getVersionName());
            return values;
        });
    }

    /**
     * MicrositeProvider has no dependencies; its single instance is the one handed to
     * PlayUrlApiService below.
     */
    @Provides
    @Singleton
    public static MicrositeProvider provideMicrositeProvider() {
        return new MicrositeProvider();
    }

    /**
     * One cache instance is shared by the data, subscription and history progress repositories,
     * the prepare manager and the lock icon service, so they all work against the same cache
     * object.
     */
    @Provides
    @Singleton
    public static ICacheRepository provideCacheRepository() {
        return new CacheRepository();
    }

    /**
     * DataRepository combines the shared cache, the API and the watch-later and continue-watching
     * sources; ConsumerProvider, PrepareManager and ApplicationInitializer all receive this one
     * instance.
     */
    @Provides
    @Singleton
    public static IDataRepository provideDataRepository(ICacheRepository cacheRepository, CyteroApi cyteroApi,
                                                        WatchLaterSource watchLaterSource,
                                                        ContinueWatchingSource continueWatchingSource,
                                                        AdsPrivacyService adsPrivacyService) {
        return new DataRepository(cacheRepository, cyteroApi, watchLaterSource, continueWatchingSource);
    }

    /**
     * Asking for the initializer makes Dagger build all eight collaborators first, including the
     * data repository and the lock icon chain through LockIconEnabledService.
     */
    @Provides
    @Singleton
    public static ApplicationInitializer provideApplicationInitializer(IRemoteConfig remoteConfig, AuthService authService,
                                                                       IDataRepository dataRepository,
                                                                       ConsumerProvider consumerProvider,
                                                                       ISubscriptionRepository subscriptionRepository,
                                                                       NotificationTopicsSubscriber notificationTopicsSubscriber,
                                                                       DidomiProvider didomiProvider,
                                                                       LockIconEnabledService lockIconEnabledService) {
        return new ApplicationInitializer(remoteConfig, authService, dataRepository, consumerProvider, subscriptionRepository,
                notificationTopicsSubscriber, didomiProvider, lockIconEnabledService);
    }

    /**
     * ConsumerProvider.Impl wraps the data repository; LockIconEnabledService, PermissionsProvider
     * and ApplicationInitializer share this instance.
     */
    @Provides
    @Singleton
    public static ConsumerProvider provideConsumerProvider(IDataRepository dataRepository) {
        return new ConsumerProvider.Impl(dataRepository);
    }

    /**
     * Because both arguments are singletons, this repository talks to the same API and cache
     * objects as DataRepository.
     */
    @Provides
    @Singleton
    public static ISubscriptionRepository provideSubscriptionRepository(CyteroApi cyteroApi, ICacheRepository cacheRepository) {
        return new SubscriptionRepository(cyteroApi, cacheRepository);
    }

    /**
     * Unlike the other repositories here, it also takes a Context.
     */
    @Provides
    @Singleton
    public static IHistoryProgressRepository provideHistoryProgressRepository(Context context, ICacheRepository cacheRepository,
                                                                              CyteroApi cyteroApi) {
        return new HistoryProgressRepository(context, cacheRepository, cyteroApi);
    }

    /**
     * Dagger matches providers by return type, so this binds PlayUrlApiService whatever the method
     * is named.
     */
    @Provides
    @Singleton
    public static PlayUrlApiService provideVideoApiService(CommonPipelines commonPipelines, PlayUrlApi playUrlApi,
                                                           MicrositeProvider micrositeProvider) {
        return new PlayUrlApiService(commonPipelines, playUrlApi, micrositeProvider);
    }

    /**
     * PrepareManager pairs the shared data repository and cache with a ContentSourceProvider that
     * is not provided in this module.
     */
    @Provides
    @Singleton
    public static PrepareManager providePrepareManager(IDataRepository dataRepository, ICacheRepository cacheRepository,
                                                       ContentSourceProvider contentSourceProvider) {
        return new PrepareManager(dataRepository, cacheRepository, contentSourceProvider);
    }

    @Provides
    @Singleton
    public static VideoAccessProvider provideVideoAccessProvider(ContentSourceProvider contentSourceProvider) {
        return new VideoAccessProvider(contentSourceProvider);
    }

    /**
     * First link of the lock icon chain: LockIconEnabledSource, PurchaseService and
     * ApplicationInitializer all receive this instance.
     */
    @Provides
    @Singleton
    public static LockIconEnabledService provideLockIconEnabledService(ISubscriptionRepository subscriptionRepository,
                                                                       ConsumerProvider consumerProvider) {
        return new LockIconEnabledService(subscriptionRepository, consumerProvider);
    }

    /**
     * Wraps the enabled service; ILockIconService below reads from this source rather than from
     * the service directly.
     */
    @Provides
    @Singleton
    public static LockIconEnabledSource provideLockIconEnabledSource(LockIconEnabledService lockIconEnabledService) {
        return new LockIconEnabledSource(lockIconEnabledService);
    }

    /**
     * ILockIconService.Impl is built from the shared cache and the enabled source, and both view
     * model factories below share the result.
     */
    @Provides
    @Singleton
    public static ILockIconService provideLockIconService(ICacheRepository cacheRepository, ConsumerProvider consumerProvider,
                                                          LockIconEnabledSource lockIconEnabledSource) {
        return new ILockIconService.Impl(cacheRepository, lockIconEnabledSource);
    }

    /**
     * Both view model factories get the same lock icon service instance, so the discover and
     * channel screens consult one lock icon service.
     */
    @Provides
    @Singleton
    public static DiscoverViewModelFactory provideDiscoverViewModelFactory(ILockIconService lockIconService) {
        return new DiscoverViewModelFactory(lockIconService);
    }

    @Provides
    @Singleton
    public static ChannelViewModelFactory provideChannelViewModelFactory(ILockIconService lockIconService) {
        return new ChannelViewModelFactory(lockIconService);
    }

    @Provides
    @Singleton
    public static BundleTvDelegate provideBundleTvDelegate() {
        return new BundleTvDelegate();
    }

    /**
     * EpgRepository depends only on the API, not on the shared cache.
     */
    @Provides
    @Singleton
    public static EpgRepository provideEpgRepository(CyteroApi cyteroApi) {
        return new EpgRepository(cyteroApi);
    }

    @Provides
    @Singleton
    public static EpgFormatter provideEpgFormatter() {
        return new EpgFormatter();
    }

    @Provides
    @Singleton
    public static UserIdSource provideUserIdSource() {
        return new UserIdSource();
    }

    @Provides
    @Singleton
    public static UserNameSource provideUserNameSource() {
        return new UserNameSource();
    }


    @Provides
    public static AdsPrivacyService provideAdsPrivacyService(Context context) {
        return new AdsPrivacyService(context);
    }

    @Provides
    @Singleton
    public static AppSetIdService provideAppSetIdService(Context context) {
        return new AppSetIdService(context);
    }

    @Provides
    @Singleton
    public static Billing provideBilling(Context context, NetworkConnectionSource networkConnectionSource,
                                         GlobalDisposable disposables) {
        return new Billing();
    }

    @Provides
    @Singleton
    public static ConsumablePurchasesStorage provideConsumablePurchasesStorage() {
        return new ConsumablePurchasesStorage();
    }

    /**
     * PurchaseService receives the singleton Billing and LockIconEnabledService defined in this
     * module, so purchases and lock icons work with the same service objects.
     */
    @Provides
    @Singleton
    public static PurchaseService providePurchaseService(ISubscriptionRepository subscriptionRepository,
                                                         GlobalDisposable disposables, Billing billing,
                                                         ConsumablePurchasesStorage consumablePurchasesStorage,
                                                         LockIconEnabledService lockIconEnabledService,
                                                         PurchaseAnalytics purchaseAnalytics) {
        return new PurchaseService(billing, lockIconEnabledService, purchaseAnalytics);
    }

    /**
     * Unscoped, so a new mapper lambda is built per injection, and the string is looked up on each
     * map call. Only PURCHASED maps to (true, purchase_completed text); any other status, and null
     * because the comparison is by reference, maps to (false, purchase_not_completed text).
     */
    @Provides
    public static Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> providePurchaseStatusMapper(
            StringResources stringResources) {
        return status -> status == PurchaseService.PurchaseStatus.PURCHASED
                ? new PresentationPurchaseStatus(true, stringResources.getString(R.string.purchase_completed))
                : new PresentationPurchaseStatus(false, stringResources.getString(R.string.purchase_not_completed));
    }

    /**
     * getSystemService can return null; that null would be stopped by the non-null check applied
     * to provider results rather than reaching callers.
     */
    @Provides
    @Singleton
    public static AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    @Singleton
    public static ClosedCaptionsManager provideClosedCaptionsManager() {
        return new ClosedCaptionsManager();
    }

    /**
     * AdsManager receives the same placeholder processor singleton defined above, plus the shared
     * AudioManager.
     */
    @Provides
    @Singleton
    public static IAdsManager provideAdsManager(UserIdProvider userIdProvider, UrlPlaceholdersProcessor urlPlaceholdersProcessor,
            PrivacyProvider privacyProvider, AudioManager audioManager) {
        return new AdsManager(userIdProvider, urlPlaceholdersProcessor, privacyProvider, audioManager);
    }

    /**
     * Reads the application instance and the minimum fetch interval from static accessors instead
     * of injected arguments, so both must be ready when IRemoteConfig is first requested; the
     * interval read at that moment is the one passed to the constructor.
     */
    @Provides
    @Singleton
    public static IRemoteConfig provideRemoteConfig() {
        return new RemoteConfig(CyteroApplication.getInstance(),
                CoreApplication.Companion.getConfig().getSettings().getFirebaseMinimumFetchIntervalInSeconds());
    }

    @Provides
    @Singleton
    public static ScreenSizeProvider provideScreenSizeProvider(Context context) {
        return new ScreenSizeProvider.Impl(context);
    }

    @Provides
    @Singleton
    public static IOrientationRepository provideOrientationRepository() {
        return new OrientationRepository();
    }

    /**
     * PermissionsProvider.Impl reads from the shared ConsumerProvider.
     */
    @Provides
    @Singleton
    public static PermissionsProvider providePermissionProvider(ConsumerProvider consumerProvider) {
        return new PermissionsProvider.Impl(consumerProvider);
    }

    @Provides
    @Singleton
    public static ProcessLifecycleHolder provideProcessLifecycleHolder() {
        return new ProcessLifecycleHolder();
    }
}
