package co.cytero.videoapp.ui.fragment.epg;

import co.cytero.core.data.epg.EpgSourceFactory;
import co.cytero.di.AppComponent;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.adapter.epg.channels.EpgModel;

import io.reactivex.Observable;

/**
 * Loads the guide for the EPG screen and lays it out as rows.
 */
public class EpgPresenter {

    private final EpgSourceFactory mEpgSourceFactory;

    public EpgPresenter() {
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        component.inject(this);
        mEpgSourceFactory = component.provideEpgSourceFactory();
    }

    /**
     * The guide's rows, again each time it reloads as its window moves on.
     */
    public Observable<EpgModel> getEpg() {
        return mEpgSourceFactory.create()
                .map(epg -> new EpgModel(epg.getCategories(), epg.getChannels(), epg.getShowAllChannels(), epg.getHideChannelNumbers()));
    }
}
