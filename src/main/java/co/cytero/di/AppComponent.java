/*
 * Declares the application-wide Dagger graph. The listed modules supply bindings, the provision
 * methods hand those objects to code that cannot use constructor injection, and the inject methods
 * fill the @Inject members of activities, fragments, presenters and other objects created outside
 * Dagger. The graph is built through Factory.create, which binds the Context and GlobalDisposable
 * passed in. Every other binding is resolved from the modules when the code is compiled.
 */
package co.cytero.di;

import android.content.Context;

import co.cytero.common.analytics.AnalyticsRepository;
import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.epg.EpgRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.platform.AppResources;
import co.cytero.common.playback.BasePlaybackManager;
import co.cytero.common.playback.ExoPlayerContainer;
import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.common.viewmodels.ClosedCaptionsViewModel;
import co.cytero.core.BaseActivity;
import co.cytero.core.analytics.AdAnalytics;
import co.cytero.core.analytics.EpgAnalyticsService;
import co.cytero.core.analytics.PlaybackAnalytics;
import co.cytero.core.analytics.ScreenAnalytics;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.chat.ChatConfigProvider;
import co.cytero.core.data.chat.ChatMessagesEnabledProvider;
import co.cytero.core.data.chat.PrivateChatEnabledProvider;
import co.cytero.core.data.epg.EpgHistory;
import co.cytero.core.data.epg.EpgSourceFactory;
import co.cytero.core.data.moments.MomentsConfigProvider;
import co.cytero.core.data.moments.MomentsSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.service.MomentsApiService;
import co.cytero.core.data.network.service.SearchApiService;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.core.data.platform.OrientationSource;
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
import co.cytero.core.data.video.LockIconEnabledSource;
import co.cytero.core.data.video.ShareUrlProvider;
import co.cytero.core.data.video.VideoAccessProvider;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.ui.ProcessLifecycleHolder;
import co.cytero.di.modules.PermissionsModule;
import co.cytero.di.modules.app.AccessibilityModule;
import co.cytero.di.modules.app.AdModule;
import co.cytero.di.modules.app.AnalyticsModule;
import co.cytero.di.modules.app.AppModule;
import co.cytero.di.modules.app.AuthModule;
import co.cytero.di.modules.app.ChatModule;
import co.cytero.di.modules.app.ContextMenuModule;
import co.cytero.di.modules.app.ContinueWatchingModule;
import co.cytero.di.modules.app.EpgModule;
import co.cytero.di.modules.app.MomentsModule;
import co.cytero.di.modules.app.NetworkModule;
import co.cytero.di.modules.app.PlatformModule;
import co.cytero.di.modules.app.PlaybackModule;
import co.cytero.di.modules.app.PrivacyModule;
import co.cytero.di.modules.app.SearchModule;
import co.cytero.di.modules.app.WatchLaterModule;
import co.cytero.di.modules.app.networking.RetrofitModule;
import co.cytero.di.modules.app.networking.api.ApiModule;
import co.cytero.di.modules.app.networking.http.HttpModule;
import co.cytero.di.modules.app.networking.json.DeserializersModule;
import co.cytero.di.modules.app.networking.json.GsonModule;
import co.cytero.di.modules.app.platform.ResourcesModule;
import co.cytero.di.modules.liveschedule.LiveScheduleModule;
import co.cytero.di.modules.paywall.PayWallDependenciesModule;
import co.cytero.di.modules.paywall.PayWallSubscriptionMappersModule;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.tvapp.CategoriesLab;
import co.cytero.tvapp.core.data.platform.VoiceInputEnabledProvider;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.tvapp.ui.DetailsActivity;
import co.cytero.tvapp.ui.ItemDetailsFragment;
import co.cytero.tvapp.ui.MainFragment;
import co.cytero.tvapp.ui.VideoConsumptionExampleFragment;
import co.cytero.tvapp.ui.VideoExampleActivity;
import co.cytero.tvapp.ui.details.MovieDetailsInfoBlockPresenter;
import co.cytero.tvapp.ui.fragments.ChannelRowsFragment;
import co.cytero.tvapp.ui.settings.SettingsFragment;
import co.cytero.tvapp.ui.viewmodel.epg.ChannelsViewDataConverter;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.MainActivity;
import co.cytero.videoapp.SplashActivity;
import co.cytero.videoapp.SubscriptionsActivity;
import co.cytero.videoapp.WelcomeActivity;
import co.cytero.videoapp.data.DataProvider;
import co.cytero.videoapp.paywall.expose.dependencies.network.ExternalSubscriptionApi;
import co.cytero.videoapp.paywall.expose.dependencies.services.ExternalFunnelProvider;
import co.cytero.videoapp.paywall.presentation.viewmodel.PayWallViewModel;
import co.cytero.videoapp.playback.CastConfigurationProvider;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.services.purchase.PurchaseService;
import co.cytero.videoapp.ui.MainRouterMobileImpl;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment;
import co.cytero.videoapp.ui.fragment.LandscapeActionBarFragment;
import co.cytero.videoapp.ui.fragment.LeftMenuFragment;
import co.cytero.videoapp.ui.fragment.MovieEpisodesFragment;
import co.cytero.videoapp.ui.fragment.MovieExtrasFragment;
import co.cytero.videoapp.ui.fragment.ResetPasswordFragment;
import co.cytero.videoapp.ui.fragment.SignUpFragment;
import co.cytero.videoapp.ui.fragment.actionBar.CastButtonStatusHolder;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverModel;
import co.cytero.videoapp.ui.fragment.epg.EpgPresenter;
import co.cytero.videoapp.ui.fragment.epg.EpgStateHandler;
import co.cytero.videoapp.ui.fragment.myLibrary.MyLibraryFragment;
import co.cytero.videoapp.ui.fragment.quality.QualityDialogFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.ConfirmSubscriptionFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.ManageSubscriptionsFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsFragment;
import co.cytero.videoapp.ui.fragment.subscriptions.SubscriptionsViewModel;
import co.cytero.videoapp.ui.fragment.videos.videoinfo.VideoInfoPresenter;
import co.cytero.videoapp.ui.liveevent.inactive.LiveEventInactivePresenter;
import co.cytero.videoapp.ui.userinfo.edit.details.EditDetailsPresenter;
import co.cytero.videoapp.ui.userinfo.edit.email.EditEmailPresenter;
import co.cytero.videoapp.ui.userinfo.edit.password.EditPasswordPresenter;
import co.cytero.videoapp.ui.userinfo.view.UserInfoPresenter;
import co.cytero.videoapp.ui.util.DataViewModel;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;
import co.cytero.videoapp.ui.viewmodel.playback.settings.watchlater.WatchLaterProcessor;
import co.cytero.videoapp.util.AppLoader;
import co.cytero.videoapp.util.ApplicationSettings;
import co.cytero.videoapp.util.EpgFormatter;

