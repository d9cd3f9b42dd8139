/*
 * Exposes AppModule.provideArtworkUrlPlaceholderProcessor as a Dagger Factory: get() takes
 * ApplicationSettings from the stored provider, and the static method hands it to the module and
 * rejects a null result.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

public final class AppModule_ProvideArtworkUrlPlaceholderProcessorFactory implements Factory<UrlPlaceholdersProcessor> {
  private final Provider<ApplicationSettings> appSettingsProvider;

  public AppModule_ProvideArtworkUrlPlaceholderProcessorFactory(
      Provider<ApplicationSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Each call builds a new processor whose value lambda captures the settings instance obtained
   * here.
   */
  @Override
  public UrlPlaceholdersProcessor get() {
    return provideArtworkUrlPlaceholderProcessor(appSettingsProvider.get());
  }

  public static AppModule_ProvideArtworkUrlPlaceholderProcessorFactory create(
      Provider<ApplicationSettings> appSettingsProvider) {
    return new AppModule_ProvideArtworkUrlPlaceholderProcessorFactory(appSettingsProvider);
  }

  /**
   * Can be called directly with ApplicationSettings, skipping the provider; get() routes through
   * it as well.
   */
  public static UrlPlaceholdersProcessor provideArtworkUrlPlaceholderProcessor(
      ApplicationSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideArtworkUrlPlaceholderProcessor(appSettings));
  }
}
