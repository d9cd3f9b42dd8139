/*
 * Assembles the Resolving PrivacyProvider from four inputs: the remote config, the DidomiProvider,
 * and two PrivacyProvider instances for Didomi and Ketch. Each get() resolves all four Providers
 * in that order and hands them to PrivacyModule.provideResolvingPrivacyProvider. The last two
 * Providers share a type, so only their position in the constructor and in create() tells them
 * apart.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.didomi.DidomiProvider;

public final class PrivacyModule_ProvideResolvingPrivacyProviderFactory implements Factory<PrivacyProvider> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<DidomiProvider> didomiProvider;

  /**
   * Swapping this with ketchPrivacyProvider still compiles, because both are
   * Provider<PrivacyProvider>, but it reverses their roles inside Resolving.
   */
  private final Provider<PrivacyProvider> didomiPrivacyProvider;

  private final Provider<PrivacyProvider> ketchPrivacyProvider;

  public PrivacyModule_ProvideResolvingPrivacyProviderFactory(
      Provider<IRemoteConfig> remoteConfigProvider, Provider<DidomiProvider> didomiProvider,
      Provider<PrivacyProvider> didomiPrivacyProvider,
      Provider<PrivacyProvider> ketchPrivacyProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.didomiProvider = didomiProvider;
    this.didomiPrivacyProvider = didomiPrivacyProvider;
    this.ketchPrivacyProvider = ketchPrivacyProvider;
  }

  @Override
  public PrivacyProvider get() {
    // Every call builds a new Resolving wrapper from freshly resolved inputs.
    return provideResolvingPrivacyProvider(remoteConfigProvider.get(), didomiProvider.get(), didomiPrivacyProvider.get(), ketchPrivacyProvider.get());
  }

  public static PrivacyModule_ProvideResolvingPrivacyProviderFactory create(
      Provider<IRemoteConfig> remoteConfigProvider, Provider<DidomiProvider> didomiProvider,
      Provider<PrivacyProvider> didomiPrivacyProvider,
      Provider<PrivacyProvider> ketchPrivacyProvider) {
    return new PrivacyModule_ProvideResolvingPrivacyProviderFactory(remoteConfigProvider, didomiProvider, didomiPrivacyProvider, ketchPrivacyProvider);
  }

  /**
   * The argument order must match the module method exactly, with the Didomi wrapper third and the
   * Ketch wrapper fourth. A null result throws NullPointerException.
   */
  public static PrivacyProvider provideResolvingPrivacyProvider(IRemoteConfig remoteConfig,
      DidomiProvider didomiProvider, PrivacyProvider didomiPrivacyProvider,
      PrivacyProvider ketchPrivacyProvider) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideResolvingPrivacyProvider(remoteConfig, didomiProvider, didomiPrivacyProvider, ketchPrivacyProvider));
  }
}