import com.powr.common.ads.UserIdProvider;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.core.di.modules.app.DeviceModule;
import tv.powr.core.di.modules.notification.NotificationModule;
import tv.powr.liveschedule.domain.source.LiveScheduleDataSource;
import tv.powr.privacy.didomi.DidomiProvider;
import tv.powr.privacy.ketch.KetchModule;
import tv.powr.privacy.ketch.KetchSubComponent;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.ui.mobile.KetchFragment;
import tv.powr.videoplayer.impl.cast.factory.CastContextProvider;

@Singleton
@Component(
    modules = {AppModule.class, AccessibilityModule.class, AdModule.class, AnalyticsModule.class,
        AuthModule.class, ChatModule.class, ContextMenuModule.class, ContinueWatchingModule.class,
        EpgModule.class, MomentsModule.class, NetworkModule.class, PlatformModule.class,
        PlaybackModule.class, PrivacyModule.class, SearchModule.class, WatchLaterModule.class,
        PermissionsModule.class, RetrofitModule.class, ApiModule.class, HttpModule.class,
        GsonModule.class, DeserializersModule.class, ResourcesModule.class,
        LiveScheduleModule.class, PayWallDependenciesModule.class,
        PayWallSubscriptionMappersModule.class, DeviceModule.class, NotificationModule.class,
        KetchModule.class})
