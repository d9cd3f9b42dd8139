/*
 * Builds the WatchLaterApiService by resolving a WatchLaterApi, the CommonPipelines and a
 * MicrositeProvider and passing them, in that order, to WatchLaterModule.provideApiService. The
 * factory holds only the three Providers and never keeps a built service. Each get() therefore
 * makes a new one, and singleton reuse depends on the scope wrapped around this factory.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.WatchLaterApi;
import co.cytero.core.data.network.service.WatchLaterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideApiServiceFactory implements Factory<WatchLaterApiService> {
  private final Provider<WatchLaterApi> watchLaterApiProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  public WatchLaterModule_ProvideApiServiceFactory(Provider<WatchLaterApi> watchLaterApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    this.watchLaterApiProvider = watchLaterApiProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.micrositeProvider = micrositeProvider;
  }

  /**
   * The Provider lookups run on every call, so any Provider that itself creates objects runs again
   * each time.
   */
  @Override
  public WatchLaterApiService get() {
    return provideApiService(watchLaterApiProvider.get(), commonPipelinesProvider.get(), micrositeProvider.get());
  }

  public static WatchLaterModule_ProvideApiServiceFactory create(
      Provider<WatchLaterApi> watchLaterApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    return new WatchLaterModule_ProvideApiServiceFactory(watchLaterApiProvider, commonPipelinesProvider, micrositeProvider);
  }

  /**
   * Shares its name with the module method it wraps; a null result throws NullPointerException.
   */
  public static WatchLaterApiService provideApiService(WatchLaterApi watchLaterApi,
      CommonPipelines commonPipelines, MicrositeProvider micrositeProvider) {
    return Preconditions.checkNotNullFromProvides(WatchLaterModule.provideApiService(watchLaterApi, commonPipelines, micrositeProvider));
  }
}
