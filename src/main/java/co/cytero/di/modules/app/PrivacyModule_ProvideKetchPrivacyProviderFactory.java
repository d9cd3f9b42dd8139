/*
 * Produces the Ketch-backed PrivacyProvider by resolving KetchStorage and KetchProvider and
 * passing both to PrivacyModule.provideKetchPrivacyProvider, which wraps them in
 * PrivacyProvider.Ketch. Nothing is cached here, so each get() yields a new wrapper even when both
 * inputs are shared singletons.
 */
package co.cytero.di.modules.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.ketch.data.KetchStorage;
import tv.powr.privacy.ketch.domain.KetchProvider;

public final class PrivacyModule_ProvideKetchPrivacyProviderFactory implements Factory<PrivacyProvider> {
  private final Provider<KetchStorage> ketchStorageProvider;

  private final Provider<KetchProvider> ketchProvider;

  public PrivacyModule_ProvideKetchPrivacyProviderFactory(
      Provider<KetchStorage> ketchStorageProvider, Provider<KetchProvider> ketchProvider) {
    this.ketchStorageProvider = ketchStorageProvider;
    this.ketchProvider = ketchProvider;
  }

  /**
   * The storage is fetched before the provider, and both must resolve or the call fails before any
   * wrapper is made.
   */
  @Override
  public PrivacyProvider get() {
    return provideKetchPrivacyProvider(ketchStorageProvider.get(), ketchProvider.get());
  }

  public static PrivacyModule_ProvideKetchPrivacyProviderFactory create(
      Provider<KetchStorage> ketchStorageProvider, Provider<KetchProvider> ketchProvider) {
    return new PrivacyModule_ProvideKetchPrivacyProviderFactory(ketchStorageProvider, ketchProvider);
  }

  /**
   * Throws NullPointerException instead of returning a null PrivacyProvider.
   */
  public static PrivacyProvider provideKetchPrivacyProvider(KetchStorage ketchStorage,
      KetchProvider ketchProvider) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideKetchPrivacyProvider(ketchStorage, ketchProvider));
  }
}