public interface AppComponent {
  // Each provision method is checked at compile time. A return type with no binding in these
  // modules and no @Inject constructor fails the build rather than failing at run time.
  AppResources provideCyteroResources();

  ExternalFunnelProvider provideFunnelService();

  ExternalSubscriptionApi provideSubscriptionApi();

  ApplicationInitializer provideApplicationInitializer();

  AuthInteractorTv provideAuthHelperTv();

  ISubscriptionRepository provideSubscriptionRepository();

  PurchaseService providePurchaseService();

  // The binding key includes both type arguments, so only a Mapper bound with exactly these two
  // types satisfies this method. Mapper bindings with other type arguments are separate keys.
  Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> providePurchaseStatusMapper();

  // Its hasAccess answers true only when the content source returns a Success result for the uid,
  // so a failed lookup reads as no access.
  VideoAccessProvider provideVideoAccessProvider();

  WatchLaterProcessor provideWatchLaterProcessor();

  PermissionsProvider providePermissionsProvider();

  // WatchLaterSource subscribes to session changes in its constructor. Each new instance starts
  // its own fetch, which happens on the first request if the binding is scoped and on every
  // request if it is not.
  WatchLaterSource provideWatchLaterSource();

  CaptionsSettingStorage provideCaptionsSettingStorage();

  SystemCaptionsSettingProvider provideSystemCaptionsSettingProvider();

  GlobalQualitiesSource provideGlobalQualitiesSource();

  PlaybackAnalytics providePlaybackAnalytics();

  AdAnalytics provideAdAnalytics();

  EpgFormatter provideEpgFormatter();

  EpgSourceFactory provideEpgSourceFactory();

  ChannelsViewDataConverter provideChannelsViewDataConverter();

  EpgAnalyticsService provideEpgAnalyticsService();

  BundleTvDelegate provideBundleTvDelegate();

  EpgHistory provideEpgHistory();

  UserIdProvider provideUserIdProvider();

  EpgRepository provideEpgRepository();

  CastButtonStatusHolder provideCastStatusHolder();

  CommonPipelines providePipelines();

  ApplicationSettings provideAppSettings();

  SessionManager provideSessionManager();

  UserNameSource provideUserNameSource();

  ChatMessagesEnabledProvider provideChatMessagesEnabledProvider();

  ChatConfigProvider provideChatConfigProvider();

  NetworkConnectionSource provideNetworkConnectionSource();

  // The links it builds read AppSettings.getWebAppURL on each call, so the base URL is not fixed
  // when this instance is provided.
  ShareUrlProvider provideShareUrlProvider();

  UuidGenerator provideUidGenerator();

  PrivateChatEnabledProvider providePrivateChatEnabledProvider();

  SearchApiService provideSearchApi();

  FiltersRepository provideFiltersRepository();

  TimeProvider provideTimeProvider();

  LockIconEnabledSource provideLockIconEnabledSource();

  VoiceInputEnabledProvider provideVoiceInputEnabledProvider();

  // This has the same unqualified type as provideGlobalQualitiesSource, so both methods resolve
  // one binding; Dagger allows several provision methods for one key.
  GlobalQualitiesSource provideQualitiesProvider();

  IDataRepository provideDataRepository();

  MicrositeProvider provideMicrositeProvider();

  CommonPipelines provideCommonPipelines();

  Retrofit provideRetrofit();

  MenuRouter provideMenuRouter();

