/*
 * Supplies a MomentsConfigProvider to the Dagger graph: get() takes the current ConsumerProvider
 * from its provider and passes it to MomentsModule.provideMomentConfigProvider through the static
 * helper. Nothing is cached here, so each get() calls the module method again, and a null result
 * makes checkNotNullFromProvides throw.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.moments.MomentsConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MomentsModule_ProvideMomentConfigProviderFactory implements Factory<MomentsConfigProvider> {
  private final Provider<ConsumerProvider> consumerProvider;

  public MomentsModule_ProvideMomentConfigProviderFactory(
      Provider<ConsumerProvider> consumerProvider) {
    this.consumerProvider = consumerProvider;
  }

  @Override
  public MomentsConfigProvider get() {
    return provideMomentConfigProvider(consumerProvider.get());
  }

  public static MomentsModule_ProvideMomentConfigProviderFactory create(
      Provider<ConsumerProvider> consumerProvider) {
    return new MomentsModule_ProvideMomentConfigProviderFactory(consumerProvider);
  }

  public static MomentsConfigProvider provideMomentConfigProvider(ConsumerProvider consumerProvider) {
    return Preconditions.checkNotNullFromProvides(MomentsModule.provideMomentConfigProvider(consumerProvider));
  }
}
