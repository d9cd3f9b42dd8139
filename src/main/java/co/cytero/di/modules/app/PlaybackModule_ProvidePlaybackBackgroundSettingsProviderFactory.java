/*
 * Supplies the playback background settings provider by calling
 * PlaybackModule.providePlaybackBackgroundSettingsProvider, which takes no inputs, so one shared
 * factory instance serves every caller.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.settings.PlaybackBackgroundSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory implements Factory<PlaybackBackgroundSettingsProvider> {
  @Override
  public PlaybackBackgroundSettingsProvider get() {
    return providePlaybackBackgroundSettingsProvider();
  }

  public static PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so get() never hands out null.
   */
  public static PlaybackBackgroundSettingsProvider providePlaybackBackgroundSettingsProvider() {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.providePlaybackBackgroundSettingsProvider());
  }

  /**
   * The holder class loads on the first create() call, which builds the single factory instance
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory INSTANCE = new PlaybackModule_ProvidePlaybackBackgroundSettingsProviderFactory();
  }
}