  // This resolves the same Retrofit binding as provideRetrofit. The two return the same instance
  // only if that binding is scoped.
  Retrofit retrofit();

  // providePipelines, provideCommonPipelines and this method share one key, so all three reach the
  // same CommonPipelines binding.
  CommonPipelines pipelines();

  ICacheRepository cacheRepository();

  ApplicationSettings appSettings();

  // This reaches the same MenuRouter binding as provideMenuRouter.
  MenuRouter menuRouter();

  ScreenAnalytics screenAnalytics();

  // This is the same key as provideUserIdProvider, so it is the same binding under a second name.
  UserIdProvider userIdProvider();

  UrlPlaceholdersProcessor urlPlaceholdersProcessor();

  SchedulersSet schedulers();

  ConsumerProvider providerConsumerProvider();

  DidomiProvider provideDidomiProvider();

  KetchProvider providerKetchProvider();

  // schedulers and this method both expose the one SchedulersSet binding.
  SchedulersSet provideSchedulersSet();

  StringResources provideStringResources();

  // Returns the Context given to Factory.create. @BindsInstance makes that the binding for an
  // unqualified Context, and a module that bound it again would cause a duplicate-binding error at
  // compile time.
  Context appContext();

  // This reaches the same binding as provideCastStatusHolder, since the return type is the same.
  CastButtonStatusHolder provideCastButtonStatusHolder();

  MenuController provideContextMenuController();

  LiveScheduleDataSource appLiveScheduleDataSource();

  // screenAnalytics and this method resolve one ScreenAnalytics binding.
  ScreenAnalytics provideScreenAnalytics();

  UserIdSource provideUserIdSource();

  TimeDateFormatter provideTimeDateFormatter();

  MomentsApiService provideMomentsApiService();

  // Returns the factory itself. What each of its methods creates is decided by that factory, not
  // by this component's scope.
  MomentsSource.Factory provideMomentsSourceFactory();

  // Each emission of its getSessionType stream makes WatchLaterSource fetch the list again,
  // dropping a fetch still in flight.
  SessionTypeSource provideSessionTypeSource();

  TouchExplorationStateProvider provideTouchExplorationStateProvider();

  // This is the third method for ApplicationSettings, after provideAppSettings and appSettings;
  // all three resolve one key.
  ApplicationSettings provideApplicationSettings();

  MomentsConfigProvider provideMomentsConfigProvider();

  // cacheRepository and this method both resolve the one ICacheRepository binding.
  ICacheRepository provideCacheRepository();

  IHistoryProgressRepository provideHistoryProgressRepository();

  // VideoAccessProvider treats only a Success result from provideVideoSource as access, and maps
  // any other result to false.
  ContentSourceProvider provideContentSourceProvider();

  PlaybackChannelProvider providePlaybackChannelProvider();

  AdsProvider provideAdsProvider();

  AutoPlaySettingProvider provideAutoPlaySettingProvider();

  PlaybackActivityLifecycleHolder providePlaybackActivityLifecycleHolder();

  // isInForeground reads ProcessLifecycleOwner on each call, so it reports the process state at
  // that moment, not the state when this holder was provided.
  ProcessLifecycleHolder processLifecycleHolder();

  PlaybackBackgroundSettingsProvider providePlaybackBackgroundSettingsProvider();

  BindableAdViewProviderWrapper provideBindableAdViewProviderWrapper();

  ContentInfoProvider provideContentInfoProvider();

  CastContextProvider provideCastContextProvider();

  OrientationSource provideOrientationSource();

  CastConfigurationProvider provideCastConfigurationProvider();

  KetchConsentService ketchService();

  KetchSubComponent.Factory ketchSubComponentFactory();

  // Members injection follows the declared parameter type, so @Inject fields declared only in a
  // subclass of this MainActivity are not filled by this call.
  void inject(MainActivity activity);

  void inject(LeftMenuFragment fragment);

  void inject(MovieInfoFragment fragment);

