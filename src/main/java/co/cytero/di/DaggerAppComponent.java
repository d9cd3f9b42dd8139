/*
 * Builds and holds the app-wide object graph. The private constructor, reached through factory(),
 * wires one Provider per dependency in two ordered passes, and each Provider wraps a module
 * factory that pulls its own inputs from Providers set up earlier. Those wrapped in DoubleCheck
 * hand out one shared instance for the component's life; SingleCheck ones also cache, but may
 * build extra copies if threads race on the first call; bare factories build a new object on every
 * get(). Accessor methods expose these instances, or build fresh ones, to the rest of the app, and
 * the inject methods fill fields of screens, presenters and players that the platform creates
 * itself. TV consent screens get a child graph from KetchSubComponentFactory, which reads this
 * component's Providers.
 */
package co.cytero.di;

import android.content.Context;
import android.media.AudioManager;

import co.cytero.common.analytics.AnalyticsRepository;
import co.cytero.common.analytics.AnalyticsRepository_MembersInjector;
import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.common.data.epg.EpgRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.funnel.lock.ILockIconService;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.platform.AppResources;
import co.cytero.common.playback.BasePlaybackManager;
import co.cytero.common.playback.BasePlaybackManager_MembersInjector;
import co.cytero.common.playback.ExoPlayerContainer;
import co.cytero.common.playback.ExoPlayerContainer_MembersInjector;
import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.common.viewmodels.ClosedCaptionsViewModel;
import co.cytero.common.viewmodels.ClosedCaptionsViewModel_MembersInjector;
import co.cytero.core.BaseActivity;
import co.cytero.core.BaseActivity_MembersInjector;
import co.cytero.core.analytics.AdAnalytics;
import co.cytero.core.analytics.AuthAnalytics;
import co.cytero.core.analytics.EpgAnalytics;
import co.cytero.core.analytics.EpgAnalyticsService;
import co.cytero.core.analytics.PlatformTrackersProvider;
import co.cytero.core.analytics.PlaybackAnalytics;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.analytics.ScreenAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.api.model.AdsSource;
import co.cytero.core.api.model.Subscription;
import co.cytero.core.billing.Billing;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.AnonymousUserIdProvider;
import co.cytero.core.data.auth.AuthService;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.auth.SessionStorage;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.chat.ChatConfigProvider;
import co.cytero.core.data.chat.ChatMessagesEnabledProvider;
import co.cytero.core.data.chat.PrivateChatEnabledProvider;
import co.cytero.core.data.continuewatching.ContinueWatchingApiService;
import co.cytero.core.data.continuewatching.ContinueWatchingSource;
import co.cytero.core.data.continuewatching.RemoveFromContinueWatchingService;
import co.cytero.core.data.epg.EpgApiService;
import co.cytero.core.data.epg.EpgConverter;
import co.cytero.core.data.epg.EpgHistory;
import co.cytero.core.data.epg.EpgSourceFactory;
import co.cytero.core.data.epg.TimelineProvider;
import co.cytero.core.data.moments.MomentsConfigProvider;
import co.cytero.core.data.moments.MomentsSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AnalyticsApi;
import co.cytero.core.data.network.api.AuthApi;
import co.cytero.core.data.network.api.ChatBannedApi;
import co.cytero.core.data.network.api.MomentsApi;
import co.cytero.core.data.network.api.PlayUrlApi;
import co.cytero.core.data.network.api.SearchApi;
import co.cytero.core.data.network.api.WatchLaterApi;
import co.cytero.core.data.network.service.AnalyticsApiService;
import co.cytero.core.data.network.service.AuthApiService;
import co.cytero.core.data.network.service.ChatBannedApiService;
import co.cytero.core.data.network.service.MomentsApiService;
import co.cytero.core.data.network.service.PlayUrlApiService;
import co.cytero.core.data.network.service.SearchApiService;
import co.cytero.core.data.network.service.WatchLaterApiService;
import co.cytero.core.data.platform.DeviceIdProvider;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.core.data.platform.OrientationSource;
import co.cytero.core.data.platform.ScreenSizeProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.platform.TimeDateFormatter;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.core.data.platform.UuidGenerator;
import co.cytero.core.data.playback.ads.AdsProvider;
import co.cytero.core.data.playback.ads.BindableAdViewProviderWrapper;
import co.cytero.core.data.playback.closedcaptions.CaptionsSettingStorage;
import co.cytero.core.data.playback.closedcaptions.SystemCaptionsSettingProvider;
import co.cytero.core.data.playback.data.ContentInfoProvider;
import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;
import co.cytero.core.data.playback.data.PlaybackChannelProvider;
import co.cytero.core.data.playback.quality.GlobalQualitiesSource;
import co.cytero.core.data.playback.settings.AutoPlaySettingProvider;
import co.cytero.core.data.playback.settings.PlaybackBackgroundSettingsProvider;
import co.cytero.core.data.profile.UserIdSource;
import co.cytero.core.data.profile.UserNameSource;
import co.cytero.core.data.search.FiltersRepository;
import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.core.data.video.LockIconEnabledSource;
import co.cytero.core.data.video.ShareUrlProvider;
import co.cytero.core.data.video.VideoAccessProvider;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.platform.permissions.PermissionGrantStateProvider;
import co.cytero.core.platform.permissions.PermissionsService;
import co.cytero.core.platform.permissions.internal.PermissionsViewModel;
import co.cytero.core.platform.permissions.requester.PermissionsRequester;
import co.cytero.core.platform.permissions.requester.PermissionsResultConsumer;
import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester;
import co.cytero.core.ui.ProcessLifecycleHolder;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionGrantStateProviderFactory;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionsConsumerFactory;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionsRequesterFactory;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionsRequesterImplFactory;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionsServiceFactory;
import co.cytero.di.modules.PermissionsModule_ProvidePermissionsViewModelFactoryFactory;
import co.cytero.di.modules.app.AccessibilityModule_ProvideAccessibilityStateProviderFactory;
import co.cytero.di.modules.app.AdModule_ProvideAdsUrlPlaceholdersProcessorFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideAdAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideAnalyticsApiServiceFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideAuthAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideEpgAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideEpgAnalyticsServiceFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvidePlaybackAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvidePurchaseAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideScreenAnalyticsFactory;
import co.cytero.di.modules.app.AnalyticsModule_ProvideTrackerFactory;
import co.cytero.di.modules.app.AppModule_ProvideAdsManagerFactory;
import co.cytero.di.modules.app.AppModule_ProvideAdsPrivacyServiceFactory;
import co.cytero.di.modules.app.AppModule_ProvideAppSetIdServiceFactory;
import co.cytero.di.modules.app.AppModule_ProvideApplicationInitializerFactory;
import co.cytero.di.modules.app.AppModule_ProvideApplicationSettingsFactory;
import co.cytero.di.modules.app.AppModule_ProvideArtworkUrlPlaceholderProcessorFactory;
import co.cytero.di.modules.app.AppModule_ProvideAudioManagerFactory;
import co.cytero.di.modules.app.AppModule_ProvideBillingFactory;
import co.cytero.di.modules.app.AppModule_ProvideBundleTvDelegateFactory;
import co.cytero.di.modules.app.AppModule_ProvideCacheRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideChannelViewModelFactoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideClosedCaptionsManagerFactory;
import co.cytero.di.modules.app.AppModule_ProvideConsumablePurchasesStorageFactory;
import co.cytero.di.modules.app.AppModule_ProvideConsumerProviderFactory;
import co.cytero.di.modules.app.AppModule_ProvideDataRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideDiscoverViewModelFactoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideEpgFormatterFactory;
import co.cytero.di.modules.app.AppModule_ProvideEpgRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideHistoryProgressRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideLockIconEnabledServiceFactory;
import co.cytero.di.modules.app.AppModule_ProvideLockIconEnabledSourceFactory;
import co.cytero.di.modules.app.AppModule_ProvideLockIconServiceFactory;
import co.cytero.di.modules.app.AppModule_ProvideMicrositeProviderFactory;
import co.cytero.di.modules.app.AppModule_ProvideOrientationRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvidePermissionProviderFactory;
import co.cytero.di.modules.app.AppModule_ProvidePrepareManagerFactory;
import co.cytero.di.modules.app.AppModule_ProvideProcessLifecycleHolderFactory;
import co.cytero.di.modules.app.AppModule_ProvidePurchaseServiceFactory;
import co.cytero.di.modules.app.AppModule_ProvidePurchaseStatusMapperFactory;
import co.cytero.di.modules.app.AppModule_ProvideRemoteConfigFactory;
import co.cytero.di.modules.app.AppModule_ProvideSchedulersSetFactory;
import co.cytero.di.modules.app.AppModule_ProvideScreenSizeProviderFactory;
import co.cytero.di.modules.app.AppModule_ProvideSubscriptionRepositoryFactory;
import co.cytero.di.modules.app.AppModule_ProvideUserIdSourceFactory;
import co.cytero.di.modules.app.AppModule_ProvideUserNameSourceFactory;
import co.cytero.di.modules.app.AppModule_ProvideVideoAccessProviderFactory;
import co.cytero.di.modules.app.AppModule_ProvideVideoApiServiceFactory;
import co.cytero.di.modules.app.AuthModule_ProvideAnonymousUserIdProviderFactory;
import co.cytero.di.modules.app.AuthModule_ProvideAuthApiServiceFactory;
import co.cytero.di.modules.app.AuthModule_ProvideAuthInteractorPhoneFactory;
import co.cytero.di.modules.app.AuthModule_ProvideAuthInteractorTvFactory;
import co.cytero.di.modules.app.AuthModule_ProvideAuthServiceFactory;
import co.cytero.di.modules.app.AuthModule_ProvideSessionManagerFactory;
import co.cytero.di.modules.app.AuthModule_ProvideSessionStorageFactory;
import co.cytero.di.modules.app.AuthModule_ProvideSessionTypeSourceFactory;
import co.cytero.di.modules.app.AuthModule_ProvideUserIdProviderFactory;
import co.cytero.di.modules.app.ChatModule_ProvideChatBannedApiServiceFactory;
import co.cytero.di.modules.app.ChatModule_ProvideChatConfigProviderFactory;
import co.cytero.di.modules.app.ChatModule_ProvideChatMessagesEnabledProviderFactory;
import co.cytero.di.modules.app.ChatModule_ProvidePrivateChatEnabledProviderFactory;
import co.cytero.di.modules.app.ContextMenuModule_ProvideMenuControllerFactory;
import co.cytero.di.modules.app.ContextMenuModule_ProvideMenuRouterFactory;
import co.cytero.di.modules.app.ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory;
import co.cytero.di.modules.app.ContextMenuModule_ProvideTaskManagerFactory;
import co.cytero.di.modules.app.ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory;
import co.cytero.di.modules.app.ContinueWatchingModule_ProvideContinueWatchingSourceFactory;
import co.cytero.di.modules.app.EpgModule_ProvideCastEnableStatusHolderFactory;
import co.cytero.di.modules.app.EpgModule_ProvideChannelsConverterFactory;
import co.cytero.di.modules.app.EpgModule_ProvideEpgApiServiceFactory;
import co.cytero.di.modules.app.EpgModule_ProvideEpgConverterFactory;
import co.cytero.di.modules.app.EpgModule_ProvideEpgHistoryFactory;
import co.cytero.di.modules.app.EpgModule_ProvideEpgSourceFactoryFactory;
import co.cytero.di.modules.app.EpgModule_ProvideTimelineProviderFactory;
import co.cytero.di.modules.app.MomentsModule_ProvideMomentConfigProviderFactory;
import co.cytero.di.modules.app.MomentsModule_ProvideMomentsApiServiceFactory;
import co.cytero.di.modules.app.MomentsModule_ProvideMomentsSourceFactoryFactory;
import co.cytero.di.modules.app.NetworkModule_ProvideCommonPipelinesFactory;
import co.cytero.di.modules.app.PlatformModule_ProvideDeviceIdProviderFactory;
import co.cytero.di.modules.app.PlatformModule_ProvideNetworkConnectionSourceFactory;
import co.cytero.di.modules.app.PlatformModule_ProvideTimeProviderFactory;
import co.cytero.di.modules.app.PlatformModule_ProvideUuidGeneratorFactory;
import co.cytero.di.modules.app.PlatformModule_ProvideVoiceInputEnabledProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideActivityLifecycleHolderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideAdsProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideAdsUrlBuilderFactoryFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideAutoPlaySettingProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideBindableAdViewProviderWrapperFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideCaptionLanguageSettingStorageFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideCastComponentFactoryFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvidePlaybackChannelProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideQualitiesProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideShareUrlProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideSystemCaptionSettingProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProvideVideoInfoProviderFactory;
import co.cytero.di.modules.app.PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideDidomiInitializerFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideDidomiPrivacyProviderFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideKetchPrivacyProviderFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideKetchProviderFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideKetchStorageFactory;
import co.cytero.di.modules.app.PrivacyModule_ProvideResolvingPrivacyProviderFactory;
import co.cytero.di.modules.app.SearchModule_ProvideFiltersRepositoryFactory;
import co.cytero.di.modules.app.SearchModule_ProvideSearchApiServiceFactory;
import co.cytero.di.modules.app.WatchLaterModule_ProvideApiServiceFactory;
import co.cytero.di.modules.app.WatchLaterModule_ProvideWatchLaterProcessorFactory;
import co.cytero.di.modules.app.WatchLaterModule_ProvideWatchLaterSourceFactory;
import co.cytero.di.modules.app.networking.RetrofitModule_ProvideCallAdapterFactoryFactory;
import co.cytero.di.modules.app.networking.RetrofitModule_ProvideConverterFactoryFactory;
import co.cytero.di.modules.app.networking.RetrofitModule_ProvideRetrofitFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideAnalyticsApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideAuthApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideChatBannedApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideMomentsApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvidePlayUrlApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideSearchApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideCyteroApiFactory;
import co.cytero.di.modules.app.networking.api.ApiModule_ProvideWatchLaterApiFactory;
import co.cytero.di.modules.app.networking.http.HttpModule_ProvideOkHttpClientFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideAdsConfigDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideAdsSourceDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideLeftMenuDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideLeftMenuItemDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvidePlayListItemDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideSeriesVideoItemDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideSubscriptionDeserializerFactory;
import co.cytero.di.modules.app.networking.json.DeserializersModule_ProvideVideoSourceDeserializerFactory;
import co.cytero.di.modules.app.networking.json.GsonModule_ProvideGsonFactory;
import co.cytero.di.modules.app.platform.ResourcesModule_ProvideAppResourcesFactory;
import co.cytero.di.modules.app.platform.ResourcesModule_ProvideOrientationSourceFactory;
import co.cytero.di.modules.app.platform.ResourcesModule_ProvideStringResourcesFactory;
import co.cytero.di.modules.app.platform.ResourcesModule_ProvideTimeDateFormatterFactory;
import co.cytero.di.modules.liveschedule.LiveScheduleModule_ProvideLiveScheduleDataSourceFactory;
import co.cytero.di.modules.paywall.PayWallDependenciesModule_ProvideFunnelServiceFactory;
import co.cytero.di.modules.paywall.PayWallDependenciesModule_ProvideSubscriptionApiFactory;
import co.cytero.di.modules.paywall.PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory;
import co.cytero.di.modules.paywall.PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.tvapp.CategoriesLab;
import co.cytero.tvapp.CategoriesLab_MembersInjector;
import co.cytero.tvapp.core.data.platform.VoiceInputEnabledProvider;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.tvapp.ui.DetailsActivity;
import co.cytero.tvapp.ui.ItemDetailsFragment;
import co.cytero.tvapp.ui.ItemDetailsFragment_MembersInjector;
import co.cytero.tvapp.ui.MainFragment;
import co.cytero.tvapp.ui.MainFragment_MembersInjector;
import co.cytero.tvapp.ui.VideoConsumptionExampleFragment;
import co.cytero.tvapp.ui.VideoConsumptionExampleFragment_MembersInjector;
import co.cytero.tvapp.ui.VideoExampleActivity;
import co.cytero.tvapp.ui.VideoExampleActivity_MembersInjector;
import co.cytero.tvapp.ui.details.MovieDetailsInfoBlockPresenter;
import co.cytero.tvapp.ui.details.MovieDetailsInfoBlockPresenter_MembersInjector;
import co.cytero.tvapp.ui.fragments.ChannelRowsFragment;
import co.cytero.tvapp.ui.fragments.ChannelRowsFragment_MembersInjector;
import co.cytero.tvapp.ui.settings.SettingsFragment;
import co.cytero.tvapp.ui.settings.SettingsFragment_MembersInjector;
import co.cytero.tvapp.ui.viewmodel.epg.ChannelsViewDataConverter;
import co.cytero.videoapp.MainActivity;
import co.cytero.videoapp.MainActivity_MembersInjector;
import co.cytero.videoapp.SplashActivity;
import co.cytero.videoapp.SplashActivity_MembersInjector;
import co.cytero.videoapp.SubscriptionsActivity;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.CyteroApplication_MembersInjector;
import co.cytero.videoapp.WelcomeActivity;
import co.cytero.videoapp.WelcomeActivity_MembersInjector;
import co.cytero.videoapp.ads.IAdsManager;
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.data.DataProvider;
import co.cytero.videoapp.data.DataProvider_MembersInjector;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;
import co.cytero.videoapp.paywall.expose.dependencies.network.ExternalSubscriptionApi;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;
import co.cytero.videoapp.paywall.expose.dependencies.services.ExternalFunnelProvider;
import co.cytero.videoapp.paywall.presentation.viewmodel.PayWallViewModel;
import co.cytero.videoapp.playback.CastConfigurationProvider;
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.repositories.IOrientationRepository;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.services.purchase.ConsumablePurchasesStorage;
import co.cytero.videoapp.services.purchase.PurchaseService;
import co.cytero.videoapp.ui.MainRouterMobileImpl;
import co.cytero.videoapp.ui.MainRouterMobileImpl_MembersInjector;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.LandscapeActionBarFragment;
import co.cytero.videoapp.ui.fragment.LeftMenuFragment;
import co.cytero.videoapp.ui.fragment.LeftMenuFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.MovieEpisodesFragment;
import co.cytero.videoapp.ui.fragment.MovieEpisodesFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.MovieExtrasFragment;
import co.cytero.videoapp.ui.fragment.MovieExtrasFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.ResetPasswordFragment;
import co.cytero.videoapp.ui.fragment.ResetPasswordFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.SignUpFragment;
import co.cytero.videoapp.ui.fragment.SignUpFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.actionBar.CastButtonStatusHolder;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelViewModelFactory;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.discover.DiscoverModel;
import co.cytero.videoapp.ui.fragment.discover.DiscoverModel_MembersInjector;
import co.cytero.videoapp.ui.fragment.discover.DiscoverViewModelFactory;
import co.cytero.videoapp.ui.fragment.epg.EpgPresenter;
import co.cytero.videoapp.ui.fragment.epg.EpgStateHandler;
import co.cytero.videoapp.ui.fragment.epg.EpgStateHandler_MembersInjector;
import co.cytero.videoapp.ui.fragment.myLibrary.MyLibraryFragment;
import co.cytero.videoapp.ui.fragment.quality.QualityDialogFragment;
import co.cytero.videoapp.ui.fragment.quality.QualityDialogFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.subscriptions.ConfirmSubscriptionFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.ConfirmSubscriptionFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.subscriptions.ManageSubscriptionsFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.ManageSubscriptionsFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsFragment_MembersInjector;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsViewModel;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsViewModel_MembersInjector;
import co.cytero.videoapp.ui.fragment.videos.videoinfo.VideoInfoPresenter;
import co.cytero.videoapp.ui.fragment.videos.videoinfo.VideoInfoPresenter_MembersInjector;
import co.cytero.videoapp.ui.liveevent.inactive.LiveEventInactivePresenter;
import co.cytero.videoapp.ui.liveevent.inactive.LiveEventInactivePresenter_MembersInjector;
import co.cytero.videoapp.ui.userinfo.edit.details.EditDetailsPresenter;
import co.cytero.videoapp.ui.userinfo.edit.details.EditDetailsPresenter_MembersInjector;
import co.cytero.videoapp.ui.userinfo.edit.email.EditEmailPresenter;
import co.cytero.videoapp.ui.userinfo.edit.email.EditEmailPresenter_MembersInjector;
import co.cytero.videoapp.ui.userinfo.edit.password.EditPasswordPresenter;
import co.cytero.videoapp.ui.userinfo.edit.password.EditPasswordPresenter_MembersInjector;
import co.cytero.videoapp.ui.userinfo.view.UserInfoPresenter;
import co.cytero.videoapp.ui.userinfo.view.UserInfoPresenter_MembersInjector;
import co.cytero.videoapp.ui.util.DataViewModel;
import co.cytero.videoapp.ui.util.DataViewModel_MembersInjector;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;
import co.cytero.videoapp.ui.viewmodel.playback.settings.watchlater.WatchLaterProcessor;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;
import co.cytero.videoapp.util.AppLoader;
import co.cytero.videoapp.util.AppLoader_MembersInjector;
import co.cytero.videoapp.util.ApplicationSettings;
import co.cytero.videoapp.util.EpgFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import tv.powr.common.AppSetIdService;
import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.core.di.modules.app.DeviceModule_ProvideBillingConfigurationProviderFactory;
import tv.powr.core.di.modules.app.DeviceModule_ProvideCastConfigurationProviderFactory;
import tv.powr.core.di.modules.app.DeviceModule_ProvideContentSourceProviderFactory;
import tv.powr.core.di.modules.app.DeviceModule_ProvidePlatformTrackersProviderFactory;
import tv.powr.core.di.modules.notification.NotificationModule_ProvideNotificationTopicsSubscriberFactory;
import tv.powr.liveschedule.domain.source.LiveScheduleDataSource;
import tv.powr.notifications.NotificationTopicsSubscriber;
import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.didomi.DidomiProvider;
import tv.powr.privacy.ketch.KetchModule_ProvideKetchConsentServiceFactory;
import tv.powr.privacy.ketch.KetchModule_ProvideRepositoryFactory;
import tv.powr.privacy.ketch.KetchScreenModule_ProvideTvViewModelFactoryFactory;
import tv.powr.privacy.ketch.KetchSubComponent;
import tv.powr.privacy.ketch.data.KetchStorage;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.domain.KetchRepository;
import tv.powr.privacy.ketch.ui.mobile.KetchFragment;
import tv.powr.privacy.ketch.ui.mobile.KetchFragment_MembersInjector;
import tv.powr.privacy.ketch.ui.tv.KetchViewModel;
import tv.powr.videoplayer.impl.cast.factory.CastContextProvider;

