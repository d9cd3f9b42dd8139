/*
 * Builds the PermissionsProvider for Dagger: get() pulls a ConsumerProvider from its injected
 * provider and passes it to the AppModule method, whose non-null result is returned.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.PermissionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionProviderFactory implements Factory<PermissionsProvider> {
  private final Provider<ConsumerProvider> consumerProvider;

  public AppModule_ProvidePermissionProviderFactory(Provider<ConsumerProvider> consumerProvider) {
    this.consumerProvider = consumerProvider;
  }

  @Override
  public PermissionsProvider get() {
    // The ConsumerProvider is fetched on each call and no result is cached here; reuse across
    // calls depends only on the provider passed to the constructor.
    return providePermissionProvider(consumerProvider.get());
  }

  public static AppModule_ProvidePermissionProviderFactory create(
      Provider<ConsumerProvider> consumerProvider) {
    return new AppModule_ProvidePermissionProviderFactory(consumerProvider);
  }

  public static PermissionsProvider providePermissionProvider(ConsumerProvider consumerProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePermissionProvider(consumerProvider));
  }
}
