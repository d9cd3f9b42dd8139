/*
 * ViewModel that has the app component fill its cacheRepository field in its constructor, so the
 * field is set once construction returns.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import androidx.lifecycle.ViewModel;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class SubscriptionsViewModel extends ViewModel {

    @Inject
    ICacheRepository cacheRepository;

    public SubscriptionsViewModel() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