/**
 * Every overridden method is a request another part of the app can make through AppComponent.
 * Instances are cached per component object, so two components built from factory() share no
 * singletons: each has its own DoubleCheck caches and builds its own OkHttp client, Retrofit,
 * repositories and services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application context exactly as passed to the factory. appContext() returns it directly,
   * and the private helper epgApiService() reads it without going through contextProvider.
   */
  private final Context context;

  /**
   * Wraps the same context so module factories can take it as a Provider input. InstanceFactory
   * returns the one object it was built with on every get(); it never makes a new one.
   */
  private Provider<Context> contextProvider;

  /**
   * Wraps the GlobalDisposable passed at creation. Every factory given this Provider receives that
   * same object, so Billing, the watch-later and continue-watching sources, the tracker,
   * AuthService and the other services that take it all share one instance.
   */
  private Provider<GlobalDisposable> disposablesProvider;

  private Provider<AppResources> provideAppResourcesProvider;

  /**
   * One client for the whole component. Retrofit is built on it, and so are the analytics, search
   * and moments APIs, which take the client directly rather than the Retrofit instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Not cached, so each get() builds a new deserializer. Only the Gson factory reads it, and Gson
   * is cached, so in practice one is built, when Gson is first needed.
   */
  private Provider<JsonDeserializer<Subscription>> provideSubscriptionDeserializerProvider;

  /**
   * Same pattern as the subscription deserializer: uncached, but read only while building the
   * cached Gson, so one instance is made in practice.
   */
  private Provider<JsonDeserializer<AdsSource>> provideAdsSourceDeserializerProvider;

  /**
   * The single Gson used for response parsing. It is built from ten deserializers, eight of which
   * come from input-free factories created inline where this field is assigned.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Not cached. Its only reader is the cached Retrofit, so one converter factory exists in
   * practice; a new reader would get a fresh converter factory, and with it the same shared Gson,
   * on each get().
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * The shared Retrofit instance. CyteroApi, the watch-later, auth, play-URL and chat-ban APIs,
   * the continue-watching API service and the Ketch repository are all created from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CyteroApi> provideCyteroApiProvider;

  /**
   * Cached repository with no inputs. It is one of the most widely shared objects here: most
   * inject methods hand it out, and the subscription, history, data, lock-icon, playback-channel,
   * content-info and prepare services are built on it.
   */
  private Provider<ICacheRepository> provideCacheRepositoryProvider;

  /**
   * Built from CyteroApi and the cache repository. It is exposed directly and also passed into the
   * purchase service, the lock-icon enabled service and the paywall subscription API.
   */
  private Provider<ISubscriptionRepository> provideSubscriptionRepositoryProvider;

  private Provider<SchedulersSet> provideSchedulersSetProvider;

  private Provider<IRemoteConfig> provideRemoteConfigProvider;

  /**
   * Built from the context. SessionManager is built on it, and through SessionManager so are the
   * session type source, AuthService and the user id provider.
   */
  private Provider<SessionStorage> provideSessionStorageProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkConnectionSource> provideNetworkConnectionSourceProvider;

  /**
   * Built from the context, the network connection source and the shared disposables. The purchase
   * service takes it, and both settings fragments receive the same instance.
   */
  private Provider<Billing> provideBillingProvider;

  private Provider<ConsumablePurchasesStorage> provideConsumablePurchasesStorageProvider;

  private Provider<WatchLaterApi> provideWatchLaterApiProvider;

  /**
   * Built from the schedulers set. Nearly every network API service here takes it, along with the
   * microsite provider, so all of them share one pipeline object.
   */
  private Provider<CommonPipelines> provideCommonPipelinesProvider;

  /**
   * Cached microsite provider with no inputs. It is an input to almost every API service and to
   * AuthService and the notification subscriber.
   */
  private Provider<MicrositeProvider> provideMicrositeProvider;

  /**
   * Despite its generic name, this holds the watch-later API service; only the watch-later source
   * reads it.
   */
  private Provider<WatchLaterApiService> provideApiServiceProvider;

  /**
   * Derived from SessionManager. Watch-later, continue-watching, chat, context menu and several
   * detail screens read it to learn the session type.
   */
  private Provider<SessionTypeSource> provideSessionTypeSourceProvider;

  private Provider<WatchLaterSource> provideWatchLaterSourceProvider;

  /**
   * Not cached. It is read only when the continue-watching source is built.
   */
  private Provider<ContinueWatchingApiService> provideContinueWatchingApiServiceProvider;

  private Provider<IHistoryProgressRepository> provideHistoryProgressRepositoryProvider;

  /**
   * Not cached. Its only reader is the cached data repository, so in practice one source is built;
   * any new reader would get a separate source on each get().
   */
  private Provider<ContinueWatchingSource> provideContinueWatchingSourceProvider;

  /**
   * SingleCheck: cached after the first get(), but if threads race on that first get() more than
   * one instance may be built. Several screens, the user id provider, the data repository and the
   * Ketch services all read it.
   */
  private Provider<AdsPrivacyService> provideAdsPrivacyServiceProvider;

  /**
   * Central data repository, cached. It is built from the cache, CyteroApi, the watch-later
   * source, the continue-watching source and the ads privacy service, so getting it the first time
   * builds all of those too.
   */
  private Provider<IDataRepository> provideDataRepositoryProvider;

  /**
   * Derived only from the data repository. Lock-icon, Didomi, ads, filters, permissions, moments
   * config and several fragments read it.
   */
  private Provider<ConsumerProvider> provideConsumerProvider;

  /**
   * Combines the subscription repository and consumer provider. The purchase service, the
   * application initializer and the lock-icon enabled source are built on it.
   */
  private Provider<LockIconEnabledService> provideLockIconEnabledServiceProvider;

  private Provider<PlatformTrackersProvider> providePlatformTrackersProvider;

  private Provider<AnalyticsApi> provideAnalyticsApiProvider;

  private Provider<AnalyticsApiService> provideAnalyticsApiServiceProvider;

  /**
   * Single event tracker fed by platform trackers, the analytics API service and the shared
   * disposables. The purchase, auth, playback, ad, EPG and screen analytics all wrap this one
   * tracker.
   */
  private Provider<Tracker> provideTrackerProvider;

  private Provider<PurchaseAnalytics> providePurchaseAnalyticsProvider;

  /**
   * Built from six inputs, including Billing, the lock-icon enabled service and purchase
   * analytics. AuthService takes it, so the first AuthService request also builds the purchase
   * chain.
   */
  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<AnonymousUserIdProvider> provideAnonymousUserIdProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<AuthApiService> provideAuthApiServiceProvider;

  private Provider<DeviceIdProvider> provideDeviceIdProvider;

  private Provider<AuthAnalytics> provideAuthAnalyticsProvider;

  /**
   * Built from eight inputs: session manager, purchase service, disposables, anonymous user id,
   * auth API service, device id, microsite and auth analytics. The TV and phone auth interactors
   * and the application initializer all wrap this one instance.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<StringResources> provideStringResourcesProvider;

  /**
   * Built from disposables, microsite, string resources and schedulers; only the application
   * initializer reads it.
   */
  private Provider<NotificationTopicsSubscriber> provideNotificationTopicsSubscriberProvider;

  /**
   * Cached app settings built from the context. It feeds the Didomi, Ketch and user id providers,
   * the placeholder processors, the caption setting storage and the menu router, and four accessor
   * methods return it.
   */
  private Provider<ApplicationSettings> provideApplicationSettingsProvider;

  /**
   * Holds a DidomiProvider despite the initializer in its name. provideDidomiProvider() and the
   * splash screen receive it, and the Didomi privacy provider and resolving privacy provider take
   * it as input.
   */
  private Provider<DidomiProvider> provideDidomiInitializerProvider;

  /**
   * Built from remote config, AuthService, the data repository, consumer provider, subscription
   * repository, notification subscriber, Didomi provider and lock-icon enabled service. Asking for
   * it first builds every one of those that is not yet cached.
   */
  private Provider<ApplicationInitializer> provideApplicationInitializerProvider;

  private Provider<AuthInteractorTv> provideAuthInteractorTvProvider;

  private Provider<PlayUrlApi> providePlayUrlApiProvider;

  private Provider<PlayUrlApiService> provideVideoApiServiceProvider;

  /**
   * SingleCheck, like the ads privacy service. It combines the session manager, ads privacy
   * service, app settings and schedulers, and feeds the content source, ads provider and ads
   * manager.
   */
  private Provider<UserIdProvider> provideUserIdProvider;

  /**
   * Play-URL placeholder processor. It is not cached, and only the cached content source provider
   * reads it. urlPlaceholdersProcessor() does not use this field; it calls the module method
   * directly and so returns a different instance.
   */
  private Provider<UrlPlaceholdersProcessor> providerPlayUrlPlaceholderProcessorProvider;

  /**
   * One of three PrivacyProvider fields; the type alone does not tell them apart, so the field
   * name selects which factory is used. This one is uncached and built from the context and the
   * Didomi provider.
   */
  private Provider<PrivacyProvider> provideDidomiPrivacyProvider;

  /**
   * SingleCheck storage built from the context. The Ketch privacy provider, the consent service
   * and the mobile Ketch fragment read it.
   */
  private Provider<KetchStorage> provideKetchStorageProvider;

  private Provider<KetchProvider> provideKetchProvider;

  /**
   * Second PrivacyProvider: uncached, combining Ketch storage and the Ketch provider.
   */
  private Provider<PrivacyProvider> provideKetchPrivacyProvider;

  /**
   * Third PrivacyProvider. It takes remote config, the Didomi provider and the other two privacy
   * providers, so it can pick among them. It is uncached, so the content source provider, the ads
   * provider and the ads manager each get their own instance on first build.
   */
  private Provider<PrivacyProvider> provideResolvingPrivacyProvider;

  /**
   * Cached content source provider. It is built from the video API service, user id provider,
   * play-URL placeholder processor, context and resolving privacy provider. The video access
   * provider and prepare manager both use this one instance.
   */
  private Provider<ContentSourceProvider> provideContentSourceProvider;

  private Provider<VideoAccessProvider> provideVideoAccessProvider;

  /**
   * Built from disposables, the data repository, the cache repository and the watch-later source.
   */
  private Provider<WatchLaterProcessor> provideWatchLaterProcessorProvider;

  /**
   * The permissions provider, derived only from the consumer provider. It is distinct from
   * providePermissionsServiceProvider, which handles runtime permission requests.
   */
  private Provider<PermissionsProvider> providePermissionProvider;

  private Provider<CaptionsSettingStorage> provideCaptionLanguageSettingStorageProvider;

  private Provider<SystemCaptionsSettingProvider> provideSystemCaptionSettingProvider;

  /**
   * Cached qualities source with no inputs. provideGlobalQualitiesSource(),
   * provideQualitiesProvider() and the quality dialog all receive the same object.
   */
  private Provider<GlobalQualitiesSource> provideQualitiesProvider;

  private Provider<PlaybackAnalytics> providePlaybackAnalyticsProvider;

  private Provider<AdAnalytics> provideAdAnalyticsProvider;

  private Provider<EpgFormatter> provideEpgFormatterProvider;

  private Provider<TimeProvider> provideTimeProvider;

  private Provider<TimeDateFormatter> provideTimeDateFormatterProvider;

  /**
   * Built on the shared tracker. The EPG analytics service wraps it, and it is also injected into
   * EpgStateHandler.
   */
  private Provider<EpgAnalytics> provideEpgAnalyticsProvider;

  private Provider<EpgAnalyticsService> provideEpgAnalyticsServiceProvider;

  private Provider<BundleTvDelegate> provideBundleTvDelegateProvider;

  /**
   * Not cached. Its only reader is EpgHistory, which is cached. The epgApiService() helper ignores
   * this field and builds its own instance each time.
   */
  private Provider<EpgApiService> provideEpgApiServiceProvider;

  private Provider<EpgHistory> provideEpgHistoryProvider;

  private Provider<EpgRepository> provideEpgRepositoryProvider;

  /**
   * Cached with no inputs. It feeds the cast button status holder and the cast context provider,
   * and is also exposed directly.
   */
  private Provider<CastConfigurationProvider> provideCastConfigurationProvider;

  /**
   * Built from the cast configuration. provideCastStatusHolder() and
   * provideCastButtonStatusHolder() both return this same holder.
   */
  private Provider<CastButtonStatusHolder> provideCastEnableStatusHolderProvider;

  private Provider<UserNameSource> provideUserNameSourceProvider;

  private Provider<ChatBannedApiService> provideChatBannedApiServiceProvider;

  private Provider<ChatBannedApi> provideChatBannedApiProvider;

  /**
   * Combines the chat-ban API service, session type source and user name source.
   */
  private Provider<ChatMessagesEnabledProvider> provideChatMessagesEnabledProvider;

  private Provider<ChatConfigProvider> provideChatConfigProvider;

  private Provider<ShareUrlProvider> provideShareUrlProvider;

  private Provider<UuidGenerator> provideUuidGeneratorProvider;

  private Provider<PrivateChatEnabledProvider> providePrivateChatEnabledProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<SearchApiService> provideSearchApiServiceProvider;

  private Provider<FiltersRepository> provideFiltersRepositoryProvider;

  private Provider<LockIconEnabledSource> provideLockIconEnabledSourceProvider;

  private Provider<VoiceInputEnabledProvider> provideVoiceInputEnabledProvider;

  /**
   * Holds a TaskScheduler although its name says task manager. It is built from disposables only,
   * and the remove-from-continue-watching service and both main activities share it.
   */
  private Provider<TaskScheduler> provideTaskManagerProvider;

  private Provider<RemoveFromContinueWatchingService> provideRemoveFromContinueWatchingServiceProvider;

  /**
   * Context-menu router with nine inputs. Getting it the first time can build share URLs, the
   * watch-later source, permissions, settings, history and the remove service.
   */
  private Provider<MenuRouter> provideMenuRouterProvider;

  private Provider<MenuController> provideMenuControllerProvider;

  private Provider<LiveScheduleDataSource> provideLiveScheduleDataSourceProvider;

  private Provider<ScreenAnalytics> provideScreenAnalyticsProvider;

  private Provider<UserIdSource> provideUserIdSourceProvider;

  /**
   * Holds the touch-exploration state provider under an accessibility name. The discover,
   * subscription and confirm fragments and the welcome screen read it.
   */
  private Provider<TouchExplorationStateProvider> provideAccessibilityStateProvider;

  private Provider<PlaybackChannelProvider> providePlaybackChannelProvider;

  private Provider<AdsUrlBuilderFactory> provideAdsUrlBuilderFactoryProvider;

  private Provider<ScreenSizeProvider> provideScreenSizeProvider;

  /**
   * Ads-URL placeholder processor built from app settings, screen size and the time provider. It
   * is not cached, so the ads provider and the ads manager each build their own.
   */
  private Provider<UrlPlaceholdersProcessor> provideAdsUrlPlaceholdersProcessorProvider;

  /**
   * Built from the consumer provider, ads URL builder factory, user id provider, ads-URL
   * placeholder processor and resolving privacy provider.
   */
  private Provider<AdsProvider> provideAdsProvider;

  private Provider<AutoPlaySettingProvider> provideAutoPlaySettingProvider;

  private Provider<PlaybackActivityLifecycleHolder> provideActivityLifecycleHolderProvider;

  private Provider<ProcessLifecycleHolder> provideProcessLifecycleHolderProvider;

  private Provider<PlaybackBackgroundSettingsProvider> providePlaybackBackgroundSettingsProvider;

  private Provider<BindableAdViewProviderWrapper> provideBindableAdViewProviderWrapperProvider;

  private Provider<ContentInfoProvider> provideVideoInfoProvider;

  /**
   * Holds a CastContextProvider despite the component-factory name; it is built from the context
   * and the cast configuration.
   */
  private Provider<CastContextProvider> provideCastComponentFactoryProvider;

  private Provider<OrientationSource> provideOrientationSourceProvider;

  /**
   * Ketch repository built on the shared Retrofit. Only the consent service reads it.
   */
  private Provider<KetchRepository> provideRepositoryProvider;

  private Provider<AppSetIdService> provideAppSetIdServiceProvider;

  private Provider<IOrientationRepository> provideOrientationRepositoryProvider;

  private Provider<BillingConfigurationProvider> provideBillingConfigurationProvider;

  private Provider<AuthInteractorPhone> provideAuthInteractorPhoneProvider;

  private Provider<ILockIconService> provideLockIconServiceProvider;

  /**
   * Built from the data repository, cache repository and content source provider. Playback
   * managers, the live-event presenter and DataViewModel share it.
   */
  private Provider<PrepareManager> providePrepareManagerProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  /**
   * Built from the user id provider, ads-URL placeholder processor, resolving privacy provider and
   * AudioManager. The playback managers, the video example activity and CategoriesLab share it.
   */
  private Provider<IAdsManager> provideAdsManagerProvider;

  /**
   * One cached requester implementation. It backs both the PermissionsRequester and the
   * PermissionsResultConsumer Providers, so requests and results flow through the same object.
   */
  private Provider<SelfManagedCodesPermissionsRequester> providePermissionsRequesterImplProvider;

  private Provider<PermissionsRequester> providePermissionsRequesterProvider;

  private Provider<PermissionsResultConsumer> providePermissionsConsumerProvider;

  private Provider<PermissionGrantStateProvider> providePermissionGrantStateProvider;

  /**
   * Combines the requester view of the shared implementation with the grant-state provider.
   */
  private Provider<PermissionsService> providePermissionsServiceProvider;

  /**
   * Cached closed-captions manager with no inputs. ClosedCaptionsViewModel and ExoPlayerContainer
   * receive the same instance.
   */
  private Provider<ClosedCaptionsManager> provideClosedCaptionsManagerProvider;

  /**
   * Not cached, and read only by the child Ketch graph. ketchService() ignores it and builds a new
   * consent service on every call.
   */
  private Provider<KetchConsentService> provideKetchConsentServiceProvider;

  /**
   * Only Factory.create calls this, after the null checks. The constructor only wires Providers;
   * no service is built until the first get() or accessor call asks for it.
   */
  private DaggerAppComponent(Context contextParam, GlobalDisposable disposablesParam) {
    this.context = contextParam;

    // initialize must run before initialize2, because the second pass reads fields set in the
    // first, such as contextProvider, provideDataRepositoryProvider, provideConsumerProvider and
    // provideUserIdProvider. Swapped, those factories would receive null instead of those
    // Providers.
    initialize(contextParam, disposablesParam);
    initialize2(contextParam, disposablesParam);
  }

  /**
   * A new stateless Factory on each call; all the state lives in the component that its create
   * method returns.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a list mapper around a single-item mapper, both new on every call. Only
   * provideSubscriptionApi() uses it.
   */
  private Mapper<List<Subscription>, List<SubscriptionDto>>
      mapperOfListOfSubscriptionAndListOfSubscriptionDto() {
    return PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory.provideSubscriptionsMapper(PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory.provideSubscriptionMapper());
  }

  /**
   * Builds a new EPG API service each call from the context field, CyteroApi, the microsite
   * provider and the pipelines. It is separate from the instance that EpgHistory holds.
   */
  private EpgApiService epgApiService() {
    return EpgModule_ProvideEpgApiServiceFactory.provideEpgApiService(context, provideCyteroApiProvider.get(), provideMicrositeProvider.get(), provideCommonPipelinesProvider.get());
  }

  /**
   * New timeline provider per call, combining the shared time provider and schedulers. Only
   * provideEpgSourceFactory() uses it.
   */
  private TimelineProvider timelineProvider() {
    return EpgModule_ProvideTimelineProviderFactory.provideTimelineProvider(provideTimeProvider.get(), provideSchedulersSetProvider.get());
  }

  /**
   * New EPG converter per call over the shared string resources.
   */
  private EpgConverter epgConverter() {
    return EpgModule_ProvideEpgConverterFactory.provideEpgConverter(provideStringResourcesProvider.get());
  }

  /**
   * A new ChannelViewModelFactory per call, built on the cached lock-icon service, so each
   * channel-details injection gets its own factory.
   */
  private ChannelViewModelFactory channelViewModelFactory() {
    return AppModule_ProvideChannelViewModelFactoryFactory.provideChannelViewModelFactory(provideLockIconServiceProvider.get());
  }

  /**
   * Builds the artwork variant of the placeholder processor, which differs from the play-URL and
   * ads variants. It reads only app settings and is new on each call.
   */
  private UrlPlaceholdersProcessor artworkUrlPlaceholdersUrlPlaceholdersProcessor() {
    return AppModule_ProvideArtworkUrlPlaceholderProcessorFactory.provideArtworkUrlPlaceholderProcessor(provideApplicationSettingsProvider.get());
  }

  /**
   * New discover view-model factory per call; the lock-icon service inside it is the shared one.
   */
  private DiscoverViewModelFactory discoverViewModelFactory() {
    return AppModule_ProvideDiscoverViewModelFactoryFactory.provideDiscoverViewModelFactory(provideLockIconServiceProvider.get());
  }

  /**
   * Builds a new moments API from the shared OkHttp client, not from Retrofit, on every call.
   */
  private MomentsApi momentsApi() {
    return ApiModule_ProvideMomentsApiFactory.provideMomentsApi(provideOkHttpClientProvider.get());
  }

  /**
   * New PermissionsViewModel.Factory per call. Its requester and consumer are two views of the
   * same cached requester implementation, so the view model sees results for the requests it
   * makes.
   */
  private PermissionsViewModel.Factory permissionsViewModelFactory() {
    return PermissionsModule_ProvidePermissionsViewModelFactoryFactory.providePermissionsViewModelFactory(providePermissionsRequesterProvider.get(), providePermissionsConsumerProvider.get(), provideSchedulersSetProvider.get());
  }

  /**
   * First wiring pass. Each line may read only fields assigned above it, so moving a line above
   * one of its inputs hands that factory a null Provider. For example, the subscription repository
   * line relies on the chain context, OkHttp client, Gson, converter, Retrofit, CyteroApi and
   * cache repository all being set first.
   */
  private void initialize(final Context contextParam, final GlobalDisposable disposablesParam) {
    // Set first because most later factories take the context.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.provideAppResourcesProvider = DoubleCheck.provider(ResourcesModule_ProvideAppResourcesFactory.create(contextProvider));
    // Cached, so every API built from this client or from Retrofit shares one connection setup.
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(contextProvider));
    // These two deserializers need the context, so they take contextProvider; the other eight Gson
    // inputs are input-free factories created inline on the Gson line.
    this.provideSubscriptionDeserializerProvider = DeserializersModule_ProvideSubscriptionDeserializerFactory.create(contextProvider);
    this.provideAdsSourceDeserializerProvider = DeserializersModule_ProvideAdsSourceDeserializerFactory.create(contextProvider);
    // The argument order must match the parameters of the Gson module method: subscription, ads
    // config, ads source, video source, left menu, left-menu item, playlist item, series video
    // item, purchased subscription and purchased subscriptions array.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(provideSubscriptionDeserializerProvider, DeserializersModule_ProvideAdsConfigDeserializerFactory.create(), provideAdsSourceDeserializerProvider, DeserializersModule_ProvideVideoSourceDeserializerFactory.create(), DeserializersModule_ProvideLeftMenuDeserializerFactory.create(), DeserializersModule_ProvideLeftMenuItemDeserializerFactory.create(), DeserializersModule_ProvidePlayListItemDeserializerFactory.create(), DeserializersModule_ProvideSeriesVideoItemDeserializerFactory.create(), DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory.create(), DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory.create()));
    // Left uncached; Retrofit below caches the result of its own build, so this converter factory
    // is only read once.
    this.provideConverterFactoryProvider = RetrofitModule_ProvideConverterFactoryFactory.create(provideGsonProvider);
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideCallAdapterFactoryFactory.create());
    // Needs the client, converter and call adapter set above. Every Retrofit-based API assigned
    // later depends on this line coming first.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    this.provideCyteroApiProvider = DoubleCheck.provider(ApiModule_ProvideCyteroApiFactory.create(provideRetrofitProvider));
    this.provideCacheRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCacheRepositoryFactory.create());
    // Takes CyteroApi and the cache repository, so both lines above must stay in place.
    this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionRepositoryFactory.create(provideCyteroApiProvider, provideCacheRepositoryProvider));
    this.provideSchedulersSetProvider = DoubleCheck.provider(AppModule_ProvideSchedulersSetFactory.create());
    this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create());
    this.provideSessionStorageProvider = DoubleCheck.provider(AuthModule_ProvideSessionStorageFactory.create(contextProvider));
    // SessionManager reads the session storage set on the line above.
    this.provideSessionManagerProvider = DoubleCheck.provider(AuthModule_ProvideSessionManagerFactory.create(provideSessionStorageProvider));
    // Assigned here, just before Billing, the first factory that takes it. Every later factory
    // that receives disposables depends on it staying above them.
    this.disposablesProvider = InstanceFactory.create(disposablesParam);
    this.provideNetworkConnectionSourceProvider = DoubleCheck.provider(PlatformModule_ProvideNetworkConnectionSourceFactory.create(contextProvider));
    // Billing also reads the network connection source set on the line above.
    this.provideBillingProvider = DoubleCheck.provider(AppModule_ProvideBillingFactory.create(contextProvider, provideNetworkConnectionSourceProvider, disposablesProvider));
    this.provideConsumablePurchasesStorageProvider = DoubleCheck.provider(AppModule_ProvideConsumablePurchasesStorageFactory.create());
    this.provideWatchLaterApiProvider = DoubleCheck.provider(ApiModule_ProvideWatchLaterApiFactory.create(provideRetrofitProvider));
    this.provideCommonPipelinesProvider = DoubleCheck.provider(NetworkModule_ProvideCommonPipelinesFactory.create(provideSchedulersSetProvider));
    this.provideMicrositeProvider = DoubleCheck.provider(AppModule_ProvideMicrositeProviderFactory.create());
    // The watch-later API service needs the watch-later API, the pipelines and the microsite
    // provider, which is why those three lines precede it.
    this.provideApiServiceProvider = DoubleCheck.provider(WatchLaterModule_ProvideApiServiceFactory.create(provideWatchLaterApiProvider, provideCommonPipelinesProvider, provideMicrositeProvider));
    this.provideSessionTypeSourceProvider = DoubleCheck.provider(AuthModule_ProvideSessionTypeSourceFactory.create(provideSessionManagerProvider));
    // Built from disposables, the API service and the session type source; the data repository
    // below depends on it.
    this.provideWatchLaterSourceProvider = DoubleCheck.provider(WatchLaterModule_ProvideWatchLaterSourceFactory.create(disposablesProvider, provideApiServiceProvider, provideSessionTypeSourceProvider));
    // Left uncached, and so is the continue-watching source on the next line that uses it; the
    // cached data repository is the only reader of that source.
    this.provideContinueWatchingApiServiceProvider = ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory.create(provideRetrofitProvider, provideCommonPipelinesProvider, provideMicrositeProvider);
    this.provideHistoryProgressRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHistoryProgressRepositoryFactory.create(contextProvider, provideCacheRepositoryProvider, provideCyteroApiProvider));
    // Also reads the history progress repository and the schedulers. All five inputs must already
    // be assigned.
    this.provideContinueWatchingSourceProvider = ContinueWatchingModule_ProvideContinueWatchingSourceFactory.create(disposablesProvider, provideContinueWatchingApiServiceProvider, provideSessionTypeSourceProvider, provideHistoryProgressRepositoryProvider, provideSchedulersSetProvider);
    // SingleCheck rather than DoubleCheck: the value is cached, but a race on the first get() may
    // build duplicates.
    this.provideAdsPrivacyServiceProvider = SingleCheck.provider(AppModule_ProvideAdsPrivacyServiceFactory.create(contextProvider));
    // The data repository needs the watch-later source, continue-watching source and ads privacy
    // service, so those three lines must come first.
    this.provideDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(provideCacheRepositoryProvider, provideCyteroApiProvider, provideWatchLaterSourceProvider, provideContinueWatchingSourceProvider, provideAdsPrivacyServiceProvider));
    this.provideConsumerProvider = DoubleCheck.provider(AppModule_ProvideConsumerProviderFactory.create(provideDataRepositoryProvider));
    // The lock-icon enabled service combines subscriptions and the consumer provider; the purchase
    // service below depends on it.
    this.provideLockIconEnabledServiceProvider = DoubleCheck.provider(AppModule_ProvideLockIconEnabledServiceFactory.create(provideSubscriptionRepositoryProvider, provideConsumerProvider));
    this.providePlatformTrackersProvider = DoubleCheck.provider(DeviceModule_ProvidePlatformTrackersProviderFactory.create(contextProvider));
    this.provideAnalyticsApiProvider = DoubleCheck.provider(ApiModule_ProvideAnalyticsApiFactory.create(provideOkHttpClientProvider));
    this.provideAnalyticsApiServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsApiServiceFactory.create(contextProvider, provideAnalyticsApiProvider, provideMicrositeProvider, provideCommonPipelinesProvider));
    // The tracker needs the platform trackers and the analytics API service from the lines above,
    // plus context and disposables.
    this.provideTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(contextProvider, providePlatformTrackersProvider, provideAnalyticsApiServiceProvider, disposablesProvider));
    this.providePurchaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidePurchaseAnalyticsFactory.create(provideTrackerProvider));
    // Six inputs, among them Billing, consumable purchase storage, the lock-icon enabled service
    // and purchase analytics, so all of those must be set before this line.
    this.providePurchaseServiceProvider = DoubleCheck.provider(AppModule_ProvidePurchaseServiceFactory.create(provideSubscriptionRepositoryProvider, disposablesProvider, provideBillingProvider, provideConsumablePurchasesStorageProvider, provideLockIconEnabledServiceProvider, providePurchaseAnalyticsProvider));
    this.provideAnonymousUserIdProvider = DoubleCheck.provider(AuthModule_ProvideAnonymousUserIdProviderFactory.create(contextProvider));
    this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(provideRetrofitProvider));
    this.provideAuthApiServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthApiServiceFactory.create(provideCommonPipelinesProvider, provideAuthApiProvider));
    this.provideDeviceIdProvider = DoubleCheck.provider(PlatformModule_ProvideDeviceIdProviderFactory.create(contextProvider));
    this.provideAuthAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAuthAnalyticsFactory.create(provideTrackerProvider));
    // AuthService reads eight Providers, all assigned above; the TV auth interactor in this pass
    // and the phone auth interactor in the next pass both wrap it.
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthServiceFactory.create(provideSessionManagerProvider, providePurchaseServiceProvider, disposablesProvider, provideAnonymousUserIdProvider, provideAuthApiServiceProvider, provideDeviceIdProvider, provideMicrositeProvider, provideAuthAnalyticsProvider));
    this.provideStringResourcesProvider = DoubleCheck.provider(ResourcesModule_ProvideStringResourcesFactory.create(contextProvider));
    this.provideNotificationTopicsSubscriberProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationTopicsSubscriberFactory.create(disposablesProvider, provideMicrositeProvider, provideStringResourcesProvider, provideSchedulersSetProvider));
    this.provideApplicationSettingsProvider = DoubleCheck.provider(AppModule_ProvideApplicationSettingsFactory.create(contextProvider));
    this.provideDidomiInitializerProvider = DoubleCheck.provider(PrivacyModule_ProvideDidomiInitializerFactory.create(contextProvider, provideConsumerProvider, provideApplicationSettingsProvider));
    // Application initializer inputs: remote config, auth, data, consumer, subscriptions,
    // notifications, Didomi and the lock-icon enabled service. Each must already be assigned.
    this.provideApplicationInitializerProvider = DoubleCheck.provider(AppModule_ProvideApplicationInitializerFactory.create(provideRemoteConfigProvider, provideAuthServiceProvider, provideDataRepositoryProvider, provideConsumerProvider, provideSubscriptionRepositoryProvider, provideNotificationTopicsSubscriberProvider, provideDidomiInitializerProvider, provideLockIconEnabledServiceProvider));
    this.provideAuthInteractorTvProvider = DoubleCheck.provider(AuthModule_ProvideAuthInteractorTvFactory.create(provideAuthServiceProvider));
    this.providePlayUrlApiProvider = DoubleCheck.provider(ApiModule_ProvidePlayUrlApiFactory.create(provideRetrofitProvider));
    this.provideVideoApiServiceProvider = DoubleCheck.provider(AppModule_ProvideVideoApiServiceFactory.create(provideCommonPipelinesProvider, providePlayUrlApiProvider, provideMicrositeProvider));
    // SingleCheck user id provider; it needs the session manager, ads privacy service, settings
    // and schedulers set earlier.
    this.provideUserIdProvider = SingleCheck.provider(AuthModule_ProvideUserIdProviderFactory.create(provideSessionManagerProvider, provideAdsPrivacyServiceProvider, provideApplicationSettingsProvider, provideSchedulersSetProvider));
    // The privacy and placeholder Providers from here through the resolving privacy provider are
    // left uncached, so each reader builds its own instance from the shared inputs.
    this.providerPlayUrlPlaceholderProcessorProvider = PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory.create(provideApplicationSettingsProvider);
    this.provideDidomiPrivacyProvider = PrivacyModule_ProvideDidomiPrivacyProviderFactory.create(contextProvider, provideDidomiInitializerProvider);
    this.provideKetchStorageProvider = SingleCheck.provider(PrivacyModule_ProvideKetchStorageFactory.create(contextProvider));
    this.provideKetchProvider = DoubleCheck.provider(PrivacyModule_ProvideKetchProviderFactory.create(provideRemoteConfigProvider, provideApplicationSettingsProvider));
    this.provideKetchPrivacyProvider = PrivacyModule_ProvideKetchPrivacyProviderFactory.create(provideKetchStorageProvider, provideKetchProvider);
    // The resolving provider takes the two privacy Providers above plus remote config and the
    // Didomi provider, so it must come after all four.
    this.provideResolvingPrivacyProvider = PrivacyModule_ProvideResolvingPrivacyProviderFactory.create(provideRemoteConfigProvider, provideDidomiInitializerProvider, provideDidomiPrivacyProvider, provideKetchPrivacyProvider);
    // The content source is cached, so the uncached Providers it reads (play-URL placeholders and
    // resolving privacy) are called only once, when the content source is first built.
    this.provideContentSourceProvider = DoubleCheck.provider(DeviceModule_ProvideContentSourceProviderFactory.create(provideVideoApiServiceProvider, provideUserIdProvider, providerPlayUrlPlaceholderProcessorProvider, contextProvider, provideResolvingPrivacyProvider));
    this.provideVideoAccessProvider = DoubleCheck.provider(AppModule_ProvideVideoAccessProviderFactory.create(provideContentSourceProvider));
    this.provideWatchLaterProcessorProvider = DoubleCheck.provider(WatchLaterModule_ProvideWatchLaterProcessorFactory.create(disposablesProvider, provideDataRepositoryProvider, provideCacheRepositoryProvider, provideWatchLaterSourceProvider));
    this.providePermissionProvider = DoubleCheck.provider(AppModule_ProvidePermissionProviderFactory.create(provideConsumerProvider));
    this.provideCaptionLanguageSettingStorageProvider = DoubleCheck.provider(PlaybackModule_ProvideCaptionLanguageSettingStorageFactory.create(provideApplicationSettingsProvider));
    this.provideSystemCaptionSettingProvider = DoubleCheck.provider(PlaybackModule_ProvideSystemCaptionSettingProviderFactory.create(contextProvider));
    this.provideQualitiesProvider = DoubleCheck.provider(PlaybackModule_ProvideQualitiesProviderFactory.create());
    // Playback, ad, EPG and screen analytics each wrap the same tracker instance.
    this.providePlaybackAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidePlaybackAnalyticsFactory.create(provideTrackerProvider));
    this.provideAdAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAdAnalyticsFactory.create(provideTrackerProvider));
    this.provideEpgFormatterProvider = DoubleCheck.provider(AppModule_ProvideEpgFormatterFactory.create());
    this.provideTimeProvider = DoubleCheck.provider(PlatformModule_ProvideTimeProviderFactory.create());
    this.provideTimeDateFormatterProvider = DoubleCheck.provider(ResourcesModule_ProvideTimeDateFormatterFactory.create(contextProvider));
    this.provideEpgAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideEpgAnalyticsFactory.create(provideTrackerProvider));
    // The EPG analytics service needs the time provider and EPG analytics, which the two lines
    // above it set.
    this.provideEpgAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideEpgAnalyticsServiceFactory.create(disposablesProvider, provideTimeProvider, provideEpgAnalyticsProvider));
    this.provideBundleTvDelegateProvider = DoubleCheck.provider(AppModule_ProvideBundleTvDelegateFactory.create());
    // Uncached EPG API service; EpgHistory on the next line is its only field reader, so
    // EpgHistory keeps one instance.
    this.provideEpgApiServiceProvider = EpgModule_ProvideEpgApiServiceFactory.create(contextProvider, provideCyteroApiProvider, provideMicrositeProvider, provideCommonPipelinesProvider);
    this.provideEpgHistoryProvider = DoubleCheck.provider(EpgModule_ProvideEpgHistoryFactory.create(provideEpgApiServiceProvider, disposablesProvider));
    this.provideEpgRepositoryProvider = DoubleCheck.provider(AppModule_ProvideEpgRepositoryFactory.create(provideCyteroApiProvider));
    this.provideCastConfigurationProvider = DoubleCheck.provider(DeviceModule_ProvideCastConfigurationProviderFactory.create());
    // The cast status holder needs the cast configuration from the line above.
    this.provideCastEnableStatusHolderProvider = DoubleCheck.provider(EpgModule_ProvideCastEnableStatusHolderFactory.create(provideCastConfigurationProvider));
    this.provideUserNameSourceProvider = DoubleCheck.provider(AppModule_ProvideUserNameSourceFactory.create());
    // The chat-ban API must be set before the chat-ban API service below, even though their fields
    // are declared in the other order.
    this.provideChatBannedApiProvider = DoubleCheck.provider(ApiModule_ProvideChatBannedApiFactory.create(provideRetrofitProvider));
    this.provideChatBannedApiServiceProvider = DoubleCheck.provider(ChatModule_ProvideChatBannedApiServiceFactory.create(provideChatBannedApiProvider, provideCommonPipelinesProvider, provideMicrositeProvider));
    // Chat messages enabled combines the chat-ban service, session type and user name source; all
    // three are assigned above.
    this.provideChatMessagesEnabledProvider = DoubleCheck.provider(ChatModule_ProvideChatMessagesEnabledProviderFactory.create(provideChatBannedApiServiceProvider, provideSessionTypeSourceProvider, provideUserNameSourceProvider));
    this.provideChatConfigProvider = DoubleCheck.provider(ChatModule_ProvideChatConfigProviderFactory.create(provideDeviceIdProvider));
    this.provideShareUrlProvider = DoubleCheck.provider(PlaybackModule_ProvideShareUrlProviderFactory.create(provideStringResourcesProvider));
    this.provideUuidGeneratorProvider = DoubleCheck.provider(PlatformModule_ProvideUuidGeneratorFactory.create());
    this.providePrivateChatEnabledProvider = DoubleCheck.provider(ChatModule_ProvidePrivateChatEnabledProviderFactory.create(provideRemoteConfigProvider));
    this.provideSearchApiProvider = DoubleCheck.provider(ApiModule_ProvideSearchApiFactory.create(provideOkHttpClientProvider));
    this.provideSearchApiServiceProvider = DoubleCheck.provider(SearchModule_ProvideSearchApiServiceFactory.create(provideSearchApiProvider, provideCommonPipelinesProvider, provideMicrositeProvider));
    this.provideFiltersRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideFiltersRepositoryFactory.create(provideStringResourcesProvider, provideConsumerProvider));
    // The lock-icon enabled source is derived from the enabled service; the lock-icon service in
    // the second pass reads this field.
    this.provideLockIconEnabledSourceProvider = DoubleCheck.provider(AppModule_ProvideLockIconEnabledSourceFactory.create(provideLockIconEnabledServiceProvider));
    this.provideVoiceInputEnabledProvider = DoubleCheck.provider(PlatformModule_ProvideVoiceInputEnabledProviderFactory.create(contextProvider));
    this.provideTaskManagerProvider = DoubleCheck.provider(ContextMenuModule_ProvideTaskManagerFactory.create(disposablesProvider));
    // The remove service needs history, the task scheduler on the line above and disposables.
    this.provideRemoveFromContinueWatchingServiceProvider = DoubleCheck.provider(ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory.create(provideHistoryProgressRepositoryProvider, provideTaskManagerProvider, disposablesProvider));
    // The menu router needs nine Providers, including the remove service just set, so it must
    // follow all of them.
    this.provideMenuRouterProvider = DoubleCheck.provider(ContextMenuModule_ProvideMenuRouterFactory.create(disposablesProvider, provideShareUrlProvider, provideStringResourcesProvider, provideWatchLaterSourceProvider, provideSessionTypeSourceProvider, providePermissionProvider, provideApplicationSettingsProvider, provideHistoryProgressRepositoryProvider, provideRemoveFromContinueWatchingServiceProvider));
    // The menu controller is built only from the router, so it must come after the router line.
    this.provideMenuControllerProvider = DoubleCheck.provider(ContextMenuModule_ProvideMenuControllerFactory.create(provideMenuRouterProvider));
    this.provideLiveScheduleDataSourceProvider = DoubleCheck.provider(LiveScheduleModule_ProvideLiveScheduleDataSourceFactory.create(provideSchedulersSetProvider));
    this.provideScreenAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideScreenAnalyticsFactory.create(provideTrackerProvider));
    this.provideUserIdSourceProvider = DoubleCheck.provider(AppModule_ProvideUserIdSourceFactory.create());
  }

  /**
   * Second wiring pass, run only after initialize. It reads first-pass fields such as
   * contextProvider, the data, cache and consumer repositories, user id, resolving privacy,
   * AuthService and Ketch storage, so none of its lines can move into the first pass ahead of
   * those fields.
   */
  private void initialize2(final Context contextParam, final GlobalDisposable disposablesParam) {
    this.provideAccessibilityStateProvider = DoubleCheck.provider(AccessibilityModule_ProvideAccessibilityStateProviderFactory.create(contextProvider));
    // The playback channel provider combines the data and cache repositories from the first pass.
    this.providePlaybackChannelProvider = DoubleCheck.provider(PlaybackModule_ProvidePlaybackChannelProviderFactory.create(provideDataRepositoryProvider, provideCacheRepositoryProvider));
    this.provideAdsUrlBuilderFactoryProvider = DoubleCheck.provider(PlaybackModule_ProvideAdsUrlBuilderFactoryFactory.create());
    this.provideScreenSizeProvider = DoubleCheck.provider(AppModule_ProvideScreenSizeProviderFactory.create(contextProvider));
    // Uncached; it needs app settings, the screen size provider from the line above and the time
    // provider from the first pass.
    this.provideAdsUrlPlaceholdersProcessorProvider = AdModule_ProvideAdsUrlPlaceholdersProcessorFactory.create(provideApplicationSettingsProvider, provideScreenSizeProvider, provideTimeProvider);
    // The ads provider reads the uncached ads-URL processor and resolving privacy once each, when
    // it is first built.
    this.provideAdsProvider = DoubleCheck.provider(PlaybackModule_ProvideAdsProviderFactory.create(provideConsumerProvider, provideAdsUrlBuilderFactoryProvider, provideUserIdProvider, provideAdsUrlPlaceholdersProcessorProvider, provideResolvingPrivacyProvider));
    this.provideAutoPlaySettingProvider = DoubleCheck.provider(PlaybackModule_ProvideAutoPlaySettingProviderFactory.create());
    this.provideActivityLifecycleHolderProvider = DoubleCheck.provider(PlaybackModule_ProvideActivityLifecycleHolderFactory.create());
    this.provideProcessLifecycleHolderProvider = DoubleCheck.provider(AppModule_ProvideProcessLifecycleHolderFactory.create());
    this.providePlaybackBackgroundSettingsProvider = DoubleCheck.provider(PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory.create());
    this.provideBindableAdViewProviderWrapperProvider = DoubleCheck.provider(PlaybackModule_ProvideBindableAdViewProviderWrapperFactory.create());
    // The content info provider combines data and cache like the playback channel provider, but it
    // is a separate cached instance.
    this.provideVideoInfoProvider = DoubleCheck.provider(PlaybackModule_ProvideVideoInfoProviderFactory.create(provideDataRepositoryProvider, provideCacheRepositoryProvider));
    // The cast context needs the cast configuration Provider assigned in the first pass.
    this.provideCastComponentFactoryProvider = DoubleCheck.provider(PlaybackModule_ProvideCastComponentFactoryFactory.create(contextProvider, provideCastConfigurationProvider));
    this.provideOrientationSourceProvider = DoubleCheck.provider(ResourcesModule_ProvideOrientationSourceFactory.create(contextProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(KetchModule_ProvideRepositoryFactory.create(provideRetrofitProvider));
    this.provideAppSetIdServiceProvider = DoubleCheck.provider(AppModule_ProvideAppSetIdServiceFactory.create(contextProvider));
    this.provideOrientationRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOrientationRepositoryFactory.create());
    // SingleCheck again: the billing configuration may be built more than once under a first-call
    // race.
    this.provideBillingConfigurationProvider = SingleCheck.provider(DeviceModule_ProvideBillingConfigurationProviderFactory.create());
    this.provideAuthInteractorPhoneProvider = DoubleCheck.provider(AuthModule_ProvideAuthInteractorPhoneFactory.create(provideAuthServiceProvider));
    // The lock-icon service reads the lock-icon enabled source from the first pass. The channel
    // and discover view-model factories later wrap this one instance.
    this.provideLockIconServiceProvider = DoubleCheck.provider(AppModule_ProvideLockIconServiceFactory.create(provideCacheRepositoryProvider, provideConsumerProvider, provideLockIconEnabledSourceProvider));
    // The prepare manager combines data, cache and the content source from the first pass.
    this.providePrepareManagerProvider = DoubleCheck.provider(AppModule_ProvidePrepareManagerFactory.create(provideDataRepositoryProvider, provideCacheRepositoryProvider, provideContentSourceProvider));
    this.provideAudioManagerProvider = DoubleCheck.provider(AppModule_ProvideAudioManagerFactory.create(contextProvider));
    // The ads manager needs the AudioManager from the line above; it builds its own ads-URL
    // processor and resolving privacy provider, separate from the ads provider's.
    this.provideAdsManagerProvider = DoubleCheck.provider(AppModule_ProvideAdsManagerFactory.create(provideUserIdProvider, provideAdsUrlPlaceholdersProcessorProvider, provideResolvingPrivacyProvider, provideAudioManagerProvider));
    // The requester implementation must be set before the requester and consumer lines below,
    // which both wrap it.
    this.providePermissionsRequesterImplProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionsRequesterImplFactory.create());
    this.providePermissionsRequesterProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionsRequesterFactory.create(providePermissionsRequesterImplProvider));
    this.providePermissionsConsumerProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionsConsumerFactory.create(providePermissionsRequesterImplProvider));
    this.providePermissionGrantStateProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionGrantStateProviderFactory.create(contextProvider));
    // The permissions service needs the requester view and the grant-state provider, both assigned
    // above.
    this.providePermissionsServiceProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionsServiceFactory.create(providePermissionsRequesterProvider, providePermissionGrantStateProvider));
    this.provideClosedCaptionsManagerProvider = DoubleCheck.provider(AppModule_ProvideClosedCaptionsManagerFactory.create());
    // Uncached and placed last; it needs the Ketch repository, Ketch storage, Ketch provider, ads
    // privacy service and app set id service, all assigned earlier.
    this.provideKetchConsentServiceProvider = KetchModule_ProvideKetchConsentServiceFactory.create(provideRepositoryProvider, provideKetchStorageProvider, provideKetchProvider, provideAdsPrivacyServiceProvider, provideAppSetIdServiceProvider);
  }

  @Override
  public AppResources provideCyteroResources() {
    // Returns the cached resources built from the context.
    return provideAppResourcesProvider.get();
  }

  @Override
  public ExternalFunnelProvider provideFunnelService() {
    // Calls the module method directly with no inputs, so each call returns a new funnel provider.
    return PayWallDependenciesModule_ProvideFunnelServiceFactory.provideFunnelService();
  }

  @Override
  public ExternalSubscriptionApi provideSubscriptionApi() {
    // New paywall subscription API per call; the repository and schedulers inside it are the
    // shared ones, and the mapper is new each time.
    return PayWallDependenciesModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(provideSubscriptionRepositoryProvider.get(), mapperOfListOfSubscriptionAndListOfSubscriptionDto(), provideSchedulersSetProvider.get());
  }

  @Override
  public ApplicationInitializer provideApplicationInitializer() {
    // The first call builds the initializer and every dependency that is not yet cached; later
    // calls return the same object.
    return provideApplicationInitializerProvider.get();
  }

  @Override
  public AuthInteractorTv provideAuthHelperTv() {
    return provideAuthInteractorTvProvider.get();
  }

  @Override
  public ISubscriptionRepository provideSubscriptionRepository() {
    return provideSubscriptionRepositoryProvider.get();
  }

  @Override
  public PurchaseService providePurchaseService() {
    return providePurchaseServiceProvider.get();
  }

  @Override
  public Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> providePurchaseStatusMapper() {
    // New mapper per call over the shared string resources; the confirm-subscription fragment gets
    // its own through this method.
    return AppModule_ProvidePurchaseStatusMapperFactory.providePurchaseStatusMapper(provideStringResourcesProvider.get());
  }

  @Override
  public VideoAccessProvider provideVideoAccessProvider() {
    return provideVideoAccessProvider.get();
  }

  @Override
  public WatchLaterProcessor provideWatchLaterProcessor() {
    return provideWatchLaterProcessorProvider.get();
  }

  @Override
  public PermissionsProvider providePermissionsProvider() {
    return providePermissionProvider.get();
  }

  @Override
  public WatchLaterSource provideWatchLaterSource() {
    return provideWatchLaterSourceProvider.get();
  }

  @Override
  public CaptionsSettingStorage provideCaptionsSettingStorage() {
    return provideCaptionLanguageSettingStorageProvider.get();
  }

  @Override
  public SystemCaptionsSettingProvider provideSystemCaptionsSettingProvider() {
    return provideSystemCaptionSettingProvider.get();
  }

  @Override
  public GlobalQualitiesSource provideGlobalQualitiesSource() {
    return provideQualitiesProvider.get();
  }

  @Override
  public PlaybackAnalytics providePlaybackAnalytics() {
    return providePlaybackAnalyticsProvider.get();
  }

  @Override
  public AdAnalytics provideAdAnalytics() {
    return provideAdAnalyticsProvider.get();
  }

  @Override
  public EpgFormatter provideEpgFormatter() {
    return provideEpgFormatterProvider.get();
  }

  @Override
  public EpgSourceFactory provideEpgSourceFactory() {
    // Each call builds a new EPG source factory together with a new API service, timeline provider
    // and converter, all of them separate from EpgHistory's API service.
    return EpgModule_ProvideEpgSourceFactoryFactory.provideEpgSourceFactory(epgApiService(), timelineProvider(), epgConverter());
  }

  @Override
  public ChannelsViewDataConverter provideChannelsViewDataConverter() {
    // New converter per call, combining string resources and the time-date formatter.
    return EpgModule_ProvideChannelsConverterFactory.provideChannelsConverter(provideStringResourcesProvider.get(), provideTimeDateFormatterProvider.get());
  }

  @Override
  public EpgAnalyticsService provideEpgAnalyticsService() {
    return provideEpgAnalyticsServiceProvider.get();
  }

  @Override
  public BundleTvDelegate provideBundleTvDelegate() {
    return provideBundleTvDelegateProvider.get();
  }

  @Override
  public EpgHistory provideEpgHistory() {
    return provideEpgHistoryProvider.get();
  }

  /**
   * Returns the SingleCheck user id provider; userIdProvider() returns the same cached value.
   */
  @Override
  public UserIdProvider provideUserIdProvider() {
    return provideUserIdProvider.get();
  }

  @Override
  public EpgRepository provideEpgRepository() {
    return provideEpgRepositoryProvider.get();
  }

  @Override
  public CastButtonStatusHolder provideCastStatusHolder() {
    // Shares its holder with provideCastButtonStatusHolder().
    return provideCastEnableStatusHolderProvider.get();
  }

  @Override
  public CommonPipelines providePipelines() {
    // Same pipelines instance as provideCommonPipelines() and pipelines().
    return provideCommonPipelinesProvider.get();
  }

  @Override
  public ApplicationSettings provideAppSettings() {
    // Same settings instance as appSettings() and provideApplicationSettings().
    return provideApplicationSettingsProvider.get();
  }

  @Override
  public SessionManager provideSessionManager() {
    return provideSessionManagerProvider.get();
  }

  @Override
  public UserNameSource provideUserNameSource() {
    return provideUserNameSourceProvider.get();
  }

  @Override
  public ChatMessagesEnabledProvider provideChatMessagesEnabledProvider() {
    return provideChatMessagesEnabledProvider.get();
  }

  @Override
  public ChatConfigProvider provideChatConfigProvider() {
    return provideChatConfigProvider.get();
  }

  @Override
  public NetworkConnectionSource provideNetworkConnectionSource() {
    return provideNetworkConnectionSourceProvider.get();
  }

  @Override
  public ShareUrlProvider provideShareUrlProvider() {
    return provideShareUrlProvider.get();
  }

  @Override
  public UuidGenerator provideUidGenerator() {
    // Method name and Provider name differ, but this is the cached UUID generator.
    return provideUuidGeneratorProvider.get();
  }

  @Override
  public PrivateChatEnabledProvider providePrivateChatEnabledProvider() {
    return providePrivateChatEnabledProvider.get();
  }

  @Override
  public SearchApiService provideSearchApi() {
    // Returns the search API service, not the raw SearchApi that it wraps.
    return provideSearchApiServiceProvider.get();
  }

  @Override
  public FiltersRepository provideFiltersRepository() {
    return provideFiltersRepositoryProvider.get();
  }

  @Override
  public TimeProvider provideTimeProvider() {
    return provideTimeProvider.get();
  }

  @Override
  public LockIconEnabledSource provideLockIconEnabledSource() {
    return provideLockIconEnabledSourceProvider.get();
  }

  @Override
  public VoiceInputEnabledProvider provideVoiceInputEnabledProvider() {
    return provideVoiceInputEnabledProvider.get();
  }

  @Override
  public GlobalQualitiesSource provideQualitiesProvider() {
    // Same cached object as provideGlobalQualitiesSource().
    return provideQualitiesProvider.get();
  }

  @Override
  public IDataRepository provideDataRepository() {
    return provideDataRepositoryProvider.get();
  }

  @Override
  public MicrositeProvider provideMicrositeProvider() {
    return provideMicrositeProvider.get();
  }

  @Override
  public CommonPipelines provideCommonPipelines() {
    return provideCommonPipelinesProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    // Same Retrofit as retrofit().
    return provideRetrofitProvider.get();
  }

  @Override
  public MenuRouter provideMenuRouter() {
    // Same router as menuRouter(); the context-menu controller is built on it too.
    return provideMenuRouterProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public CommonPipelines pipelines() {
    return provideCommonPipelinesProvider.get();
  }

  @Override
  public ICacheRepository cacheRepository() {
    return provideCacheRepositoryProvider.get();
  }

  @Override
  public ApplicationSettings appSettings() {
    return provideApplicationSettingsProvider.get();
  }

  @Override
  public MenuRouter menuRouter() {
    return provideMenuRouterProvider.get();
  }

  @Override
  public ScreenAnalytics screenAnalytics() {
    return provideScreenAnalyticsProvider.get();
  }

  @Override
  public UserIdProvider userIdProvider() {
    return provideUserIdProvider.get();
  }

  @Override
  public UrlPlaceholdersProcessor urlPlaceholdersProcessor() {
    // Builds a new play-URL placeholder processor on every call, bypassing the uncached field, so
    // MainActivity's processor is separate from the content source's.
    return PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory.providerPlayUrlPlaceholderProcessor(provideApplicationSettingsProvider.get());
  }

  @Override
  public SchedulersSet schedulers() {
    return provideSchedulersSetProvider.get();
  }

  @Override
  public ConsumerProvider providerConsumerProvider() {
    return provideConsumerProvider.get();
  }

  @Override
  public DidomiProvider provideDidomiProvider() {
    // Returns the DidomiProvider held in the field named for the Didomi initializer.
    return provideDidomiInitializerProvider.get();
  }

  @Override
  public KetchProvider providerKetchProvider() {
    return provideKetchProvider.get();
  }

  @Override
  public SchedulersSet provideSchedulersSet() {
    return provideSchedulersSetProvider.get();
  }

  @Override
  public StringResources provideStringResources() {
    return provideStringResourcesProvider.get();
  }

  @Override
  public Context appContext() {
    // Returns the raw context field rather than going through contextProvider; both hold the same
    // object.
    return context;
  }

  @Override
  public CastButtonStatusHolder provideCastButtonStatusHolder() {
    return provideCastEnableStatusHolderProvider.get();
  }

  @Override
  public MenuController provideContextMenuController() {
    return provideMenuControllerProvider.get();
  }

  @Override
  public LiveScheduleDataSource appLiveScheduleDataSource() {
    // Cached live-schedule source built from the schedulers only.
    return provideLiveScheduleDataSourceProvider.get();
  }

  @Override
  public ScreenAnalytics provideScreenAnalytics() {
    return provideScreenAnalyticsProvider.get();
  }

  @Override
  public UserIdSource provideUserIdSource() {
    return provideUserIdSourceProvider.get();
  }

  @Override
  public TimeDateFormatter provideTimeDateFormatter() {
    return provideTimeDateFormatterProvider.get();
  }

  @Override
  public MomentsApiService provideMomentsApiService() {
    // Each call builds a new moments API from the OkHttp client and a new service around it.
    return MomentsModule_ProvideMomentsApiServiceFactory.provideMomentsApiService(momentsApi(), provideCommonPipelinesProvider.get());
  }

  @Override
  public MomentsSource.Factory provideMomentsSourceFactory() {
    // Calls provideMomentsApiService(), so each source factory gets its own API service and
    // client-bound API.
    return MomentsModule_ProvideMomentsSourceFactoryFactory.provideMomentsSourceFactory(provideMomentsApiService());
  }

  @Override
  public SessionTypeSource provideSessionTypeSource() {
    return provideSessionTypeSourceProvider.get();
  }

  @Override
  public TouchExplorationStateProvider provideTouchExplorationStateProvider() {
    // Returns the Provider named for accessibility, which holds the touch-exploration state
    // provider.
    return provideAccessibilityStateProvider.get();
  }

  @Override
  public ApplicationSettings provideApplicationSettings() {
    return provideApplicationSettingsProvider.get();
  }

  @Override
  public MomentsConfigProvider provideMomentsConfigProvider() {
    // New moments config provider per call over the shared consumer provider.
    return MomentsModule_ProvideMomentConfigProviderFactory.provideMomentConfigProvider(provideConsumerProvider.get());
  }

  @Override
  public ICacheRepository provideCacheRepository() {
    return provideCacheRepositoryProvider.get();
  }

  @Override
  public IHistoryProgressRepository provideHistoryProgressRepository() {
    return provideHistoryProgressRepositoryProvider.get();
  }

  @Override
  public ContentSourceProvider provideContentSourceProvider() {
    return provideContentSourceProvider.get();
  }

  @Override
  public PlaybackChannelProvider providePlaybackChannelProvider() {
    return providePlaybackChannelProvider.get();
  }

  @Override
  public AdsProvider provideAdsProvider() {
    return provideAdsProvider.get();
  }

  @Override
  public AutoPlaySettingProvider provideAutoPlaySettingProvider() {
    return provideAutoPlaySettingProvider.get();
  }

  @Override
  public PlaybackActivityLifecycleHolder providePlaybackActivityLifecycleHolder() {
    return provideActivityLifecycleHolderProvider.get();
  }

  @Override
  public ProcessLifecycleHolder processLifecycleHolder() {
    return provideProcessLifecycleHolderProvider.get();
  }

  @Override
  public PlaybackBackgroundSettingsProvider providePlaybackBackgroundSettingsProvider() {
    return providePlaybackBackgroundSettingsProvider.get();
  }

  @Override
  public BindableAdViewProviderWrapper provideBindableAdViewProviderWrapper() {
    return provideBindableAdViewProviderWrapperProvider.get();
  }

  @Override
  public ContentInfoProvider provideContentInfoProvider() {
    // Returns the content info provider held in the field named for video info.
    return provideVideoInfoProvider.get();
  }

  @Override
  public CastContextProvider provideCastContextProvider() {
    // Returns the cast context provider held in the field named for the cast component factory.
    return provideCastComponentFactoryProvider.get();
  }

  @Override
  public OrientationSource provideOrientationSource() {
    return provideOrientationSourceProvider.get();
  }

  @Override
  public CastConfigurationProvider provideCastConfigurationProvider() {
    return provideCastConfigurationProvider.get();
  }

  @Override
  public KetchConsentService ketchService() {
    // Builds a new consent service per call from the shared repository, storage, Ketch provider,
    // ads privacy and app set id service; the child graph uses its own separate instance.
    return KetchModule_ProvideKetchConsentServiceFactory.provideKetchConsentService(provideRepositoryProvider.get(), provideKetchStorageProvider.get(), provideKetchProvider.get(), provideAdsPrivacyServiceProvider.get(), provideAppSetIdServiceProvider.get());
  }

  @Override
  public KetchSubComponent.Factory ketchSubComponentFactory() {
    // Each call returns a new factory, and each create() on it builds a new child graph, so the TV
    // view-model factory is cached per child graph, not app-wide.
    return new KetchSubComponentFactory();
  }

  @Override
  public void inject(MainActivity activity) {
    // Each public inject overload delegates to a private injector that sets the fields and returns
    // the same instance.
    injectMainActivity(activity);
  }

  @Override
  public void inject(LeftMenuFragment fragment) {
    injectLeftMenuFragment(fragment);
  }

  @Override
  public void inject(MovieInfoFragment fragment) {
    injectMovieInfoFragment(fragment);
  }

  @Override
  public void inject(MovieEpisodesFragment fragment) {
    injectMovieEpisodesFragment(fragment);
  }

  @Override
  public void inject(DataProvider dataProvider) {
    injectDataProvider(dataProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AppLoader appDataSynchronization) {
    injectAppLoader(appDataSynchronization);
  }

  @Override
  public void inject(ChannelDetailsFragment fragment) {
    injectChannelDetailsFragment(fragment);
  }

  @Override
  public void inject(DirectoryFragment fragment) {
    injectDirectoryFragment(fragment);
  }

  @Override
  public void inject(LiveEventInactivePresenter presenter) {
    injectLiveEventInactivePresenter(presenter);
  }

  @Override
  public void inject(ChannelRowsFragment fragment) {
    injectChannelRowsFragment(fragment);
  }

  @Override
  public void inject(VideoExampleActivity activity) {
    injectVideoExampleActivity(activity);
  }

  @Override
  public void inject(VideoConsumptionExampleFragment fragment) {
    injectVideoConsumptionExampleFragment(fragment);
  }

  @Override
  public void inject(CategoriesLab lab) {
    injectCategoriesLab(lab);
  }

  @Override
  public void inject(co.cytero.tvapp.ui.MainActivity activity) {
    // The TV MainActivity shares its simple name with the mobile one, so it uses its full name and
    // the injector injectMainActivity2.
    injectMainActivity2(activity);
  }

  @Override
  public void inject(ItemDetailsFragment fragment) {
    injectItemDetailsFragment(fragment);
  }

  @Override
  public void inject(UserInfoPresenter userInfoPresenter) {
    injectUserInfoPresenter(userInfoPresenter);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(EditEmailPresenter presenter) {
    injectEditEmailPresenter(presenter);
  }

  @Override
  public void inject(EditPasswordPresenter presenter) {
    injectEditPasswordPresenter(presenter);
  }

  @Override
  public void inject(EditDetailsPresenter presenter) {
    injectEditDetailsPresenter(presenter);
  }

  @Override
  public void inject(MovieDetailsInfoBlockPresenter movieDetailsInfoBlockPresenter) {
    injectMovieDetailsInfoBlockPresenter(movieDetailsInfoBlockPresenter);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(EpgStateHandler presenter) {
    injectEpgStateHandler(presenter);
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  @Override
  public void inject(DiscoverModel discoverModel) {
    injectDiscoverModel(discoverModel);
  }

  @Override
  public void inject(DataViewModel dataViewModel) {
    injectDataViewModel(dataViewModel);
  }

  @Override
  public void inject(EmailLoginFragment fragment) {
    injectEmailLoginFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    injectResetPasswordFragment(resetPasswordFragment);
  }

  @Override
  public void inject(ManageSubscriptionsFragment fragment) {
    injectManageSubscriptionsFragment(fragment);
  }

  @Override
  public void inject(SubscriptionsFragment fragment) {
    injectSubscriptionsFragment(fragment);
  }

  @Override
  public void inject(MovieExtrasFragment fragment) {
    injectMovieExtrasFragment(fragment);
  }

  @Override
  public void inject(VideoInfoPresenter presenter) {
    injectVideoInfoPresenter(presenter);
  }

  @Override
  public void inject(MainRouterMobileImpl mainRouterMobileImpl) {
    injectMainRouterMobileImpl(mainRouterMobileImpl);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(SubscriptionsActivity activity) {
    injectSubscriptionsActivity(activity);
  }

  @Override
  public void inject(CyteroApplication cyteroApplication) {
    injectCyteroApplication(cyteroApplication);
  }

  @Override
  public void inject(ConfirmSubscriptionFragment confirmSubscriptionFragment) {
    injectConfirmSubscriptionFragment(confirmSubscriptionFragment);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(co.cytero.videoapp.ui.fragment.SettingsFragment fragment) {
    // The mobile SettingsFragment clashes by name with the TV one, hence the full name and
    // injectSettingsFragment2.
    injectSettingsFragment2(fragment);
  }

  @Override
  public void inject(SubscriptionsViewModel subscriptionsViewModel) {
    injectSubscriptionsViewModel(subscriptionsViewModel);
  }

  @Override
  public void inject(AnalyticsRepository analyticsRepository) {
    injectAnalyticsRepository(analyticsRepository);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  @Override
  public void inject(QualityDialogFragment fragment) {
    injectQualityDialogFragment(fragment);
  }

  @Override
  public void inject(KetchFragment fragment) {
    injectKetchFragment(fragment);
  }

  @Override
  public void inject(TVPlaybackManager tvPlaybackManager) {
    // The TV playback manager receives only the fields its base class declares, through the
    // base-class injector.
    injectTVPlaybackManager(tvPlaybackManager);
  }

  @Override
  public void inject(BasePlaybackManager basePlaybackManager) {
    injectBasePlaybackManager(basePlaybackManager);
  }

  @Override
  public void inject(ClosedCaptionsViewModel closedCaptionsViewModel) {
    injectClosedCaptionsViewModel(closedCaptionsViewModel);
  }

  @Override
  public void inject(ExoPlayerContainer exoPlayerContainer) {
    injectExoPlayerContainer(exoPlayerContainer);
  }

  @Override
  public void inject(EpgPresenter presenter) {
    // No members to inject.
  }

  @Override
  public void inject(PayWallViewModel payWallViewModel) {
    // No members to inject.
  }

  @Override
  public void inject(LandscapeActionBarFragment landscapeActionBarFragment) {
    // No members to inject.
  }

  @Override
  public void inject(MyLibraryFragment myLibraryFragment) {
    // No members to inject.
  }

  @Override
  public void inject(DetailsActivity activity) {
    // No members to inject.
  }

  /**
   * The base-activity field is set first, then MainActivity's own. Every value is a shared cached
   * instance except the placeholder processor, which urlPlaceholdersProcessor() builds fresh for
   * each injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, provideOrientationRepositoryProvider.get());
    MainActivity_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    MainActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    MainActivity_MembersInjector.injectAppSettings(instance, provideApplicationSettingsProvider.get());
    MainActivity_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    MainActivity_MembersInjector.injectTaskScheduler(instance, provideTaskManagerProvider.get());
    MainActivity_MembersInjector.injectBillingConfigurationProvider(instance, provideBillingConfigurationProvider.get());
    MainActivity_MembersInjector.injectUrlPlaceholdersProcessor(instance, urlPlaceholdersProcessor());
    MainActivity_MembersInjector.injectUserIdProvider(instance, provideUserIdProvider.get());
    MainActivity_MembersInjector.injectAdsPrivacyService(instance, provideAdsPrivacyServiceProvider.get());
    MainActivity_MembersInjector.injectAnonymousUserIdProvider(instance, provideAnonymousUserIdProvider.get());
    return instance;
  }

  private LeftMenuFragment injectLeftMenuFragment(LeftMenuFragment instance) {
    // The phone auth interactor, not the TV one, is injected here.
    LeftMenuFragment_MembersInjector.injectInteractor(instance, provideAuthInteractorPhoneProvider.get());
    LeftMenuFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    LeftMenuFragment_MembersInjector.injectBillingConfigurationProvider(instance, provideBillingConfigurationProvider.get());
    LeftMenuFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    LeftMenuFragment_MembersInjector.injectConsumerProvider(instance, provideConsumerProvider.get());
    LeftMenuFragment_MembersInjector.injectKetchProvider(instance, provideKetchProvider.get());
    LeftMenuFragment_MembersInjector.injectAdsPrivacyService(instance, provideAdsPrivacyServiceProvider.get());
    return instance;
  }

  /**
   * Receives the shared watch-later source, permissions provider and session type source, along
   * with history.
   */
  private MovieInfoFragment injectMovieInfoFragment(MovieInfoFragment instance) {
    MovieInfoFragment_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    MovieInfoFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    MovieInfoFragment_MembersInjector.injectHistoryProgressRepository(instance, provideHistoryProgressRepositoryProvider.get());
    MovieInfoFragment_MembersInjector.injectWatchLaterSource(instance, provideWatchLaterSourceProvider.get());
    MovieInfoFragment_MembersInjector.injectPermissionsProvider(instance, providePermissionProvider.get());
    MovieInfoFragment_MembersInjector.injectSessionSource(instance, provideSessionTypeSourceProvider.get());
    return instance;
  }

  private MovieEpisodesFragment injectMovieEpisodesFragment(MovieEpisodesFragment instance) {
    MovieEpisodesFragment_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    MovieEpisodesFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    MovieEpisodesFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    return instance;
  }

  private DataProvider injectDataProvider(DataProvider instance) {
    DataProvider_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    DataProvider_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  /**
   * Like MainActivity, the splash screen first gets the base-activity field. Getting the
   * initializer here may trigger building AuthService, the purchase chain, the data repository and
   * the notification subscriber if no earlier request built them.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, provideOrientationRepositoryProvider.get());
    SplashActivity_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    SplashActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    SplashActivity_MembersInjector.injectMRemoteConfig(instance, provideRemoteConfigProvider.get());
    SplashActivity_MembersInjector.injectMSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    SplashActivity_MembersInjector.injectApplicationInitializer(instance, provideApplicationInitializerProvider.get());
    SplashActivity_MembersInjector.injectMHistoryProgressRepository(instance, provideHistoryProgressRepositoryProvider.get());
    SplashActivity_MembersInjector.injectBillingConfigurationProvider(instance, provideBillingConfigurationProvider.get());
    SplashActivity_MembersInjector.injectDidomiProvider(instance, provideDidomiInitializerProvider.get());
    SplashActivity_MembersInjector.injectAdsPrivacyService(instance, provideAdsPrivacyServiceProvider.get());
    return instance;
  }

  private AppLoader injectAppLoader(AppLoader instance) {
    AppLoader_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    AppLoader_MembersInjector.injectRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Each injection gets a new channel view-model factory and a new artwork placeholder processor;
   * the other four values are shared.
   */
  private ChannelDetailsFragment injectChannelDetailsFragment(ChannelDetailsFragment instance) {
    ChannelDetailsFragment_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    ChannelDetailsFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    ChannelDetailsFragment_MembersInjector.injectChannelViewModelFactory(instance, channelViewModelFactory());
    ChannelDetailsFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    ChannelDetailsFragment_MembersInjector.injectUserIdProvider(instance, provideUserIdProvider.get());
    ChannelDetailsFragment_MembersInjector.injectUrlPlaceholdersProcessor(instance, artworkUrlPlaceholdersUrlPlaceholdersProcessor());
    return instance;
  }

  private DirectoryFragment injectDirectoryFragment(DirectoryFragment instance) {
    DirectoryFragment_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    DirectoryFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The same prepare manager and billing configuration that other screens receive.
   */
  private LiveEventInactivePresenter injectLiveEventInactivePresenter(
      LiveEventInactivePresenter instance) {
    LiveEventInactivePresenter_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    LiveEventInactivePresenter_MembersInjector.injectPrepareManager(instance, providePrepareManagerProvider.get());
    LiveEventInactivePresenter_MembersInjector.injectBillingConfigProvider(instance, provideBillingConfigurationProvider.get());
    return instance;
  }

  private ChannelRowsFragment injectChannelRowsFragment(ChannelRowsFragment instance) {
    ChannelRowsFragment_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    ChannelRowsFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    ChannelRowsFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    return instance;
  }

  /**
   * The ads manager is the one shared with the playback managers.
   */
  private VideoExampleActivity injectVideoExampleActivity(VideoExampleActivity instance) {
    VideoExampleActivity_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
    VideoExampleActivity_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  private VideoConsumptionExampleFragment injectVideoConsumptionExampleFragment(
      VideoConsumptionExampleFragment instance) {
    VideoConsumptionExampleFragment_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    VideoConsumptionExampleFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    VideoConsumptionExampleFragment_MembersInjector.injectBundleTvDelegate(instance, provideBundleTvDelegateProvider.get());
    VideoConsumptionExampleFragment_MembersInjector.injectWatchLaterSource(instance, provideWatchLaterSourceProvider.get());
    VideoConsumptionExampleFragment_MembersInjector.injectSessionSource(instance, provideSessionTypeSourceProvider.get());
    VideoConsumptionExampleFragment_MembersInjector.injectPlaybackActivityLifecycleHolder(instance, provideActivityLifecycleHolderProvider.get());
    return instance;
  }

  private CategoriesLab injectCategoriesLab(CategoriesLab instance) {
    CategoriesLab_MembersInjector.injectMAdsManager(instance, provideAdsManagerProvider.get());
    CategoriesLab_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike the mobile activities, the TV main activity gets no base-activity field here, only its
   * own six.
   */
  private co.cytero.tvapp.ui.MainActivity injectMainActivity2(
      co.cytero.tvapp.ui.MainActivity instance) {
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectBundleTvDelegate(instance, provideBundleTvDelegateProvider.get());
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectHistoryProgressRepository(instance, provideHistoryProgressRepositoryProvider.get());
    co.cytero.tvapp.ui.MainActivity_MembersInjector.injectTaskScheduler(instance, provideTaskManagerProvider.get());
    return instance;
  }

  /**
   * Gets the same menu router, watch-later source, session source and permissions as the mobile
   * detail screens.
   */
  private ItemDetailsFragment injectItemDetailsFragment(ItemDetailsFragment instance) {
    ItemDetailsFragment_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    ItemDetailsFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    ItemDetailsFragment_MembersInjector.injectMHistoryProgressRepository(instance, provideHistoryProgressRepositoryProvider.get());
    ItemDetailsFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    ItemDetailsFragment_MembersInjector.injectWatchLaterSource(instance, provideWatchLaterSourceProvider.get());
    ItemDetailsFragment_MembersInjector.injectSessionSource(instance, provideSessionTypeSourceProvider.get());
    ItemDetailsFragment_MembersInjector.injectPermissionsProvider(instance, providePermissionProvider.get());
    return instance;
  }

  private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
    UserInfoPresenter_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectAuthInteractorPhone(instance, provideAuthInteractorPhoneProvider.get());
    return instance;
  }

  private EditEmailPresenter injectEditEmailPresenter(EditEmailPresenter instance) {
    EditEmailPresenter_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  private EditPasswordPresenter injectEditPasswordPresenter(EditPasswordPresenter instance) {
    EditPasswordPresenter_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  private EditDetailsPresenter injectEditDetailsPresenter(EditDetailsPresenter instance) {
    EditDetailsPresenter_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  private MovieDetailsInfoBlockPresenter injectMovieDetailsInfoBlockPresenter(
      MovieDetailsInfoBlockPresenter instance) {
    MovieDetailsInfoBlockPresenter_MembersInjector.injectMHistoryProgressRepository(instance, provideHistoryProgressRepositoryProvider.get());
    MovieDetailsInfoBlockPresenter_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  /**
   * The TV settings fragment gets the TV auth interactor and the same Billing and purchase service
   * as the mobile settings fragment.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    SettingsFragment_MembersInjector.injectAuthInteractor(instance, provideAuthInteractorTvProvider.get());
    SettingsFragment_MembersInjector.injectSchedulers(instance, provideSchedulersSetProvider.get());
    SettingsFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    SettingsFragment_MembersInjector.injectPurchaseService(instance, providePurchaseServiceProvider.get());
    SettingsFragment_MembersInjector.injectConsumerProvider(instance, provideConsumerProvider.get());
    SettingsFragment_MembersInjector.injectKetchProvider(instance, provideKetchProvider.get());
    SettingsFragment_MembersInjector.injectBilling(instance, provideBillingProvider.get());
    return instance;
  }

  private EpgStateHandler injectEpgStateHandler(EpgStateHandler instance) {
    EpgStateHandler_MembersInjector.injectAnalytics(instance, provideEpgAnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets a new discover view-model factory per injection, while the touch-exploration provider and
   * router are shared.
   */
  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    DiscoverFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    DiscoverFragment_MembersInjector.injectDiscoverViewModelFactory(instance, discoverViewModelFactory());
    DiscoverFragment_MembersInjector.injectTouchExplorationStateProvider(instance, provideAccessibilityStateProvider.get());
    DiscoverFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    DiscoverFragment_MembersInjector.injectSessionSource(instance, provideSessionTypeSourceProvider.get());
    return instance;
  }

  private DiscoverModel injectDiscoverModel(DiscoverModel instance) {
    DiscoverModel_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  /**
   * Shares the prepare manager with the playback managers.
   */
  private DataViewModel injectDataViewModel(DataViewModel instance) {
    DataViewModel_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
    DataViewModel_MembersInjector.injectPrepareManager(instance, providePrepareManagerProvider.get());
    return instance;
  }

  private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
    EmailLoginFragment_MembersInjector.injectAuthInteractorPhone(instance, provideAuthInteractorPhoneProvider.get());
    return instance;
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    return instance;
  }

  private ManageSubscriptionsFragment injectManageSubscriptionsFragment(
      ManageSubscriptionsFragment instance) {
    ManageSubscriptionsFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    return instance;
  }

  private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
    SubscriptionsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    SubscriptionsFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    SubscriptionsFragment_MembersInjector.injectTouchExplorationStateProvider(instance, provideAccessibilityStateProvider.get());
    return instance;
  }

  private MovieExtrasFragment injectMovieExtrasFragment(MovieExtrasFragment instance) {
    MovieExtrasFragment_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    MovieExtrasFragment_MembersInjector.injectMenuRouter(instance, provideMenuRouterProvider.get());
    return instance;
  }

  private VideoInfoPresenter injectVideoInfoPresenter(VideoInfoPresenter instance) {
    VideoInfoPresenter_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    VideoInfoPresenter_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
    VideoInfoPresenter_MembersInjector.injectSchedulers(instance, provideSchedulersSetProvider.get());
    return instance;
  }

  private MainRouterMobileImpl injectMainRouterMobileImpl(MainRouterMobileImpl instance) {
    MainRouterMobileImpl_MembersInjector.injectMCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the orientation repository is set. The mobile, splash, subscriptions and welcome activity
   * injectors set the same field themselves.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, provideOrientationRepositoryProvider.get());
    return instance;
  }

  /**
   * A subscriptions activity gets only the base-activity field, the same as injectBaseActivity.
   */
  private SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, provideOrientationRepositoryProvider.get());
    return instance;
  }

  private CyteroApplication injectCyteroApplication(CyteroApplication instance) {
    CyteroApplication_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    return instance;
  }

  /**
   * The purchase status mapper comes from providePurchaseStatusMapper(), so each injection gets a
   * new mapper; the other five values are shared.
   */
  private ConfirmSubscriptionFragment injectConfirmSubscriptionFragment(
      ConfirmSubscriptionFragment instance) {
    ConfirmSubscriptionFragment_MembersInjector.injectPurchaseService(instance, providePurchaseServiceProvider.get());
    ConfirmSubscriptionFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    ConfirmSubscriptionFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    ConfirmSubscriptionFragment_MembersInjector.injectSchedulers(instance, provideSchedulersSetProvider.get());
    ConfirmSubscriptionFragment_MembersInjector.injectTouchExplorationStateProvider(instance, provideAccessibilityStateProvider.get());
    ConfirmSubscriptionFragment_MembersInjector.injectPurchaseStatusMapper(instance, providePurchaseStatusMapper());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, provideOrientationRepositoryProvider.get());
    WelcomeActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    WelcomeActivity_MembersInjector.injectTouchExplorationStateProvider(instance, provideAccessibilityStateProvider.get());
    return instance;
  }

  /**
   * Each injection gets a new PermissionsViewModel.Factory. The permissions service, subscription
   * repository, purchase service and Billing are the shared instances.
   */
  private co.cytero.videoapp.ui.fragment.SettingsFragment injectSettingsFragment2(
      co.cytero.videoapp.ui.fragment.SettingsFragment instance) {
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectPlaybackBackgroundSettingsProvider(instance, providePlaybackBackgroundSettingsProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectAutoPlaySettingProvider(instance, provideAutoPlaySettingProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectPermissionsViewModelFactory(instance, permissionsViewModelFactory());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectPermissionsService(instance, providePermissionsServiceProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectSessionTypeSource(instance, provideSessionTypeSourceProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectSchedulersSet(instance, provideSchedulersSetProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepositoryProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectPurchaseService(instance, providePurchaseServiceProvider.get());
    co.cytero.videoapp.ui.fragment.SettingsFragment_MembersInjector.injectBilling(instance, provideBillingProvider.get());
    return instance;
  }

  private SubscriptionsViewModel injectSubscriptionsViewModel(SubscriptionsViewModel instance) {
    SubscriptionsViewModel_MembersInjector.injectCacheRepository(instance, provideCacheRepositoryProvider.get());
    return instance;
  }

  private AnalyticsRepository injectAnalyticsRepository(AnalyticsRepository instance) {
    // Gives the analytics repository the shared CyteroApi built on Retrofit.
    AnalyticsRepository_MembersInjector.injectMCyteroApi(instance, provideCyteroApiProvider.get());
    return instance;
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    MainFragment_MembersInjector.injectSchedulers(instance, provideSchedulersSetProvider.get());
    return instance;
  }

  private QualityDialogFragment injectQualityDialogFragment(QualityDialogFragment instance) {
    QualityDialogFragment_MembersInjector.injectQualitySource(instance, provideQualitiesProvider.get());
    return instance;
  }

  /**
   * The mobile Ketch fragment is injected here with storage, ads privacy, app set id and
   * schedulers; the TV Ketch fragment is injected by the child graph instead.
   */
  private KetchFragment injectKetchFragment(KetchFragment instance) {
    KetchFragment_MembersInjector.injectStorage(instance, provideKetchStorageProvider.get());
    KetchFragment_MembersInjector.injectAdsPrivacyService(instance, provideAdsPrivacyServiceProvider.get());
    KetchFragment_MembersInjector.injectAppSetIdService(instance, provideAppSetIdServiceProvider.get());
    KetchFragment_MembersInjector.injectSchedulers(instance, provideSchedulersSetProvider.get());
    return instance;
  }

  /**
   * Sets the same three base-class fields as injectBasePlaybackManager, with the same shared
   * prepare manager, ads manager and history repository.
   */
  private TVPlaybackManager injectTVPlaybackManager(TVPlaybackManager instance) {
    BasePlaybackManager_MembersInjector.injectMPrepareManager(instance, providePrepareManagerProvider.get());
    BasePlaybackManager_MembersInjector.injectMAdsManager(instance, provideAdsManagerProvider.get());
    BasePlaybackManager_MembersInjector.injectMHistoryRepository(instance, provideHistoryProgressRepositoryProvider.get());
    return instance;
  }

  private BasePlaybackManager injectBasePlaybackManager(BasePlaybackManager instance) {
    BasePlaybackManager_MembersInjector.injectMPrepareManager(instance, providePrepareManagerProvider.get());
    BasePlaybackManager_MembersInjector.injectMAdsManager(instance, provideAdsManagerProvider.get());
    BasePlaybackManager_MembersInjector.injectMHistoryRepository(instance, provideHistoryProgressRepositoryProvider.get());
    return instance;
  }

  /**
   * Closed captions in the view model and in ExoPlayerContainer share one manager instance.
   */
  private ClosedCaptionsViewModel injectClosedCaptionsViewModel(ClosedCaptionsViewModel instance) {
    ClosedCaptionsViewModel_MembersInjector.injectClosedCaptionsManager(instance, provideClosedCaptionsManagerProvider.get());
    return instance;
  }

  private ExoPlayerContainer injectExoPlayerContainer(ExoPlayerContainer instance) {
    ExoPlayerContainer_MembersInjector.injectClosedCaptionManager(instance, provideClosedCaptionsManagerProvider.get());
    return instance;
  }

  /**
   * Stateless; all state goes into the component that create returns.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, GlobalDisposable disposables) {
      // Both arguments are checked before any wiring, so a null context or disposables object
      // fails here with a NullPointerException rather than later inside a Provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(disposables);
      return new DaggerAppComponent(context, disposables);
    }
  }

  /**
   * Inner class so the child graph it creates can read the outer component's Providers.
   */
  private final class KetchSubComponentFactory implements KetchSubComponent.Factory {
    @Override
    public KetchSubComponent create() {
      return new KetchSubComponentImpl();
    }
  }

  /**
   * Child graph for TV Ketch screens. It adds one cached Provider and reuses the parent's
   * disposables, consent service, Ketch provider, ads privacy, app set id and schedulers
   * Providers.
   */
  private final class KetchSubComponentImpl implements KetchSubComponent {
    /**
     * Cached per child graph instance: two child graphs from separate create() calls build
     * separate factories.
     */
    private Provider<KetchViewModel.Factory> provideTvViewModelFactoryProvider;

    private KetchSubComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The parent's consent service Provider is uncached, so this factory gets a consent service
      // built just for it when first requested.
      this.provideTvViewModelFactoryProvider = DoubleCheck.provider(KetchScreenModule_ProvideTvViewModelFactoryFactory.create(disposablesProvider, provideKetchConsentServiceProvider, provideKetchProvider, provideAdsPrivacyServiceProvider, provideAppSetIdServiceProvider, provideSchedulersSetProvider));
    }

    @Override
    public void inject(tv.powr.privacy.ketch.ui.tv.KetchFragment fragment) {
      // Delegates to the private injector, which sets the view-model factory on the TV fragment.
      injectKetchFragment(fragment);
    }

    private tv.powr.privacy.ketch.ui.tv.KetchFragment injectKetchFragment(
        tv.powr.privacy.ketch.ui.tv.KetchFragment instance) {
      // Every fragment injected through the same child graph receives the same view-model factory.
      tv.powr.privacy.ketch.ui.tv.KetchFragment_MembersInjector.injectFactory(instance, provideTvViewModelFactoryProvider.get());
      return instance;
    }
  }
}
