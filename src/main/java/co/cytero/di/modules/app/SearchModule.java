/*
 * Binds the two search dependencies as singletons. SearchApiService is built from SearchApi, the
 * shared CommonPipelines and the microsite provider. FiltersRepository is built from string
 * resources and the consumer provider, and neither of the two depends on the other.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.SearchApi;
import co.cytero.core.data.network.service.SearchApiService;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.search.FiltersRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class SearchModule {

    @Provides
    @Singleton
    public static SearchApiService provideSearchApiService(SearchApi searchApi, CommonPipelines commonPipelines,
                                                           MicrositeProvider micrositeProvider) {
        // Singleton scope means every search caller in the component uses this one service.
        return new SearchApiService(searchApi, commonPipelines, micrositeProvider);
    }

    @Provides
    @Singleton
    public static FiltersRepository provideFiltersRepository(StringResources stringResources, ConsumerProvider consumerProvider) {
        // FiltersRepository is also created once per component and then reused.
        return new FiltersRepository(stringResources, consumerProvider);
    }
}
