/*
 * Builds the PlayUrlApiService from three inputs: the shared network pipelines, the PlayUrlApi
 * client and the MicrositeProvider. The factory stores a provider for each and, on get(), resolves
 * all three in parameter order before calling the AppModule method. The MicrositeProvider binding
 * it needs is the one AppModule_ProvideMicrositeProviderFactory produces.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.PlayUrlApi;
import co.cytero.core.data.network.service.PlayUrlApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoApiServiceFactory implements Factory<PlayUrlApiService> {
  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<PlayUrlApi> playUrlApiProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  public AppModule_ProvideVideoApiServiceFactory(Provider<CommonPipelines> commonPipelinesProvider,
      Provider<PlayUrlApi> playUrlApiProvider, Provider<MicrositeProvider> micrositeProvider) {
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.playUrlApiProvider = playUrlApiProvider;
    this.micrositeProvider = micrositeProvider;
  }

  @Override
  public PlayUrlApiService get() {
    // All three providers are resolved on every call; if any of them throws, the module method is
    // never reached.
    return provideVideoApiService(commonPipelinesProvider.get(), playUrlApiProvider.get(), micrositeProvider.get());
  }

  public static AppModule_ProvideVideoApiServiceFactory create(
      Provider<CommonPipelines> commonPipelinesProvider, Provider<PlayUrlApi> playUrlApiProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    return new AppModule_ProvideVideoApiServiceFactory(commonPipelinesProvider, playUrlApiProvider, micrositeProvider);
  }

  public static PlayUrlApiService provideVideoApiService(CommonPipelines commonPipelines,
      PlayUrlApi playUrlApi, MicrositeProvider micrositeProvider) {
    // The module's result is checked for null, so a missing service fails when it is created
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.provideVideoApiService(commonPipelines, playUrlApi, micrositeProvider));
  }
}