  void inject(MovieEpisodesFragment fragment);

  // This works for objects created with new as well. Call it before reading any @Inject field,
  // because those fields stay unset until then.
  void inject(DataProvider dataProvider);

  void inject(SplashActivity activity);

  void inject(AppLoader appDataSynchronization);

  void inject(ChannelDetailsFragment fragment);

  void inject(DirectoryFragment fragment);

  void inject(LiveEventInactivePresenter presenter);

  void inject(ChannelRowsFragment fragment);

  void inject(VideoExampleActivity activity);

  void inject(VideoConsumptionExampleFragment fragment);

  void inject(CategoriesLab lab);

  // Java picks between the two MainActivity overloads by the argument's static type, so each app's
  // activity must be passed as its own class.
  void inject(co.cytero.tvapp.ui.MainActivity activity);

  void inject(ItemDetailsFragment fragment);

  // Presenters get their dependencies as fields through these methods rather than as constructor
  // arguments, so each one must be injected before its first use.
  void inject(UserInfoPresenter userInfoPresenter);

  void inject(SignUpFragment signUpFragment);

  void inject(EditEmailPresenter presenter);

  void inject(EditPasswordPresenter presenter);

  void inject(EditDetailsPresenter presenter);

  void inject(MovieDetailsInfoBlockPresenter movieDetailsInfoBlockPresenter);

  void inject(SettingsFragment fragment);

  void inject(EpgStateHandler presenter);

  void inject(DiscoverFragment fragment);

  void inject(DiscoverModel discoverModel);

  // A ViewModel injected here receives the component's shared instance of any @Singleton-scoped
  // binding, not one made for that ViewModel.
  void inject(DataViewModel dataViewModel);

  void inject(EmailLoginFragment fragment);

  void inject(ResetPasswordFragment resetPasswordFragment);

  void inject(ManageSubscriptionsFragment fragment);

  void inject(SubscriptionsFragment fragment);

  void inject(MovieExtrasFragment fragment);

  void inject(VideoInfoPresenter presenter);

  void inject(MainRouterMobileImpl mainRouterMobileImpl);

  // This fills only the @Inject members declared on BaseActivity and its supertypes. An activity
  // that declares its own fields needs a method that takes its own type.
  void inject(BaseActivity activity);

  void inject(SubscriptionsActivity activity);

  void inject(CyteroApplication cyteroApplication);

  void inject(ConfirmSubscriptionFragment confirmSubscriptionFragment);

  void inject(WelcomeActivity activity);

  // The fully qualified name tells this overload apart from the tvapp SettingsFragment one; the
  // two classes share only a simple name.
  void inject(co.cytero.videoapp.ui.fragment.SettingsFragment fragment);

  void inject(SubscriptionsViewModel subscriptionsViewModel);

  void inject(AnalyticsRepository analyticsRepository);

  void inject(MainFragment mainFragment);

  void inject(QualityDialogFragment fragment);

  void inject(KetchFragment fragment);

  // Each concrete type whose own @Inject members must be filled needs its own method, because
  // injection works from the declared parameter type.
  void inject(TVPlaybackManager tvPlaybackManager);

  void inject(BasePlaybackManager basePlaybackManager);

  void inject(ClosedCaptionsViewModel closedCaptionsViewModel);

  void inject(ExoPlayerContainer exoPlayerContainer);

  void inject(EpgPresenter presenter);

  void inject(PayWallViewModel payWallViewModel);

  void inject(LandscapeActionBarFragment landscapeActionBarFragment);

  void inject(MyLibraryFragment myLibraryFragment);

  void inject(DetailsActivity activity);

  // This is the only way to build the component. Both arguments are required, and Dagger's
  // generated factory rejects null for a @BindsInstance parameter that is not marked @Nullable.
  @Component.Factory
  interface Factory {
    AppComponent create(@BindsInstance Context context,
        @BindsInstance GlobalDisposable disposables);
  }
}
