/*
 * Fills the dependency fields of a ConfirmSubscriptionFragment from Dagger providers. The injector
 * holds one Provider per dependency. injectMembers calls get() on each provider and assigns the
 * result through the matching static inject method, in a fixed order from purchase service to
 * status mapper. The static methods can also set a single field on their own, and each writes
 * straight to a non-private field of the fragment.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmSubscriptionFragment_MembersInjector implements MembersInjector<ConfirmSubscriptionFragment> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<SchedulersSet> schedulersProvider;

  private final Provider<TouchExplorationStateProvider> touchExplorationStateProvider;

  private final Provider<Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus>> purchaseStatusMapperProvider;

  /**
   * Only providers are stored, so nothing is resolved until injectMembers runs. Whether each
   * injection receives a new instance depends on how each binding is scoped.
   */
  public ConfirmSubscriptionFragment_MembersInjector(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<SchedulersSet> schedulersProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider,
      Provider<Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus>> purchaseStatusMapperProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.touchExplorationStateProvider = touchExplorationStateProvider;
    this.purchaseStatusMapperProvider = purchaseStatusMapperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ConfirmSubscriptionFragment> create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<SchedulersSet> schedulersProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider,
      Provider<Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus>> purchaseStatusMapperProvider) {
    return new ConfirmSubscriptionFragment_MembersInjector(
        purchaseServiceProvider,
        subscriptionRepositoryProvider,
        remoteConfigProvider,
        schedulersProvider,
        touchExplorationStateProvider,
        purchaseStatusMapperProvider);
  }

  @Override
  public void injectMembers(ConfirmSubscriptionFragment instance) {
    // Each get() runs just before its assignment, so a provider that throws leaves the fields
    // after it unset.
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectTouchExplorationStateProvider(instance, touchExplorationStateProvider.get());
    injectPurchaseStatusMapper(instance, purchaseStatusMapperProvider.get());
  }

  /**
   * Assigns with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectPurchaseService(ConfirmSubscriptionFragment instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectSubscriptionRepository(ConfirmSubscriptionFragment instance,
      ISubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectRemoteConfig(ConfirmSubscriptionFragment instance,
      IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSchedulers(ConfirmSubscriptionFragment instance,
      SchedulersSet schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectTouchExplorationStateProvider(ConfirmSubscriptionFragment instance,
      TouchExplorationStateProvider touchExplorationStateProvider) {
    instance.touchExplorationStateProvider = touchExplorationStateProvider;
  }

  /**
   * The parameter type carries both type arguments, so Dagger needs a binding of exactly
   * Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> to supply it.
   */
  public static void injectPurchaseStatusMapper(ConfirmSubscriptionFragment instance,
      Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> purchaseStatusMapper) {
    instance.purchaseStatusMapper = purchaseStatusMapper;
  }
}
