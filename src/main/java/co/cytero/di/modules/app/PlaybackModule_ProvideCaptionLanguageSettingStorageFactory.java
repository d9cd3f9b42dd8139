/*
 * Supplies CaptionsSettingStorage by resolving ApplicationSettings from its provider and calling
 * PlaybackModule.provideCaptionLanguageSettingStorage with it. The static method applies the
 * not-null check, and create() is the entry point for wiring the factory with a provider. No
 * storage object is kept here, so reuse across injections rests on the @Singleton scope of the
 * module binding.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.closedcaptions.CaptionsSettingStorage;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideCaptionLanguageSettingStorageFactory implements Factory<CaptionsSettingStorage> {
  private final Provider<ApplicationSettings> appSettingsProvider;

  public PlaybackModule_ProvideCaptionLanguageSettingStorageFactory(
      Provider<ApplicationSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CaptionsSettingStorage get() {
    return provideCaptionLanguageSettingStorage(appSettingsProvider.get());
  }

  public static PlaybackModule_ProvideCaptionLanguageSettingStorageFactory create(
      Provider<ApplicationSettings> appSettingsProvider) {
    return new PlaybackModule_ProvideCaptionLanguageSettingStorageFactory(appSettingsProvider);
  }

  public static CaptionsSettingStorage provideCaptionLanguageSettingStorage(
      ApplicationSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideCaptionLanguageSettingStorage(appSettings));
  }
}
