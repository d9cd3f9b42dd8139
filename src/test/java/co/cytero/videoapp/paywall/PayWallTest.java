/*
 * Builds a PayWallViewModel from the DI providers, using a fake subscription repository and an
 * analytics API that records event names, then checks the offers it exposes and the status after a
 * purchase attempt. All three schedulers are trampolines, so every Rx chain runs on the test
 * thread and LiveData values can be read right after the calls. The repository supplies one offer
 * and never answers the purchased lookups. The purchase attempt is expected to end unpaid, with
 * the not-completed message and exactly one purchase_failed event.
 */
package co.cytero.videoapp.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.api.model.PurchasedSubscription;
import co.cytero.core.api.model.Subscription;
import co.cytero.core.api.model.response.PurchasedBundlesResponse;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AnalyticsApi;
import co.cytero.core.data.network.service.AnalyticsApiService;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.core.data.platform.StringResources;
import co.cytero.di.modules.app.AppModule;
import co.cytero.di.modules.paywall.PayWallDependenciesModule;
import co.cytero.di.modules.paywall.PayWallSubscriptionMappersModule;
import co.cytero.videoapp.R;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;
import co.cytero.videoapp.paywall.presentation.viewmodel.PayWallViewModel;
import co.cytero.videoapp.services.purchase.PurchaseService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayWallTest {

    @Test
    public void listsTheOffersAndAnswersUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        // Trampoline on every slot runs both subscribe and observe work on the calling thread, so
        // getValue() below already holds the results.
        SchedulersSet schedulers = new SchedulersSet(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline());
        // One offer decoded by Gson reflection, with price and currency as separate fields.
        List<Subscription> offers = new Gson().fromJson("[{\"id\":\"premium\",\"title\":\"Premium\",\"price\":\"4.99\",\"currency\":\"USD\"}]",
                new TypeToken<List<Subscription>>() { }.getType());
        ISubscriptionRepository repository = new ISubscriptionRepository() {
            // Single.never keeps the purchased-bundle and purchased-subscription lookups pending,
            // so they never emit during the test.
            @Override public Single<PurchasedBundlesResponse> getPurchasedBundles() { return Single.never(); }
            @Override public Single<List<PurchasedSubscription>> getPurchasedSubscriptions() { return Single.never(); }
            @Override public Single<List<Subscription>> getSubscriptions() { return Single.just(offers); }
        };
        // Collects only each event's name field, in send order.
        List<Object> events = new ArrayList<>();
        // Completes at once, so every analytics send counts as successful.
        AnalyticsApi analyticsApi = event -> {
            events.add(event.get("name"));
            return Completable.complete();
        };
        // The disposable consumers here and below throw away what they receive, so nothing is
        // disposed during the test.
        Tracker tracker = new Tracker(Collections::emptyList,
                new AnalyticsApiService(app, analyticsApi, new MicrositeProvider(), new CommonPipelines(schedulers)), disposable -> { });
        // Billing is built on the Robolectric application and a real NetworkConnectionSource; the
        // lock-icon service reuses the same repository together with a source that never answers.
        PurchaseService purchaseService = AppModule.providePurchaseService(repository, disposable -> { },
                AppModule.provideBilling(app, new NetworkConnectionSource.Impl(app), disposable -> { }),
                AppModule.provideConsumablePurchasesStorage(),
                AppModule.provideLockIconEnabledService(repository, Single::never), new PurchaseAnalytics(tracker));
        // The subscription API maps repository Subscriptions to SubscriptionDto through the
        // module's mappers, running on the trampoline schedulers.
        PayWallViewModel viewModel = new PayWallViewModel(
                PayWallDependenciesModule.provideSubscriptionApi(repository, PayWallSubscriptionMappersModule.provideSubscriptionsMapper(
                        PayWallSubscriptionMappersModule.provideSubscriptionMapper()), schedulers),
                purchaseService, AppModule.providePurchaseStatusMapper(new StringResources.Impl(app)));

        // No load call comes first, so the offers must already be set by the time construction
        // ends.
        SubscriptionDto offer = viewModel.getOffers().getValue().get(0);
        // Worked example: price 4.99 and currency USD become the one display string "4.99 USD".
        assertEquals(new SubscriptionDto("premium", "Premium", "4.99 USD"), offer);
        // A fresh FragmentActivity, set up by Robolectric, hosts the purchase flow.
        viewModel.purchase(Robolectric.buildActivity(FragmentActivity.class).setup().get(), offer);

        PresentationPurchaseStatus status = viewModel.getPurchaseStatus().getValue();
        assertFalse(status.isPurchased());
        // The message is compared with the app's own string resource, so changing its wording does
        // not break the test.
        assertEquals(app.getString(R.string.purchase_not_completed), status.getMessage());
        assertEquals(Collections.singletonList("purchase_failed"), events);
    }
}
