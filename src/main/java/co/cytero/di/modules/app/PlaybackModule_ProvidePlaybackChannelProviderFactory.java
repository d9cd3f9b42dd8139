/*
 * Builds a PlaybackChannelProvider from a data repository and a cache repository. The constructor
 * only stores the two Providers. Each get() call pulls a value from both, in that order, and
 * passes them to PlaybackModule.providePlaybackChannelProvider. Nothing is cached, so every call
 * makes a new module call.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.playback.data.PlaybackChannelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvidePlaybackChannelProviderFactory implements Factory<PlaybackChannelProvider> {
  /**
   * This Provider is queried only when get() runs, not at construction.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  public PlaybackModule_ProvidePlaybackChannelProviderFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public PlaybackChannelProvider get() {
    return providePlaybackChannelProvider(dataRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static PlaybackModule_ProvidePlaybackChannelProviderFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    return new PlaybackModule_ProvidePlaybackChannelProviderFactory(dataRepositoryProvider, cacheRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory instance. A null result from the module method raises
   * NullPointerException instead of being returned.
   */
  public static PlaybackChannelProvider providePlaybackChannelProvider(
      IDataRepository dataRepository, ICacheRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.providePlaybackChannelProvider(dataRepository, cacheRepository));
  }
}
