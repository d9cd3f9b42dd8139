package co.cytero.videoapp.data;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Consumer;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.util.AppLoader;

import javax.inject.Inject;

/**
 * What the start loaded, for code outside the graph.
 */
public class DataProvider {

    private static DataProvider sInstance;

    @Inject
    IDataRepository mDataRepository;
    @Inject
    ICacheRepository mCacheRepository;

    private DataProvider() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    public static synchronized DataProvider getInstance() {
        if (sInstance == null) {
            sInstance = new DataProvider();
        }
        return sInstance;
    }

    /**
     * Null until the start has loaded it.
     */
    public Consumer getConsumer() {
        return mCacheRepository.getConsumer();
    }

    public VideoItem getCachedSeries(String seriesUid) {
        return mCacheRepository.getItemByUid(seriesUid);
    }

    /**
     * Loads again what the start loaded, for a screen recreated in a new process.
     */
    public void restore() {
        new AppLoader().load().subscribe(() -> { }, DPLog::e);
    }
}
