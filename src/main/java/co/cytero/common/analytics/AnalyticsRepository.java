/*
 * Holds a CyteroApi that the application's component injects into every new instance from the
 * constructor, so the constructor needs the application to exist.
 */
package co.cytero.common.analytics;

import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.api.CyteroApi;

import javax.inject.Inject;

public class AnalyticsRepository {

    @Inject
    public CyteroApi mCyteroApi;

    public AnalyticsRepository() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
