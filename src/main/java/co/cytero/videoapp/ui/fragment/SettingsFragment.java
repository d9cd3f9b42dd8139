/*
 * Declares ten injected dependencies covering remote config, playback settings, permissions,
 * session type, schedulers, subscriptions, purchases and billing. It fills them from the
 * application's component when the fragment is created. Nothing else is declared here.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.playback.settings.AutoPlaySettingProvider;
import co.cytero.core.data.playback.settings.PlaybackBackgroundSettingsProvider;
import co.cytero.core.platform.permissions.PermissionsService;
import co.cytero.core.platform.permissions.internal.PermissionsViewModel;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import javax.inject.Inject;

public class SettingsFragment extends Fragment {

    @Inject
    IRemoteConfig remoteConfig;
    @Inject
    PlaybackBackgroundSettingsProvider playbackBackgroundSettingsProvider;
    @Inject
    AutoPlaySettingProvider autoPlaySettingProvider;
    @Inject
    PermissionsViewModel.Factory permissionsViewModelFactory;
    @Inject
    PermissionsService permissionsService;
    @Inject
    SessionTypeSource sessionTypeSource;
    @Inject
    SchedulersSet schedulersSet;
    @Inject
    ISubscriptionRepository subscriptionRepository;
    @Inject
    PurchaseService purchaseService;
    @Inject
    Billing billing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so every field is null until this line and
        // cannot be used from any earlier callback.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
