/*
 * A presenter whose mDataRepository field is filled from the application's component while it is
 * being constructed.
 */
package co.cytero.videoapp.ui.userinfo.edit.password;

import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class EditPasswordPresenter {

    @Inject
    IDataRepository mDataRepository;

    public EditPasswordPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
