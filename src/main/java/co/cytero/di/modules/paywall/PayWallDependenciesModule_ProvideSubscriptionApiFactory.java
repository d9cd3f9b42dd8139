/*
 * Supplies ExternalSubscriptionApi from three providers: the subscription repository, the list
 * mapper and the scheduler set. The constructor and create() only store the providers. get()
 * resolves all three at the time of the call and passes them to the static method, which builds
 * the API through the module and rejects a null.
 */
package co.cytero.di.modules.paywall;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.api.model.Subscription;
import co.cytero.videoapp.paywall.expose.dependencies.network.ExternalSubscriptionApi;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PayWallDependenciesModule_ProvideSubscriptionApiFactory implements Factory<ExternalSubscriptionApi> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Converts whole lists of Subscription into SubscriptionDto lists; the API applies it to each
   * list the repository emits.
   */
  private final Provider<Mapper<List<Subscription>, List<SubscriptionDto>>> subscriptionsMapperProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  public PayWallDependenciesModule_ProvideSubscriptionApiFactory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Mapper<List<Subscription>, List<SubscriptionDto>>> subscriptionsMapperProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionsMapperProvider = subscriptionsMapperProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public ExternalSubscriptionApi get() {
    // The providers are read in parameter order, so if two of them fail, the repository's failure
    // is the one reported.
    return provideSubscriptionApi(subscriptionRepositoryProvider.get(), subscriptionsMapperProvider.get(), schedulersSetProvider.get());
  }

  public static PayWallDependenciesModule_ProvideSubscriptionApiFactory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Mapper<List<Subscription>, List<SubscriptionDto>>> subscriptionsMapperProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    return new PayWallDependenciesModule_ProvideSubscriptionApiFactory(subscriptionRepositoryProvider, subscriptionsMapperProvider, schedulersSetProvider);
  }

  public static ExternalSubscriptionApi provideSubscriptionApi(
      ISubscriptionRepository subscriptionRepository,
      Mapper<List<Subscription>, List<SubscriptionDto>> subscriptionsMapper,
      SchedulersSet schedulersSet) {
    // Each call makes a new API object, so the three arguments are captured per object rather than
    // shared between objects.
    return Preconditions.checkNotNullFromProvides(PayWallDependenciesModule.provideSubscriptionApi(subscriptionRepository, subscriptionsMapper, schedulersSet));
  }
}
