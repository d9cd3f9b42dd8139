/*
 * Produces the ContentInfoProvider from an IDataRepository and an ICacheRepository, the same two
 * inputs the channel provider uses. Both Providers are stored at construction. get() resolves the
 * data repository first, then the cache repository, and hands both to
 * PlaybackModule.provideVideoInfoProvider.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.playback.data.ContentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideVideoInfoProviderFactory implements Factory<ContentInfoProvider> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  public PlaybackModule_ProvideVideoInfoProviderFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  /**
   * No memoization: repeated get() calls repeat both Provider lookups and the module call.
   */
  @Override
  public ContentInfoProvider get() {
    return provideVideoInfoProvider(dataRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static PlaybackModule_ProvideVideoInfoProviderFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    return new PlaybackModule_ProvideVideoInfoProviderFactory(dataRepositoryProvider, cacheRepositoryProvider);
  }

  /**
   * Static variant for callers that already hold both repositories; a null result throws
   * NullPointerException.
   */
  public static ContentInfoProvider provideVideoInfoProvider(IDataRepository dataRepository,
      ICacheRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideVideoInfoProvider(dataRepository, cacheRepository));
  }
}
