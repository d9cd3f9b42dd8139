/*
 * Supplies EpgApiService by resolving an Android Context, CyteroApi, MicrositeProvider and
 * CommonPipelines and passing them to EpgModule, which constructs the service. In that module the
 * resulting service is the shared input of the EPG source factory and history bindings.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.epg.EpgApiService;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.videoapp.api.CyteroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgApiServiceFactory implements Factory<EpgApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<CyteroApi> cyteroApiProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  public EpgModule_ProvideEpgApiServiceFactory(Provider<Context> contextProvider,
      Provider<CyteroApi> cyteroApiProvider, Provider<MicrositeProvider> micrositeProvider,
      Provider<CommonPipelines> commonPipelinesProvider) {
    this.contextProvider = contextProvider;
    this.cyteroApiProvider = cyteroApiProvider;
    this.micrositeProvider = micrositeProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
  }

  @Override
  public EpgApiService get() {
    // All four providers are queried on each call, left to right, and a new service is built every
    // time; this class holds no instance.
    return provideEpgApiService(contextProvider.get(), cyteroApiProvider.get(), micrositeProvider.get(), commonPipelinesProvider.get());
  }

  public static EpgModule_ProvideEpgApiServiceFactory create(Provider<Context> contextProvider,
      Provider<CyteroApi> cyteroApiProvider, Provider<MicrositeProvider> micrositeProvider,
      Provider<CommonPipelines> commonPipelinesProvider) {
    return new EpgModule_ProvideEpgApiServiceFactory(contextProvider, cyteroApiProvider, micrositeProvider, commonPipelinesProvider);
  }

  public static EpgApiService provideEpgApiService(Context context, CyteroApi cyteroApi,
      MicrositeProvider micrositeProvider, CommonPipelines commonPipelines) {
    // Null-checks the module result; the constructor call there never returns null, so this does
    // not throw on the shown path.
    return Preconditions.checkNotNullFromProvides(EpgModule.provideEpgApiService(context, cyteroApi, micrositeProvider, commonPipelines));
  }
}
