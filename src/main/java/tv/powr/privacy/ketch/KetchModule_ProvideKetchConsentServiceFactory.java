/*
 * Supplies the Ketch consent service for injection. It holds providers for the repository, Ketch
 * storage, the Ketch provider, the advertising-id service and the app-set-id service. On get() it
 * resolves all five and passes them, in that order, to KetchModule's static method.
 */
package tv.powr.privacy.ketch;

import com.powr.common.ads.AdsPrivacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.common.AppSetIdService;
import tv.powr.privacy.ketch.data.KetchStorage;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.domain.KetchRepository;

public final class KetchModule_ProvideKetchConsentServiceFactory implements Factory<KetchConsentService> {
  /**
   * There is one provider per module parameter, in the order get() passes them.
   */
  private final Provider<KetchRepository> ketchRepositoryProvider;

  private final Provider<KetchStorage> ketchStorageProvider;

  private final Provider<KetchProvider> ketchProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  private final Provider<AppSetIdService> appSetIdServiceProvider;

  /**
   * Only stores the providers; none is resolved here.
   */
  public KetchModule_ProvideKetchConsentServiceFactory(
      Provider<KetchRepository> ketchRepositoryProvider,
      Provider<KetchStorage> ketchStorageProvider, Provider<KetchProvider> ketchProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider) {
    this.ketchRepositoryProvider = ketchRepositoryProvider;
    this.ketchStorageProvider = ketchStorageProvider;
    this.ketchProvider = ketchProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    this.appSetIdServiceProvider = appSetIdServiceProvider;
  }

  @Override
  public KetchConsentService get() {
    // Nothing is cached here: each call resolves every provider and builds a new consent service
    // through the module, which matches that method having no scope.
    return provideKetchConsentService(ketchRepositoryProvider.get(), ketchStorageProvider.get(), ketchProvider.get(), adsPrivacyServiceProvider.get(), appSetIdServiceProvider.get());
  }

  public static KetchModule_ProvideKetchConsentServiceFactory create(
      Provider<KetchRepository> ketchRepositoryProvider,
      Provider<KetchStorage> ketchStorageProvider, Provider<KetchProvider> ketchProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider) {
    // Returns a new factory around the given providers.
    return new KetchModule_ProvideKetchConsentServiceFactory(ketchRepositoryProvider, ketchStorageProvider, ketchProvider, adsPrivacyServiceProvider, appSetIdServiceProvider);
  }

  public static KetchConsentService provideKetchConsentService(KetchRepository ketchRepository,
      KetchStorage ketchStorage, KetchProvider ketchProvider, AdsPrivacyService adsPrivacyService,
      AppSetIdService appSetIdService) {
    // Throws instead of returning null if the module method gives null. This static form builds
    // the service from ready instances.
    return Preconditions.checkNotNullFromProvides(KetchModule.provideKetchConsentService(ketchRepository, ketchStorage, ketchProvider, adsPrivacyService, appSetIdService));
  }
}
