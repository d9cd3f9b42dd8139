/*
 * Supplies the GlobalQualitiesSource from PlaybackModule.provideQualitiesProvider, which takes no
 * arguments. create() therefore returns one shared stateless factory, and every get() calls the
 * module method again.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.quality.GlobalQualitiesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideQualitiesProviderFactory implements Factory<GlobalQualitiesSource> {
  @Override
  public GlobalQualitiesSource get() {
    return provideQualitiesProvider();
  }

  public static PlaybackModule_ProvideQualitiesProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalQualitiesSource provideQualitiesProvider() {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideQualitiesProvider());
  }

  /**
   * Lazily holds the one instance; the class loads only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideQualitiesProviderFactory INSTANCE = new PlaybackModule_ProvideQualitiesProviderFactory();
  }
}
