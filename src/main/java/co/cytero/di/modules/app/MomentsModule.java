/*
 * Declares how the moments feature's objects are wired. A MomentsConfigProvider is built over the
 * ConsumerProvider, and a MomentsApiService built from MomentsApi and CommonPipelines in turn
 * feeds MomentsSource.Factory. None of these bindings is scoped, so Dagger builds a new instance
 * for every request.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.moments.MomentsConfigProvider;
import co.cytero.core.data.moments.MomentsSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.MomentsApi;
import co.cytero.core.data.network.service.MomentsApiService;

import dagger.Module;
import dagger.Provides;

@Module
public final class MomentsModule {

    @Provides
    public static MomentsConfigProvider provideMomentConfigProvider(ConsumerProvider consumerProvider) {
        return new MomentsConfigProvider.Impl(consumerProvider);
    }

    @Provides
    public static MomentsApiService provideMomentsApiService(MomentsApi momentsApi, CommonPipelines commonPipelines) {
        return new MomentsApiService(momentsApi, commonPipelines);
    }

    @Provides
    public static MomentsSource.Factory provideMomentsSourceFactory(MomentsApiService momentsApiService) {
        return new MomentsSource.Factory(momentsApiService);
    }
}
