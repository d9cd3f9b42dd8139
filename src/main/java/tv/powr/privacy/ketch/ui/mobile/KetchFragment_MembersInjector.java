/*
 * Sets the phone consent fragment's four injected fields from Dagger providers. injectMembers
 * pulls one value from each provider in the order storage, ads privacy service, app set id
 * service, schedulers, and assigns it straight to the matching lateinit property. Each static
 * inject method does one assignment and can be called on its own. The fragment asks for injection
 * in onAttach, and onCreateView reads these fields.
 */
package tv.powr.privacy.ketch.ui.mobile;

import co.cytero.common.schedulers.SchedulersSet;

import com.powr.common.ads.AdsPrivacyService;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.common.AppSetIdService;
import tv.powr.privacy.ketch.data.KetchStorage;

public final class KetchFragment_MembersInjector implements MembersInjector<KetchFragment> {
  private final Provider<KetchStorage> storageProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  private final Provider<AppSetIdService> appSetIdServiceProvider;

  private final Provider<SchedulersSet> schedulersProvider;

  public KetchFragment_MembersInjector(Provider<KetchStorage> storageProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider,
      Provider<SchedulersSet> schedulersProvider) {
    this.storageProvider = storageProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    this.appSetIdServiceProvider = appSetIdServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<KetchFragment> create(Provider<KetchStorage> storageProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<AppSetIdService> appSetIdServiceProvider,
      Provider<SchedulersSet> schedulersProvider) {
    return new KetchFragment_MembersInjector(storageProvider, adsPrivacyServiceProvider, appSetIdServiceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(KetchFragment instance) {
    // If a provider throws here, the fields before it are already set and the ones after it stay
    // uninitialized.
    injectStorage(instance, storageProvider.get());
    injectAdsPrivacyService(instance, adsPrivacyServiceProvider.get());
    injectAppSetIdService(instance, appSetIdServiceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectStorage(KetchFragment instance, KetchStorage storage) {
    // Writing the field from Java works because a Kotlin lateinit property exposes its backing
    // field with the setter's visibility.
    instance.storage = storage;
  }

  public static void injectAdsPrivacyService(KetchFragment instance,
      AdsPrivacyService adsPrivacyService) {
    instance.adsPrivacyService = adsPrivacyService;
  }

  public static void injectAppSetIdService(KetchFragment instance,
      AppSetIdService appSetIdService) {
    instance.appSetIdService = appSetIdService;
  }

  public static void injectSchedulers(KetchFragment instance, SchedulersSet schedulers) {
    instance.schedulers = schedulers;
  }
}
