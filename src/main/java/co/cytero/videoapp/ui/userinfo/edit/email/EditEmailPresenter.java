/*
 * A presenter whose mDataRepository field is filled from the application's component while it is
 * being constructed.
 */
package co.cytero.videoapp.ui.userinfo.edit.email;

import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class EditEmailPresenter {

    @Inject
    IDataRepository mDataRepository;

    public EditEmailPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
