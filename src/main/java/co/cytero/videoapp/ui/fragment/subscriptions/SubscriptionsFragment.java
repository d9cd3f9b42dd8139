/*
 * Fragment with three injected fields: remote config, subscription repository and
 * touch-exploration state. The app component fills them in onCreate after the base onCreate;
 * before injection they are null.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import javax.inject.Inject;

public class SubscriptionsFragment extends Fragment {

    @Inject
    IRemoteConfig remoteConfig;
    @Inject
    ISubscriptionRepository subscriptionRepository;
    @Inject
    TouchExplorationStateProvider touchExplorationStateProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
