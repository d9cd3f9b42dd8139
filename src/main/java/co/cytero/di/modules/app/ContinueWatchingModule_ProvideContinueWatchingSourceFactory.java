/*
 * Supplies ContinueWatchingSource, the consumer side of continue-watching data. It holds providers
 * for five inputs, including the API service that ContinueWatchingModule also binds. On get it
 * resolves them and passes them to the module, which constructs the source. Building a source
 * therefore also resolves whatever the API service binding needs.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.continuewatching.ContinueWatchingApiService;
import co.cytero.core.data.continuewatching.ContinueWatchingSource;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingModule_ProvideContinueWatchingSourceFactory implements Factory<ContinueWatchingSource> {
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<ContinueWatchingApiService> continueWatchingApiServiceProvider;

  private final Provider<SessionTypeSource> sessionTypeSourceProvider;

  private final Provider<IHistoryProgressRepository> historyProgressRepositoryProvider;

  /**
   * SchedulersSet is resolved like the other inputs; which threads it uses is decided by its own
   * binding.
   */
  private final Provider<SchedulersSet> schedulersSetProvider;

  public ContinueWatchingModule_ProvideContinueWatchingSourceFactory(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<ContinueWatchingApiService> continueWatchingApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    // Storing the providers defers every lookup until get, so creating this factory builds none of
    // its inputs.
    this.disposablesProvider = disposablesProvider;
    this.continueWatchingApiServiceProvider = continueWatchingApiServiceProvider;
    this.sessionTypeSourceProvider = sessionTypeSourceProvider;
    this.historyProgressRepositoryProvider = historyProgressRepositoryProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public ContinueWatchingSource get() {
    // Resolves the five inputs left to right (disposables, API service, session type, history
    // repository, schedulers) and builds a new source on each call; nothing is cached here.
    return provideContinueWatchingSource(disposablesProvider.get(), continueWatchingApiServiceProvider.get(), sessionTypeSourceProvider.get(), historyProgressRepositoryProvider.get(), schedulersSetProvider.get());
  }

  public static ContinueWatchingModule_ProvideContinueWatchingSourceFactory create(
      Provider<GlobalDisposable> disposablesProvider,
      Provider<ContinueWatchingApiService> continueWatchingApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    return new ContinueWatchingModule_ProvideContinueWatchingSourceFactory(disposablesProvider, continueWatchingApiServiceProvider, sessionTypeSourceProvider, historyProgressRepositoryProvider, schedulersSetProvider);
  }

  public static ContinueWatchingSource provideContinueWatchingSource(GlobalDisposable disposables,
      ContinueWatchingApiService continueWatchingApiService, SessionTypeSource sessionTypeSource,
      IHistoryProgressRepository historyProgressRepository, SchedulersSet schedulersSet) {
    // Throws NullPointerException if the module yields null, which its constructor call cannot do.
    return Preconditions.checkNotNullFromProvides(ContinueWatchingModule.provideContinueWatchingSource(disposables, continueWatchingApiService, sessionTypeSource, historyProgressRepository, schedulersSet));
  }
}
