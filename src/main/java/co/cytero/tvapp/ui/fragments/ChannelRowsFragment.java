/*
 * A leanback rows fragment whose cache repository, data repository and menu router are injected
 * from the app component.
 */
package co.cytero.tvapp.ui.fragments;

import android.os.Bundle;

import androidx.leanback.app.RowsSupportFragment;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import javax.inject.Inject;

public class ChannelRowsFragment extends RowsSupportFragment {

    @Inject
    ICacheRepository mCacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    MenuRouter menuRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so the three fields are null until then.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
