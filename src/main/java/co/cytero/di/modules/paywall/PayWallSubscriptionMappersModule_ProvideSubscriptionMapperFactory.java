/*
 * Supplies the single-item subscription mapper. With no dependencies, create() always returns the
 * same factory object from InstanceHolder, while get() goes through the module on each call and
 * throws if the module returns null.
 */
package co.cytero.di.modules.paywall;

import co.cytero.common.patterns.Mapper;
import co.cytero.core.api.model.Subscription;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory implements Factory<Mapper<Subscription, SubscriptionDto>> {
  @Override
  public Mapper<Subscription, SubscriptionDto> get() {
    return provideSubscriptionMapper();
  }

  public static PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<Subscription, SubscriptionDto> provideSubscriptionMapper() {
    return Preconditions.checkNotNullFromProvides(PayWallSubscriptionMappersModule.provideSubscriptionMapper());
  }

  /**
   * Loaded on first access, so INSTANCE is built once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory INSTANCE = new PayWallSubscriptionMappersModule_ProvideSubscriptionMapperFactory();
  }
}
