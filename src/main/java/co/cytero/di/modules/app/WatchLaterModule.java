/*
 * Binds the watch-later chain as three singletons. The API service wraps WatchLaterApi with the
 * shared pipelines and the microsite provider. WatchLaterSource builds on that service plus the
 * session type source, and WatchLaterProcessor builds on the source plus the data and cache
 * repositories. Both the source and the processor also receive a GlobalDisposable.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.WatchLaterApi;
import co.cytero.core.data.network.service.WatchLaterApiService;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.ui.viewmodel.playback.settings.watchlater.WatchLaterProcessor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class WatchLaterModule {

    @Provides
    @Singleton
    public static WatchLaterApiService provideApiService(WatchLaterApi watchLaterApi, CommonPipelines commonPipelines,
                                                         MicrositeProvider micrositeProvider) {
        return new WatchLaterApiService(watchLaterApi, commonPipelines, micrositeProvider);
    }

    @Provides
    @Singleton
    public static WatchLaterSource provideWatchLaterSource(GlobalDisposable disposables, WatchLaterApiService watchLaterApiService,
                                                           SessionTypeSource sessionTypeSource) {
        // Depends on the singleton API service, so every WatchLaterSource consumer goes through
        // one service instance.
        return new WatchLaterSource(disposables, watchLaterApiService, sessionTypeSource);
    }

    @Provides
    @Singleton
    public static WatchLaterProcessor provideWatchLaterProcessor(GlobalDisposable disposables, IDataRepository dataRepository,
                                                                 ICacheRepository cacheRepository, WatchLaterSource watchLaterSource) {
        // Needs WatchLaterSource, so building the processor first builds the source and, through
        // it, the API service.
        return new WatchLaterProcessor(disposables, dataRepository, cacheRepository, watchLaterSource);
    }
}
