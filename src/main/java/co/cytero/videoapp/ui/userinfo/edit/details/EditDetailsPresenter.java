/*
 * A presenter whose mDataRepository field is filled from the application's component while it is
 * being constructed.
 */
package co.cytero.videoapp.ui.userinfo.edit.details;

import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class EditDetailsPresenter {

    @Inject
    IDataRepository mDataRepository;

    public EditDetailsPresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
