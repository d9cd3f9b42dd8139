/*
 * Fragment with one injected field, the subscription repository, which the app component fills in
 * onCreate once the base onCreate has run; until then it is null.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.videoapp.CyteroApplication;

import javax.inject.Inject;

public class ManageSubscriptionsFragment extends Fragment {

    @Inject
    ISubscriptionRepository subscriptionRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
