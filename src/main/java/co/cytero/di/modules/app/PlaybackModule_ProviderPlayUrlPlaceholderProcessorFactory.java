/*
 * Obtains the UrlPlaceholdersProcessor for play URLs by feeding ApplicationSettings into
 * PlaybackModule.providerPlayUrlPlaceholderProcessor. create() stores the settings Provider, and
 * it is read once per get() call. Each call returns whatever fresh object the module method
 * builds.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

public final class PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory implements Factory<UrlPlaceholdersProcessor> {
  private final Provider<ApplicationSettings> appSettingsProvider;

  public PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory(
      Provider<ApplicationSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public UrlPlaceholdersProcessor get() {
    return providerPlayUrlPlaceholderProcessor(appSettingsProvider.get());
  }

  public static PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory create(
      Provider<ApplicationSettings> appSettingsProvider) {
    return new PlaybackModule_ProviderPlayUrlPlaceholderProcessorFactory(appSettingsProvider);
  }

  /**
   * Delegates directly to the module method of the same name; a null result throws
   * NullPointerException.
   */
  public static UrlPlaceholdersProcessor providerPlayUrlPlaceholderProcessor(
      ApplicationSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.providerPlayUrlPlaceholderProcessor(appSettings));
  }
}
