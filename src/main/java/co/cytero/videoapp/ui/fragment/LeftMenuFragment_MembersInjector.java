/*
 * Sets LeftMenuFragment's seven injected fields from Dagger providers. The component builds one
 * injector through create or the constructor, which keeps a Provider for each dependency.
 * injectMembers asks each provider for a value once per call and passes it to the matching static
 * inject method, which assigns the fragment's field directly. The static methods can also be
 * called on their own to set a single field without touching the providers. Fields are always
 * written in the same order, from the auth interactor to the ads privacy service.
 */
package co.cytero.videoapp.ui.fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import com.powr.common.ads.AdsPrivacyService;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.privacy.ketch.domain.KetchProvider;

public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for a value again.
   * Whether that yields a new object or a shared one depends on the binding's scope in the
   * component, not on this class.
   */
  private final Provider<AuthInteractorPhone> interactorProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BillingConfigurationProvider> billingConfigurationProvider;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<ConsumerProvider> consumerProvider;

  private final Provider<KetchProvider> ketchProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  public LeftMenuFragment_MembersInjector(Provider<AuthInteractorPhone> interactorProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BillingConfigurationProvider> billingConfigurationProvider,
      Provider<IRemoteConfig> remoteConfigProvider, Provider<ConsumerProvider> consumerProvider,
      Provider<KetchProvider> ketchProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.billingConfigurationProvider = billingConfigurationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.consumerProvider = consumerProvider;
    this.ketchProvider = ketchProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps it. A new
   * injector is returned on every call.
   */
  public static MembersInjector<LeftMenuFragment> create(
      Provider<AuthInteractorPhone> interactorProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BillingConfigurationProvider> billingConfigurationProvider,
      Provider<IRemoteConfig> remoteConfigProvider, Provider<ConsumerProvider> consumerProvider,
      Provider<KetchProvider> ketchProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
    return new LeftMenuFragment_MembersInjector(interactorProvider, subscriptionRepositoryProvider, billingConfigurationProvider, remoteConfigProvider, consumerProvider, ketchProvider, adsPrivacyServiceProvider);
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    injectInteractor(instance, interactorProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectBillingConfigurationProvider(instance, billingConfigurationProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectConsumerProvider(instance, consumerProvider.get());
    injectKetchProvider(instance, ketchProvider.get());
    injectAdsPrivacyService(instance, adsPrivacyServiceProvider.get());
  }

  /**
   * Writes the field directly, so LeftMenuFragment must keep each injected field non-private and
   * in this package. This is the same for every inject method below.
   */
  public static void injectInteractor(LeftMenuFragment instance, AuthInteractorPhone interactor) {
    instance.interactor = interactor;
  }

  public static void injectSubscriptionRepository(LeftMenuFragment instance,
      ISubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectBillingConfigurationProvider(LeftMenuFragment instance,
      BillingConfigurationProvider billingConfigurationProvider) {
    instance.billingConfigurationProvider = billingConfigurationProvider;
  }

  public static void injectRemoteConfig(LeftMenuFragment instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectConsumerProvider(LeftMenuFragment instance,
      ConsumerProvider consumerProvider) {
    instance.consumerProvider = consumerProvider;
  }

  public static void injectKetchProvider(LeftMenuFragment instance, KetchProvider ketchProvider) {
    instance.ketchProvider = ketchProvider;
  }

  public static void injectAdsPrivacyService(LeftMenuFragment instance,
      AdsPrivacyService adsPrivacyService) {
    instance.adsPrivacyService = adsPrivacyService;
  }
}
