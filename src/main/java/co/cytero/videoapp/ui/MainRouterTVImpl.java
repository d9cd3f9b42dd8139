package co.cytero.videoapp.ui;

import android.app.Activity;

/**
 * The TV main screen's router.
 */
public class MainRouterTVImpl extends MainRouter {

    public MainRouterTVImpl(Activity activity) {
        super(activity);
    }
}
