package co.cytero.tvapp.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import javax.inject.Inject;

import tv.powr.privacy.ketch.domain.KetchProvider;

public class SettingsFragment extends Fragment {

    @Inject
    IRemoteConfig remoteConfig;
    @Inject
    AuthInteractorTv authInteractor;
    @Inject
    SchedulersSet schedulers;
    @Inject
    ISubscriptionRepository subscriptionRepository;
    @Inject
    PurchaseService purchaseService;
    @Inject
    ConsumerProvider consumerProvider;
    @Inject
    KetchProvider ketchProvider;
    @Inject
    Billing billing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
