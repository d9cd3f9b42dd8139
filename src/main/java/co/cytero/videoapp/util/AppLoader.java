package co.cytero.videoapp.util;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

import io.reactivex.Completable;

/**
 * Loads the data the app's screens take from the cache.
 */
public class AppLoader {

    @Inject
    ICacheRepository cacheRepository;
    @Inject
    IDataRepository repository;

    public AppLoader() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Loads the consumer unless the cache has it.
     */
    public Completable load() {
        return cacheRepository.getConsumer() != null ? Completable.complete() : repository.getConsumer().ignoreElement();
    }
}
