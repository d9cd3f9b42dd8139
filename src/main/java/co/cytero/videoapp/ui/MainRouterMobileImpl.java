/*
 * Adds to MainRouter only an injected cache repository, filled from the app component in the
 * constructor after the activity is stored.
 */
package co.cytero.videoapp.ui;

import android.app.Activity;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

/**
 * The phone main screen's router.
 */
public class MainRouterMobileImpl extends MainRouter {

    @Inject
    ICacheRepository mCacheRepository;

    public MainRouterMobileImpl(Activity activity) {
        super(activity);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
