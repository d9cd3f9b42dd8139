/*
 * Produces the AuthApiService by resolving CommonPipelines and AuthApi and passing both to
 * AuthModule, which constructs a new AuthApiService around them.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AuthApi;
import co.cytero.core.data.network.service.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<AuthApi> authApiProvider;

  public AuthModule_ProvideAuthApiServiceFactory(Provider<CommonPipelines> commonPipelinesProvider,
      Provider<AuthApi> authApiProvider) {
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthApiService get() {
    // Providers are resolved in parameter order on each call; since AuthModule calls new, each
    // get() returns a distinct AuthApiService unless a caching wrapper sits around this factory.
    return provideAuthApiService(commonPipelinesProvider.get(), authApiProvider.get());
  }

  public static AuthModule_ProvideAuthApiServiceFactory create(
      Provider<CommonPipelines> commonPipelinesProvider, Provider<AuthApi> authApiProvider) {
    return new AuthModule_ProvideAuthApiServiceFactory(commonPipelinesProvider, authApiProvider);
  }

  public static AuthApiService provideAuthApiService(CommonPipelines commonPipelines,
      AuthApi authApi) {
    // Because the module method ends in a constructor call, this check passes whenever
    // construction itself succeeds.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthApiService(commonPipelines, authApi));
  }
}
