/*
 * Supplies ContinueWatchingApiService by resolving Retrofit, CommonPipelines and MicrositeProvider
 * and passing them, in that order, to ContinueWatchingModule, which constructs the service.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.continuewatching.ContinueWatchingApiService;
import co.cytero.core.data.network.CommonPipelines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory implements Factory<ContinueWatchingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  public ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    this.retrofitProvider = retrofitProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.micrositeProvider = micrositeProvider;
  }

  @Override
  public ContinueWatchingApiService get() {
    // The providers are read on each call, so Retrofit is requested again and a new service is
    // built every time. Any reuse has to come from the scoping applied around this factory.
    return provideContinueWatchingApiService(retrofitProvider.get(), commonPipelinesProvider.get(), micrositeProvider.get());
  }

  public static ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    return new ContinueWatchingModule_ProvideContinueWatchingApiServiceFactory(retrofitProvider, commonPipelinesProvider, micrositeProvider);
  }

  public static ContinueWatchingApiService provideContinueWatchingApiService(Retrofit retrofit,
      CommonPipelines commonPipelines, MicrositeProvider micrositeProvider) {
    // The module builds the service with new, which never yields null, so the NullPointerException
    // check here only keeps the general non-null rule for provided values.
    return Preconditions.checkNotNullFromProvides(ContinueWatchingModule.provideContinueWatchingApiService(retrofit, commonPipelines, micrositeProvider));
  }
}
