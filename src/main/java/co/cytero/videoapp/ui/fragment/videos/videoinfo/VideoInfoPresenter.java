/*
 * Presenter whose constructor has the app component fill its cache repository, data repository and
 * scheduler set fields, so all three are set once construction returns.
 */
package co.cytero.videoapp.ui.fragment.videos.videoinfo;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class VideoInfoPresenter {

    @Inject
    ICacheRepository mCacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    SchedulersSet schedulers;

    public VideoInfoPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
