/*
 * A presenter whose cacheRepository field is filled from the application's component while it is
 * being constructed.
 */
package co.cytero.videoapp.ui.userinfo.view;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class UserInfoPresenter {

    @Inject
    ICacheRepository cacheRepository;

    public UserInfoPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
