/*
 * Builds the left menu from the current consumer's menu items. Once the view exists, it subscribes
 * to the consumer provider. Each emitted consumer rebuilds the rows on the main thread, and an
 * error is shown as a toast. A row is added, in the original order, for each item that is enabled
 * and that the host activity's Callbacks say it can open. Taps go back to the host, and the host
 * is told which items were shown.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.ui.base.BaseFragment;
import co.cytero.videoapp.ui.util.AlertHelper;

import com.powr.common.ads.AdsPrivacyService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.powr.privacy.ketch.domain.KetchProvider;

/**
 * The consumer's left menu: one row per enabled item the host can open.
 */
public class LeftMenuFragment extends BaseFragment {

    public interface Callbacks {
        boolean canOpen(LeftMenuItem item);

        void onLeftMenuItemsLoaded(List<LeftMenuItem> items);

        void onLeftMenuItemSelected(LeftMenuItem item);
    }

    @Inject
    AuthInteractorPhone interactor;
    @Inject
    ISubscriptionRepository subscriptionRepository;
    @Inject
    BillingConfigurationProvider billingConfigurationProvider;
    @Inject
    IRemoteConfig remoteConfig;
    @Inject
    ConsumerProvider consumerProvider;
    @Inject
    KetchProvider ketchProvider;
    @Inject
    AdsPrivacyService adsPrivacyService;

    private LinearLayout mItemsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated reads consumerProvider.
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_left_menu, container, false);
        mItemsView = view.findViewById(R.id.left_menu_items);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each emission rebuilds the whole menu, so a later consumer replaces the earlier rows.
        disposeOnDetach(consumerProvider.getConsumer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer -> showItems(consumer.getLeftMenuItems()),
                        error -> AlertHelper.toast(getActivity(), error)));
    }

    private void showItems(List<LeftMenuItem> items) {
        // The host activity must implement Callbacks; otherwise this cast throws
        // ClassCastException.
        Callbacks callbacks = (Callbacks) requireActivity();
        LayoutInflater inflater = getLayoutInflater();
        List<LeftMenuItem> shown = new ArrayList<>();
        // Old rows are removed first, so repeated emissions do not pile up duplicates.
        mItemsView.removeAllViews();
        for (LeftMenuItem item : items) {
            if (item.isEnabled() && callbacks.canOpen(item)) {
                TextView row = (TextView) inflater.inflate(R.layout.item_left_menu, mItemsView, false);
                row.setText(item.getLabel());
                // The lambda captures this item, so each row reports its own entry.
                row.setOnClickListener(v -> callbacks.onLeftMenuItemSelected(item));
                mItemsView.addView(row);
                shown.add(item);
            }
        }
        // Reports only the items that got a row. For example, from A (enabled), B (disabled) and C
        // (enabled, but canOpen is false), the host gets [A], and it gets an empty list when no
        // item qualifies.
        callbacks.onLeftMenuItemsLoaded(shown);
    }
}
