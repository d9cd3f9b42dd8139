/*
 * Fragment whose six injected collaborators are filled by the app component during onCreate:
 * purchase service, subscription repository, remote config, schedulers, touch-exploration state
 * and a mapper from purchase status to its presentation form.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import javax.inject.Inject;

public class ConfirmSubscriptionFragment extends Fragment {

    @Inject
    PurchaseService purchaseService;
    @Inject
    ISubscriptionRepository subscriptionRepository;
    @Inject
    IRemoteConfig remoteConfig;
    @Inject
    SchedulersSet schedulers;
    @Inject
    TouchExplorationStateProvider touchExplorationStateProvider;
    /**
     * Converts a PurchaseService.PurchaseStatus into a PresentationPurchaseStatus.
     */
    @Inject
    Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> purchaseStatusMapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows the base onCreate, so the fields are null until then.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
