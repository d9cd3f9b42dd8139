/*
 * Exposes AppModule.provideLockIconEnabledService as a Dagger Factory: it stores providers for the
 * subscription repository and ConsumerProvider, resolves both on each get(), and passes them to
 * the module through a non-null check.
 */
package co.cytero.di.modules.app;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.video.LockIconEnabledService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLockIconEnabledServiceFactory implements Factory<LockIconEnabledService> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Holds a Provider; its get() returns the ConsumerProvider passed on to the module.
   */
  private final Provider<ConsumerProvider> consumerProvider;

  public AppModule_ProvideLockIconEnabledServiceFactory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public LockIconEnabledService get() {
    // The subscription repository is resolved before ConsumerProvider; building either may in turn
    // build the shared cache, API or data repository.
    return provideLockIconEnabledService(subscriptionRepositoryProvider.get(), consumerProvider.get());
  }

  public static AppModule_ProvideLockIconEnabledServiceFactory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider) {
    return new AppModule_ProvideLockIconEnabledServiceFactory(subscriptionRepositoryProvider, consumerProvider);
  }

  /**
   * Static form for callers holding both values.
   */
  public static LockIconEnabledService provideLockIconEnabledService(
      ISubscriptionRepository subscriptionRepository, ConsumerProvider consumerProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLockIconEnabledService(subscriptionRepository, consumerProvider));
  }
}
