/*
 * A Settings page for the leanback browse screen, inflated from tv_fragment_settings. Dependencies
 * are injected in onCreate, before onViewCreated wires the two links, and the fragment hands the
 * browse host its own MainFragmentAdapter. Each link reads its URL from the remote config when
 * clicked and passes it to WebViewActivity under WebViewActivity.TAG.
 */
package co.cytero.tvapp.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.tvapp.ui.WebViewActivity;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import javax.inject.Inject;

import tv.powr.privacy.ketch.domain.KetchProvider;

/**
 * The TV home's Settings page: the terms of service and privacy policy, each opened in
 * WebViewActivity.
 */
public class SettingsFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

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

    /**
     * Created once with this fragment, so getMainFragmentAdapter returns the same adapter to
     * BrowseSupportFragment on every call.
     */
    private final BrowseSupportFragment.MainFragmentAdapter<SettingsFragment> mainFragmentAdapter =
            new BrowseSupportFragment.MainFragmentAdapter<>(this);

    public SettingsFragment() {
        super(R.layout.tv_fragment_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remoteConfig is null until this call, and the click handlers below depend on it.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The URL is fetched inside the listener, so a config that changes after the view is
        // created is still used.
        view.findViewById(R.id.terms_of_service).setOnClickListener(v -> openPage(remoteConfig.getData().getTermsUrl()));
        view.findViewById(R.id.privacy_policy).setOnClickListener(v -> openPage(remoteConfig.getData().getPrivacyUrl()));
    }

    private void openPage(String url) {
        startActivity(new Intent(requireContext(), WebViewActivity.class).putExtra(WebViewActivity.TAG, url));
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter<SettingsFragment> getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }
}
