/*
 * Supplies the mapper from purchase-service status values to presentation status models, built by
 * AppModule from StringResources. The factory holds only a provider for StringResources; get()
 * resolves it and hands it to the static method, which callers can also use directly without a
 * factory instance.
 */
package co.cytero.di.modules.app;

import co.cytero.common.patterns.Mapper;
import co.cytero.common.presentation.models.PresentationPurchaseStatus;
import co.cytero.core.data.platform.StringResources;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePurchaseStatusMapperFactory implements Factory<Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus>> {
  private final Provider<StringResources> stringResourcesProvider;

  public AppModule_ProvidePurchaseStatusMapperFactory(
      Provider<StringResources> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> get() {
    // StringResources is resolved on every call and the module method runs again each time;
    // nothing is cached in this class.
    return providePurchaseStatusMapper(stringResourcesProvider.get());
  }

  public static AppModule_ProvidePurchaseStatusMapperFactory create(
      Provider<StringResources> stringResourcesProvider) {
    return new AppModule_ProvidePurchaseStatusMapperFactory(stringResourcesProvider);
  }

  public static Mapper<PurchaseService.PurchaseStatus, PresentationPurchaseStatus> providePurchaseStatusMapper(
      StringResources stringResources) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePurchaseStatusMapper(stringResources));
  }
}
