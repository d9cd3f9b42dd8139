/*
 * Supplies a PrepareManager built from an IDataRepository, an ICacheRepository and a
 * ContentSourceProvider. Each is resolved from its Provider at get() time and passed to
 * AppModule.providePrepareManager, with a null result rejected. It depends on the same
 * IDataRepository type that the data repository factory produces.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.core.data.video.ContentSourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrepareManagerFactory implements Factory<PrepareManager> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  /**
   * This Provider yields a ContentSourceProvider, which the module receives as contentSource.
   */
  private final Provider<ContentSourceProvider> contentSourceProvider;

  public AppModule_ProvidePrepareManagerFactory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<ContentSourceProvider> contentSourceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.contentSourceProvider = contentSourceProvider;
  }

  @Override
  public PrepareManager get() {
    // The three dependencies are resolved left to right on every call, and nothing is reused
    // between calls.
    return providePrepareManager(dataRepositoryProvider.get(), cacheRepositoryProvider.get(), contentSourceProvider.get());
  }

  /**
   * Same parameter order as the constructor.
   */
  public static AppModule_ProvidePrepareManagerFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<ContentSourceProvider> contentSourceProvider) {
    return new AppModule_ProvidePrepareManagerFactory(dataRepositoryProvider, cacheRepositoryProvider, contentSourceProvider);
  }

  /**
   * Can be called with resolved instances instead of Providers.
   */
  public static PrepareManager providePrepareManager(IDataRepository dataRepository,
      ICacheRepository cacheRepository, ContentSourceProvider contentSource) {
    // Throws if AppModule.providePrepareManager returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.providePrepareManager(dataRepository, cacheRepository, contentSource));
  }
}
