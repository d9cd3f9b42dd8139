/*
 * Supplies the WatchLaterProcessor, the last link of the watch-later chain. get() resolves a
 * GlobalDisposable, an IDataRepository, an ICacheRepository and the WatchLaterSource, in that
 * order, and passes them to WatchLaterModule.provideWatchLaterProcessor. WatchLaterModule builds
 * the source from the API service, so this factory depends on that whole chain. Nothing is cached
 * here: each call asks every Provider again and builds a new processor.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.ui.viewmodel.playback.settings.watchlater.WatchLaterProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideWatchLaterProcessorFactory implements Factory<WatchLaterProcessor> {
  /**
   * WatchLaterModule passes a GlobalDisposable to both this processor and the source.
   */
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  /**
   * Resolved last, after the disposable and both repositories.
   */
  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  public WatchLaterModule_ProvideWatchLaterProcessorFactory(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider) {
    this.disposablesProvider = disposablesProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
  }

  /**
   * A failure in any of the four lookups aborts the call before the module method runs.
   */
  @Override
  public WatchLaterProcessor get() {
    return provideWatchLaterProcessor(disposablesProvider.get(), dataRepositoryProvider.get(), cacheRepositoryProvider.get(), watchLaterSourceProvider.get());
  }

  public static WatchLaterModule_ProvideWatchLaterProcessorFactory create(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider) {
    return new WatchLaterModule_ProvideWatchLaterProcessorFactory(disposablesProvider, dataRepositoryProvider, cacheRepositoryProvider, watchLaterSourceProvider);
  }

  /**
   * The argument order mirrors the module method: disposables, data repository, cache repository,
   * then source. A null result throws NullPointerException.
   */
  public static WatchLaterProcessor provideWatchLaterProcessor(GlobalDisposable disposables,
      IDataRepository dataRepository, ICacheRepository cacheRepository,
      WatchLaterSource watchLaterSource) {
    return Preconditions.checkNotNullFromProvides(WatchLaterModule.provideWatchLaterProcessor(disposables, dataRepository, cacheRepository, watchLaterSource));
  }
}
