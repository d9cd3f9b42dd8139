package co.cytero.videoapp.ui.fragment;

import co.cytero.videoapp.ui.base.BaseFragment;

/**
 * Base of the screens shown over the main content.
 */
public abstract class BaseOverlayFragment extends BaseFragment {

    /**
     * Implemented by the screen hosting overlays.
     */
    public interface OverlayCallbacks {
        void onIncompatibleOverlayOrientation();
    }
}
