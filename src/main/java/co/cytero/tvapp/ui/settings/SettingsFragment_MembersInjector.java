/*
 * Sets the dependencies of a SettingsFragment through Dagger's MembersInjector interface. The
 * constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then asks each provider for a value and writes it straight into the matching fragment field
 * through a static setter. Because the setters assign fields directly, those fields must be
 * visible from this package.
 */
package co.cytero.tvapp.ui.settings;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.privacy.ketch.domain.KetchProvider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each field holds a Provider rather than the value itself, so the value is fetched only when
   * injectMembers runs.
   */
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<AuthInteractorTv> authInteractorProvider;

  private final Provider<SchedulersSet> schedulersProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  /**
   * Despite the name, this is a javax.inject.Provider that yields a ConsumerProvider; the fragment
   * receives the result of get(), not this wrapper.
   */
  private final Provider<ConsumerProvider> consumerProvider;

  /**
   * Likewise a Provider wrapping a KetchProvider; only the value from get() reaches the fragment.
   */
  private final Provider<KetchProvider> ketchProvider;

  private final Provider<Billing> billingProvider;

  /**
   * Only stores the eight providers; none of them is asked for a value at construction time.
   */
  public SettingsFragment_MembersInjector(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<AuthInteractorTv> authInteractorProvider, Provider<SchedulersSet> schedulersProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<ConsumerProvider> consumerProvider, Provider<KetchProvider> ketchProvider,
      Provider<Billing> billingProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.consumerProvider = consumerProvider;
    this.ketchProvider = ketchProvider;
    this.billingProvider = billingProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<AuthInteractorTv> authInteractorProvider, Provider<SchedulersSet> schedulersProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<ConsumerProvider> consumerProvider, Provider<KetchProvider> ketchProvider,
      Provider<Billing> billingProvider) {
    return new SettingsFragment_MembersInjector(remoteConfigProvider, authInteractorProvider,
        schedulersProvider, subscriptionRepositoryProvider, purchaseServiceProvider,
        consumerProvider, ketchProvider, billingProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting twice asks the providers again;
   * whether that yields the same objects depends on how each binding is scoped. Values are
   * assigned as returned, with no null checks, in the fixed order shown: remote config first,
   * billing last.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectConsumerProvider(instance, consumerProvider.get());
    injectKetchProvider(instance, ketchProvider.get());
    injectBilling(instance, billingProvider.get());
  }

  /**
   * Each static setter overwrites exactly one field and leaves the others untouched, so a single
   * dependency can be set without going through any provider.
   */
  public static void injectRemoteConfig(SettingsFragment instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAuthInteractor(SettingsFragment instance,
      AuthInteractorTv authInteractor) {
    instance.authInteractor = authInteractor;
  }

  public static void injectSchedulers(SettingsFragment instance, SchedulersSet schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectSubscriptionRepository(SettingsFragment instance,
      ISubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPurchaseService(SettingsFragment instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectConsumerProvider(SettingsFragment instance,
      ConsumerProvider consumerProvider) {
    instance.consumerProvider = consumerProvider;
  }

  public static void injectKetchProvider(SettingsFragment instance, KetchProvider ketchProvider) {
    instance.ketchProvider = ketchProvider;
  }

  public static void injectBilling(SettingsFragment instance, Billing billing) {
    instance.billing = billing;
  }
}
