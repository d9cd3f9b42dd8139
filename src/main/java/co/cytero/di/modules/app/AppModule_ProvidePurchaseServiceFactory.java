/*
 * Supplies the PurchaseService. get() resolves the subscription repository, the GlobalDisposable,
 * Billing, the consumable purchases storage, the lock icon service and the purchase analytics. It
 * passes them to the static providePurchaseService, which delegates to
 * AppModule.providePurchaseService and rejects null. Billing is the type the billing factory
 * produces, and the subscription repository and lock icon service types are also inputs of the
 * application initializer factory. Each get() call repeats the resolution and the module call.
 */
package co.cytero.di.modules.app;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.services.purchase.ConsumablePurchasesStorage;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * GlobalDisposable is also an input of the billing factory.
   */
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<Billing> billingProvider;

  /**
   * Supplies the storage that the module receives as consumablePurchasesStorage.
   */
  private final Provider<ConsumablePurchasesStorage> consumablePurchasesStorageProvider;

  private final Provider<LockIconEnabledService> lockIconEnabledServiceProvider;

  /**
   * The PurchaseAnalytics instance reaches the module as its last argument, named analytics.
   */
  private final Provider<PurchaseAnalytics> analyticsProvider;

  /**
   * The six Provider types are all different, so a misordered argument fails to compile.
   */
  public AppModule_ProvidePurchaseServiceFactory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GlobalDisposable> disposablesProvider, Provider<Billing> billingProvider,
      Provider<ConsumablePurchasesStorage> consumablePurchasesStorageProvider,
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider,
      Provider<PurchaseAnalytics> analyticsProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.billingProvider = billingProvider;
    this.consumablePurchasesStorageProvider = consumablePurchasesStorageProvider;
    this.lockIconEnabledServiceProvider = lockIconEnabledServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PurchaseService get() {
    // The six dependencies are resolved in parameter order. Resolving billingProvider first runs
    // whatever it takes to supply Billing, which may include that type's own factory.
    return providePurchaseService(subscriptionRepositoryProvider.get(), disposablesProvider.get(), billingProvider.get(), consumablePurchasesStorageProvider.get(), lockIconEnabledServiceProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six Providers in the same order.
   */
  public static AppModule_ProvidePurchaseServiceFactory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GlobalDisposable> disposablesProvider, Provider<Billing> billingProvider,
      Provider<ConsumablePurchasesStorage> consumablePurchasesStorageProvider,
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider,
      Provider<PurchaseAnalytics> analyticsProvider) {
    return new AppModule_ProvidePurchaseServiceFactory(subscriptionRepositoryProvider, disposablesProvider, billingProvider, consumablePurchasesStorageProvider, lockIconEnabledServiceProvider, analyticsProvider);
  }

  /**
   * Lets callers that hold the six instances build the service without any Provider.
   */
  public static PurchaseService providePurchaseService(
      ISubscriptionRepository subscriptionRepository, GlobalDisposable disposables,
      Billing billing, ConsumablePurchasesStorage consumablePurchasesStorage,
      LockIconEnabledService lockIconEnabledService, PurchaseAnalytics analytics) {
    // A null PurchaseService from the module fails here with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.providePurchaseService(subscriptionRepository, disposables, billing, consumablePurchasesStorage, lockIconEnabledService, analytics));
  }
}
