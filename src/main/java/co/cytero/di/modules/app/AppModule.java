package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.R;
import co.cytero.videoapp.services.purchase.ConsumablePurchasesStorage;
import co.cytero.videoapp.services.purchase.PurchaseService;

import com.powr.common.ads.AdsPrivacyService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.powr.common.AppSetIdService;

@Module
public final class AppModule {

    @Provides
    public static AdsPrivacyService provideAdsPrivacyService(Context context) {
        return new AdsPrivacyService(context);
    }

    @Provides
    @Singleton
    public static AppSetIdService provideAppSetIdService(Context context) {
        return new AppSetIdService(context);
    }

    @Provides
    @Singleton
    public static Billing provideBilling(Context context, NetworkConnectionSource networkConnectionSource,
                                         GlobalDisposable disposables) {
        return new Billing();
    }

    @Provides
    @Singleton
    public static ConsumablePurchasesStorage provideConsumablePurchasesStorage() {
        return new ConsumablePurchasesStorage();
    }

    @Provides
    @Singleton
    public static PurchaseService providePurchaseService(ISubscriptionRepository subscriptionRepository,
                                                         GlobalDisposable disposables, Billing billing,
                                                         ConsumablePurchasesStorage consumablePurchasesStorage,
                                                         LockIconEnabledService lockIconEnabledService,
                                                         PurchaseAnalytics purchaseAnalytics) {
        return new PurchaseService(billing);
    }

    @Provides
    public static Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> providePurchaseStatusMapper(
            StringResources stringResources) {
        return status -> status == PurchaseService.PurchaseStatus.PURCHASED
                ? new PresentationPurchaseStatus(true, stringResources.getString(R.string.purchase_completed))
                : new PresentationPurchaseStatus(false, stringResources.getString(R.string.purchase_not_completed));
    }
}
