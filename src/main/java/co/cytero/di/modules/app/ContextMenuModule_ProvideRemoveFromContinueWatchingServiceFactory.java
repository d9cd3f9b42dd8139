/*
 * Supplies RemoveFromContinueWatchingService by resolving the history progress repository,
 * TaskScheduler and GlobalDisposable and passing them to ContextMenuModule, which constructs the
 * service from them. The MenuRouter factory takes this service as an input, so it is resolved
 * before the router can be built.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.continuewatching.RemoveFromContinueWatchingService;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory implements Factory<RemoveFromContinueWatchingService> {
  private final Provider<IHistoryProgressRepository> historyProgressRepositoryProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<GlobalDisposable> disposablesProvider;

  public ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory(
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    this.historyProgressRepositoryProvider = historyProgressRepositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public RemoveFromContinueWatchingService get() {
    // Every get repeats all three lookups, and the module constructs a new service each time; no
    // instance is kept here.
    return provideRemoveFromContinueWatchingService(historyProgressRepositoryProvider.get(), taskSchedulerProvider.get(), disposablesProvider.get());
  }

  public static ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory create(
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    return new ContextMenuModule_ProvideRemoveFromContinueWatchingServiceFactory(historyProgressRepositoryProvider, taskSchedulerProvider, disposablesProvider);
  }

  public static RemoveFromContinueWatchingService provideRemoveFromContinueWatchingService(
      IHistoryProgressRepository historyProgressRepository, TaskScheduler taskScheduler,
      GlobalDisposable disposables) {
    // The module returns a freshly constructed object, so the null check cannot fail on this path;
    // it remains as the general guard applied to provides methods.
    return Preconditions.checkNotNullFromProvides(ContextMenuModule.provideRemoveFromContinueWatchingService(historyProgressRepository, taskScheduler, disposables));
  }
}
