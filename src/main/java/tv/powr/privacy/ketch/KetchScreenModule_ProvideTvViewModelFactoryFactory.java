/*
 * Builds KetchViewModel.Factory on demand for Dagger. It keeps one Provider for each argument of
 * KetchScreenModule.provideTvViewModelFactory. Each get pulls a value from every provider and
 * passes them to that module method through the static provideTvViewModelFactory, which callers
 * that already hold the values can also use. The static create is the other way to get an instance
 * from a set of providers.
 */
package tv.powr.privacy.ketch;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.extenstions.rx2.GlobalDisposable;

import com.powr.common.ads.AdsPrivacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.common.AppSetIdService;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.ui.tv.KetchViewModel;

public final class KetchScreenModule_ProvideTvViewModelFactoryFactory implements Factory<KetchViewModel.Factory> {
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<KetchConsentService> ketchConsentServiceProvider;

  private final Provider<KetchProvider> ketchProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  private final Provider<AppSetIdService> appSetIdServiceProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  /**
   * Only stores the providers and resolves nothing until get is called.
   */
  public KetchScreenModule_ProvideTvViewModelFactoryFactory(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<KetchConsentService> ketchConsentServiceProvider,
      Provider<KetchProvider> ketchProvider, Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.ketchConsentServiceProvider = ketchConsentServiceProvider;
    this.ketchProvider = ketchProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    this.appSetIdServiceProvider = appSetIdServiceProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public KetchViewModel.Factory get() {
    // Each provider is asked once per get, in parameter order, so every call yields a newly built
    // factory. Whether that factory's dependencies are shared depends on their own bindings.
    return provideTvViewModelFactory(disposablesProvider.get(), ketchConsentServiceProvider.get(), ketchProvider.get(), adsPrivacyServiceProvider.get(), appSetIdServiceProvider.get(), schedulersSetProvider.get());
  }

  public static KetchScreenModule_ProvideTvViewModelFactoryFactory create(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<KetchConsentService> ketchConsentServiceProvider,
      Provider<KetchProvider> ketchProvider, Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    // Does the same as the constructor and takes the providers without calling them.
    return new KetchScreenModule_ProvideTvViewModelFactoryFactory(disposablesProvider, ketchConsentServiceProvider, ketchProvider, adsPrivacyServiceProvider, appSetIdServiceProvider, schedulersSetProvider);
  }

  public static KetchViewModel.Factory provideTvViewModelFactory(GlobalDisposable disposables,
      KetchConsentService ketchConsentService, KetchProvider ketchProvider,
      AdsPrivacyService adsPrivacyService, AppSetIdService appSetIdService,
      SchedulersSet schedulersSet) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(KetchScreenModule.provideTvViewModelFactory(disposables, ketchConsentService, ketchProvider, adsPrivacyService, appSetIdService, schedulersSet));
  }
}
