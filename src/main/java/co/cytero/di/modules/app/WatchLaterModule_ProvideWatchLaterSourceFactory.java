/*
 * Provides the WatchLaterSource, the middle link between the API service and the processor. get()
 * resolves a GlobalDisposable, the WatchLaterApiService and a SessionTypeSource, then calls
 * WatchLaterModule.provideWatchLaterSource with them. The constructor stores the three Providers,
 * which are read only in get(). No result is kept, so every call constructs a new source.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.network.service.WatchLaterApiService;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideWatchLaterSourceFactory implements Factory<WatchLaterSource> {
  /**
   * The processor factory also takes a GlobalDisposable.
   */
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<WatchLaterApiService> watchLaterApiServiceProvider;

  private final Provider<SessionTypeSource> sessionTypeSourceProvider;

  public WatchLaterModule_ProvideWatchLaterSourceFactory(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<WatchLaterApiService> watchLaterApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider) {
    this.disposablesProvider = disposablesProvider;
    this.watchLaterApiServiceProvider = watchLaterApiServiceProvider;
    this.sessionTypeSourceProvider = sessionTypeSourceProvider;
  }

  /**
   * The Providers are queried in declaration order: disposable, API service, then session type
   * source.
   */
  @Override
  public WatchLaterSource get() {
    return provideWatchLaterSource(disposablesProvider.get(), watchLaterApiServiceProvider.get(), sessionTypeSourceProvider.get());
  }

  public static WatchLaterModule_ProvideWatchLaterSourceFactory create(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<WatchLaterApiService> watchLaterApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider) {
    return new WatchLaterModule_ProvideWatchLaterSourceFactory(disposablesProvider, watchLaterApiServiceProvider, sessionTypeSourceProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static WatchLaterSource provideWatchLaterSource(GlobalDisposable disposables,
      WatchLaterApiService watchLaterApiService, SessionTypeSource sessionTypeSource) {
    return Preconditions.checkNotNullFromProvides(WatchLaterModule.provideWatchLaterSource(disposables, watchLaterApiService, sessionTypeSource));
  }
}
