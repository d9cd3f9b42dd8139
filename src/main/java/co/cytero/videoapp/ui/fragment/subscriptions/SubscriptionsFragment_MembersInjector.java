/*
 * Fills the remote config, subscription repository and touch-exploration fields of a
 * SubscriptionsFragment. Each dependency is held as a Provider. injectMembers calls get() on all
 * three in that order and assigns the results through the static inject methods, which can also be
 * called alone to set one field.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<TouchExplorationStateProvider> touchExplorationStateProvider;

  public SubscriptionsFragment_MembersInjector(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.touchExplorationStateProvider = touchExplorationStateProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SubscriptionsFragment> create(
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider) {
    return new SubscriptionsFragment_MembersInjector(
        remoteConfigProvider, subscriptionRepositoryProvider, touchExplorationStateProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // The providers are asked again on every injection rather than reusing values from an earlier
    // call.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectTouchExplorationStateProvider(instance, touchExplorationStateProvider.get());
  }

  public static void injectRemoteConfig(SubscriptionsFragment instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSubscriptionRepository(SubscriptionsFragment instance,
      ISubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTouchExplorationStateProvider(SubscriptionsFragment instance,
      TouchExplorationStateProvider touchExplorationStateProvider) {
    instance.touchExplorationStateProvider = touchExplorationStateProvider;
  }
}
