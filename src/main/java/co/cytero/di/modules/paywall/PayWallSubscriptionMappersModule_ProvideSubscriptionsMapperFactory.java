/*
 * Supplies the list mapper, which depends on the single-item mapper. get() resolves that mapper
 * from its provider on each call and hands it to the static method. The module wraps it in a loop
 * over the list, and a null from the module makes the static method throw.
 */
package co.cytero.di.modules.paywall;

import co.cytero.common.patterns.Mapper;
import co.cytero.core.api.model.Subscription;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory implements Factory<Mapper<List<Subscription>, List<SubscriptionDto>>> {
  /**
   * Read at get() time, so the item mapper is only built once a list mapper is asked for.
   */
  private final Provider<Mapper<Subscription, SubscriptionDto>> subscriptionMapperProvider;

  public PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory(
      Provider<Mapper<Subscription, SubscriptionDto>> subscriptionMapperProvider) {
    this.subscriptionMapperProvider = subscriptionMapperProvider;
  }

  @Override
  public Mapper<List<Subscription>, List<SubscriptionDto>> get() {
    return provideSubscriptionsMapper(subscriptionMapperProvider.get());
  }

  public static PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory create(
      Provider<Mapper<Subscription, SubscriptionDto>> subscriptionMapperProvider) {
    return new PayWallSubscriptionMappersModule_ProvideSubscriptionsMapperFactory(subscriptionMapperProvider);
  }

  public static Mapper<List<Subscription>, List<SubscriptionDto>> provideSubscriptionsMapper(
      Mapper<Subscription, SubscriptionDto> subscriptionMapper) {
    return Preconditions.checkNotNullFromProvides(PayWallSubscriptionMappersModule.provideSubscriptionsMapper(subscriptionMapper));
  }
}
