/*
 * Fills the fields of a MainActivity through Dagger's MembersInjector interface, holding one
 * Provider for each of eleven dependencies. injectMembers reads every provider once per call and
 * passes each value to a static setter. The first value goes to BaseActivity_MembersInjector
 * because that field is set through the base activity's setter; the remaining ten are written
 * straight into MainActivity fields. Those static setters need the fields to be visible from this
 * package, and each can be called on its own to set one field.
 */
package co.cytero.videoapp;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.BaseActivity_MembersInjector;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.auth.AnonymousUserIdProvider;
import co.cytero.di.modules.app.PlayUrlPlaceholders;
import co.cytero.videoapp.repositories.IOrientationRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;
import co.cytero.videoapp.util.ApplicationSettings;

import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the orientation repository, which this class never assigns itself; injectMembers
   * hands it to the base activity's injector.
   */
  private final Provider<IOrientationRepository> orientationRepositoryProvider;

  /**
   * The m-prefixed provider names follow the target field names, mCacheRepository and
   * mDataRepository.
   */
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<ApplicationSettings> appSettingsProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  /**
   * Despite the name, this is a javax.inject.Provider yielding a BillingConfigurationProvider; the
   * activity receives the value from get(), not this wrapper.
   */
  private final Provider<BillingConfigurationProvider> billingConfigurationProvider;

  private final Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider;

  /**
   * Also a Provider wrapping a UserIdProvider; only the value returned by get() is stored on the
   * activity.
   */
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  /**
   * Same pattern: a Provider whose get() returns the AnonymousUserIdProvider that the activity
   * keeps.
   */
  private final Provider<AnonymousUserIdProvider> anonymousUserIdProvider;

  /**
   * Stores the providers only; none is asked for a value until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<IOrientationRepository> orientationRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<MenuRouter> menuRouterProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<BillingConfigurationProvider> billingConfigurationProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AnonymousUserIdProvider> anonymousUserIdProvider) {
    this.orientationRepositoryProvider = orientationRepositoryProvider;
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.billingConfigurationProvider = billingConfigurationProvider;
    this.urlPlaceholdersProcessorProvider = urlPlaceholdersProcessorProvider;
    this.userIdProvider = userIdProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    this.anonymousUserIdProvider = anonymousUserIdProvider;
  }

  /**
   * Static factory that forwards its eleven providers to the constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IOrientationRepository> orientationRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<MenuRouter> menuRouterProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<BillingConfigurationProvider> billingConfigurationProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AnonymousUserIdProvider> anonymousUserIdProvider) {
    return new MainActivity_MembersInjector(orientationRepositoryProvider,
        mCacheRepositoryProvider, mDataRepositoryProvider, appSettingsProvider, menuRouterProvider,
        taskSchedulerProvider, billingConfigurationProvider, urlPlaceholdersProcessorProvider,
        userIdProvider, adsPrivacyServiceProvider, anonymousUserIdProvider);
  }

  /**
   * The base-class field is set first, before any MainActivity field, matching the parameter
   * order. Each call queries every provider again, so whether two injections share objects depends
   * on each binding's scope. Values are assigned as returned, with no null checks.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Goes through the base class's static setter rather than assigning the field here, so this
    // injector writes only fields declared on MainActivity.
    BaseActivity_MembersInjector.injectOrientationRepository(instance, orientationRepositoryProvider.get());
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectTaskScheduler(instance, taskSchedulerProvider.get());
    injectBillingConfigurationProvider(instance, billingConfigurationProvider.get());
    injectUrlPlaceholdersProcessor(instance, urlPlaceholdersProcessorProvider.get());
    injectUserIdProvider(instance, userIdProvider.get());
    injectAdsPrivacyService(instance, adsPrivacyServiceProvider.get());
    injectAnonymousUserIdProvider(instance, anonymousUserIdProvider.get());
  }

  /**
   * Like every setter below, overwrites a single field and leaves the rest as they are.
   */
  public static void injectMCacheRepository(MainActivity instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(MainActivity instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectAppSettings(MainActivity instance,
      ApplicationSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMenuRouter(MainActivity instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  public static void injectTaskScheduler(MainActivity instance,
      TaskScheduler taskScheduler) {
    instance.taskScheduler = taskScheduler;
  }

  public static void injectBillingConfigurationProvider(MainActivity instance,
      BillingConfigurationProvider billingConfigurationProvider) {
    instance.billingConfigurationProvider = billingConfigurationProvider;
  }

  @PlayUrlPlaceholders
  public static void injectUrlPlaceholdersProcessor(MainActivity instance,
      UrlPlaceholdersProcessor urlPlaceholdersProcessor) {
    instance.urlPlaceholdersProcessor = urlPlaceholdersProcessor;
  }

  public static void injectUserIdProvider(MainActivity instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }

  public static void injectAdsPrivacyService(MainActivity instance,
      AdsPrivacyService adsPrivacyService) {
    instance.adsPrivacyService = adsPrivacyService;
  }

  public static void injectAnonymousUserIdProvider(MainActivity instance,
      AnonymousUserIdProvider anonymousUserIdProvider) {
    instance.anonymousUserIdProvider = anonymousUserIdProvider;
  }
}
