/*
 * Creates the SearchApiService from a SearchApi, the CommonPipelines and a MicrositeProvider
 * through SearchModule.provideSearchApiService. The three Providers are captured at construction
 * and read only inside get(), which calls them in that order and forwards the results unchanged.
 * This class caches nothing, so each get() builds another service unless an outer scope reuses the
 * first.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.SearchApi;
import co.cytero.core.data.network.service.SearchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  public SearchModule_ProvideSearchApiServiceFactory(Provider<SearchApi> searchApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    this.searchApiProvider = searchApiProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.micrositeProvider = micrositeProvider;
  }

  /**
   * If any Provider throws, the module method is never reached and no service is built.
   */
  @Override
  public SearchApiService get() {
    return provideSearchApiService(searchApiProvider.get(), commonPipelinesProvider.get(), micrositeProvider.get());
  }

  public static SearchModule_ProvideSearchApiServiceFactory create(
      Provider<SearchApi> searchApiProvider, Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    return new SearchModule_ProvideSearchApiServiceFactory(searchApiProvider, commonPipelinesProvider, micrositeProvider);
  }

  /**
   * Static path for callers that hold concrete inputs; throws NullPointerException if the module
   * method returns null.
   */
  public static SearchApiService provideSearchApiService(SearchApi searchApi,
      CommonPipelines commonPipelines, MicrositeProvider micrositeProvider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.provideSearchApiService(searchApi, commonPipelines, micrositeProvider));
  }
}
