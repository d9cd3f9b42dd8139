/*
 * Presenter whose constructor has the app component fill its cache repository, prepare manager and
 * billing configuration provider fields; they are set once a new instance exists.
 */
package co.cytero.videoapp.ui.liveevent.inactive;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class LiveEventInactivePresenter {

    @Inject
    ICacheRepository cacheRepository;
    @Inject
    PrepareManager prepareManager;
    @Inject
    BillingConfigurationProvider billingConfigProvider;

    public LiveEventInactivePresenter() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
