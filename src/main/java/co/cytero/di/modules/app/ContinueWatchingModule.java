/*
 * Declares two singleton bindings for continue-watching data. The first is an API service created
 * from Retrofit, CommonPipelines and MicrositeProvider. The second is a source that consumes that
 * service together with a GlobalDisposable, the session type source, the history progress
 * repository and the schedulers. The source therefore cannot be built until the API service
 * binding resolves.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.continuewatching.ContinueWatchingApiService;
import co.cytero.core.data.continuewatching.ContinueWatchingSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public final class ContinueWatchingModule {

    /**
     * Retrofit is taken from the graph, so this service uses whatever client setup that binding
     * provides.
     */
    @Provides
    @Singleton
    public static ContinueWatchingApiService provideContinueWatchingApiService(Retrofit retrofit, CommonPipelines commonPipelines,
                                                                               MicrositeProvider micrositeProvider) {
        return new ContinueWatchingApiService(retrofit, commonPipelines, micrositeProvider);
    }

    /**
     * The API service parameter is the singleton from the method above, so every consumer of the
     * source works through one service instance.
     */
    @Provides
    @Singleton
    public static ContinueWatchingSource provideContinueWatchingSource(GlobalDisposable disposables,
                                                                       ContinueWatchingApiService continueWatchingApiService,
                                                                       SessionTypeSource sessionTypeSource,
                                                                       IHistoryProgressRepository historyProgressRepository,
                                                                       SchedulersSet schedulersSet) {
        return new ContinueWatchingSource(disposables, continueWatchingApiService, sessionTypeSource, historyProgressRepository,
                schedulersSet);
    }
}
