package co.cytero.videoapp.ui;

import android.app.Activity;

/**
 * The router of a main screen; each front end opens the screens its own way.
 */
public abstract class MainRouter implements IRouter {

    protected final Activity mActivity;

    protected MainRouter(Activity activity) {
        mActivity = activity;
    }
}
