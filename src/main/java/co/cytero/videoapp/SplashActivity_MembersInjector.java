/*
 * Fills the injectable fields of the splash screen from a set of providers. The providers are
 * stored at construction and resolved only when injectMembers runs. Injection sets the base
 * activity's orientation repository first, then each splash field through a static setter that
 * writes the field directly. Those static setters can also set a single field on their own.
 */
package co.cytero.videoapp;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.BaseActivity_MembersInjector;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.repositories.IOrientationRepository;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import com.powr.common.ads.AdsPrivacyService;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.privacy.didomi.DidomiProvider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * The only provider whose value goes to a base activity field, set through the base activity's
     * injector instead of a setter in this class.
     */
    private final Provider<IOrientationRepository> orientationRepositoryProvider;
    private final Provider<ICacheRepository> mCacheRepositoryProvider;
    private final Provider<IDataRepository> mDataRepositoryProvider;
    private final Provider<IRemoteConfig> mRemoteConfigProvider;
    private final Provider<ISubscriptionRepository> mSubscriptionRepositoryProvider;
    private final Provider<ApplicationInitializer> applicationInitializerProvider;
    private final Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider;
    private final Provider<BillingConfigurationProvider> billingConfigurationProvider;
    private final Provider<DidomiProvider> didomiProvider;
    private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

    /**
     * Stores the providers only; no dependency is resolved until injectMembers is called.
     */
    public SplashActivity_MembersInjector(Provider<IOrientationRepository> orientationRepositoryProvider, Provider<ICacheRepository> mCacheRepositoryProvider, Provider<IDataRepository> mDataRepositoryProvider, Provider<IRemoteConfig> mRemoteConfigProvider, Provider<ISubscriptionRepository> mSubscriptionRepositoryProvider, Provider<ApplicationInitializer> applicationInitializerProvider, Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider, Provider<BillingConfigurationProvider> billingConfigurationProvider, Provider<DidomiProvider> didomiProvider, Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
        this.orientationRepositoryProvider = orientationRepositoryProvider;
        this.mCacheRepositoryProvider = mCacheRepositoryProvider;
        this.mDataRepositoryProvider = mDataRepositoryProvider;
        this.mRemoteConfigProvider = mRemoteConfigProvider;
        this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
        this.applicationInitializerProvider = applicationInitializerProvider;
        this.mHistoryProgressRepositoryProvider = mHistoryProgressRepositoryProvider;
        this.billingConfigurationProvider = billingConfigurationProvider;
        this.didomiProvider = didomiProvider;
        this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    }

    /**
     * Static factory that takes the same ten providers, in the same order, as the constructor.
     */
    public static MembersInjector<SplashActivity> create(Provider<IOrientationRepository> orientationRepositoryProvider, Provider<ICacheRepository> mCacheRepositoryProvider, Provider<IDataRepository> mDataRepositoryProvider, Provider<IRemoteConfig> mRemoteConfigProvider, Provider<ISubscriptionRepository> mSubscriptionRepositoryProvider, Provider<ApplicationInitializer> applicationInitializerProvider, Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider, Provider<BillingConfigurationProvider> billingConfigurationProvider, Provider<DidomiProvider> didomiProvider, Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
        return new SplashActivity_MembersInjector(orientationRepositoryProvider, mCacheRepositoryProvider, mDataRepositoryProvider, mRemoteConfigProvider, mSubscriptionRepositoryProvider, applicationInitializerProvider, mHistoryProgressRepositoryProvider, billingConfigurationProvider, didomiProvider, adsPrivacyServiceProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The base activity's field is set first, then the splash screen's own fields.
        BaseActivity_MembersInjector.injectOrientationRepository(instance, orientationRepositoryProvider.get());
        // Each get call happens at injection time, so the provider's scope decides whether the
        // activity receives a shared instance or a new one.
        injectMCacheRepository(instance, mCacheRepositoryProvider.get());
        injectMDataRepository(instance, mDataRepositoryProvider.get());
        injectMRemoteConfig(instance, mRemoteConfigProvider.get());
        injectMSubscriptionRepository(instance, mSubscriptionRepositoryProvider.get());
        injectApplicationInitializer(instance, applicationInitializerProvider.get());
        injectMHistoryProgressRepository(instance, mHistoryProgressRepositoryProvider.get());
        injectBillingConfigurationProvider(instance, billingConfigurationProvider.get());
        injectDidomiProvider(instance, didomiProvider.get());
        injectAdsPrivacyService(instance, adsPrivacyServiceProvider.get());
    }

    /**
     * These setters assign the fields directly, so the target fields must not be private; the
     * package-private ones, such as billingConfigurationProvider, also need this class in the same
     * package.
     */
    public static void injectMCacheRepository(SplashActivity instance, ICacheRepository mCacheRepository) {
        instance.mCacheRepository = mCacheRepository;
    }

    public static void injectMDataRepository(SplashActivity instance, IDataRepository mDataRepository) {
        instance.mDataRepository = mDataRepository;
    }

    public static void injectMRemoteConfig(SplashActivity instance, IRemoteConfig mRemoteConfig) {
        instance.mRemoteConfig = mRemoteConfig;
    }

    public static void injectMSubscriptionRepository(SplashActivity instance,
            ISubscriptionRepository mSubscriptionRepository) {
        instance.mSubscriptionRepository = mSubscriptionRepository;
    }

    public static void injectApplicationInitializer(SplashActivity instance,
            ApplicationInitializer applicationInitializer) {
        instance.applicationInitializer = applicationInitializer;
    }

    public static void injectMHistoryProgressRepository(SplashActivity instance,
            IHistoryProgressRepository mHistoryProgressRepository) {
        instance.mHistoryProgressRepository = mHistoryProgressRepository;
    }

    public static void injectBillingConfigurationProvider(SplashActivity instance,
            BillingConfigurationProvider billingConfigurationProvider) {
        instance.billingConfigurationProvider = billingConfigurationProvider;
    }

    public static void injectDidomiProvider(SplashActivity instance, DidomiProvider didomiProvider) {
        instance.didomiProvider = didomiProvider;
    }

    public static void injectAdsPrivacyService(SplashActivity instance,
            AdsPrivacyService adsPrivacyService) {
        instance.adsPrivacyService = adsPrivacyService;
    }
}
