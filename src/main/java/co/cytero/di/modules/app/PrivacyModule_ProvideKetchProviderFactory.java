/*
 * Supplies the privacy library's KetchProvider to the Dagger graph from the remote config and the
 * application settings. get() resolves the IRemoteConfig and ApplicationSettings providers in that
 * order and hands both values to PrivacyModule.provideKetchProvider through the static helper,
 * which can also be called directly with ready values. No instance is kept here, and a null from
 * the module method is turned into an exception by checkNotNullFromProvides.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.ketch.domain.KetchProvider;

public final class PrivacyModule_ProvideKetchProviderFactory implements Factory<KetchProvider> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<ApplicationSettings> appSettingsProvider;

  public PrivacyModule_ProvideKetchProviderFactory(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public KetchProvider get() {
    return provideKetchProvider(remoteConfigProvider.get(), appSettingsProvider.get());
  }

  public static PrivacyModule_ProvideKetchProviderFactory create(
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    return new PrivacyModule_ProvideKetchProviderFactory(remoteConfigProvider, appSettingsProvider);
  }

  public static KetchProvider provideKetchProvider(IRemoteConfig remoteConfig,
      ApplicationSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideKetchProvider(remoteConfig, appSettings));
  }
}
