/*
 * Declares a cache repository, a data repository and a menu router as injected fields, and fills
 * them from the application's component when the fragment is created.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import javax.inject.Inject;

public class MovieEpisodesFragment extends Fragment {

    @Inject
    ICacheRepository cacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    MenuRouter menuRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the three fields are null before this line and
        // must not be read earlier.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
