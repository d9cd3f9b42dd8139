package co.cytero.videoapp.ui.fragment;

import android.content.res.Configuration;
import android.view.View;

import co.cytero.videoapp.ui.base.BaseFragment;

/**
 * A main-screen fragment whose layout has a fake action bar strip that takes the place of the real
 * action bar in landscape, where the real one overlays the content.
 */
public abstract class FragmentWithLandActionBar extends BaseFragment {

    protected abstract View getLandActionBarView();

    /**
     * The orientations the screen supports, as Configuration.ORIENTATION_* bits.
     */
    protected abstract int getAvailableOrientations();

    protected void updateLandActionBarVisibility(int orientation) {
        View landActionBar = getLandActionBarView();
        if (landActionBar != null) {
            landActionBar.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.VISIBLE : View.GONE);
        }
    }
}
