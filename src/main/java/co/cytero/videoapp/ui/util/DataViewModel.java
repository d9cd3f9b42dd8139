/*
 * A ViewModel whose data repository and prepare manager fields are filled from the application's
 * component during construction, before any subclass constructor body runs.
 */
package co.cytero.videoapp.ui.util;

import androidx.lifecycle.ViewModel;

import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class DataViewModel extends ViewModel {

    @Inject
    IDataRepository dataRepository;
    @Inject
    PrepareManager prepareManager;

    public DataViewModel() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
