/*
 * Supplies TaskScheduler, created by ContextMenuModule.provideTaskManager from a GlobalDisposable;
 * the factory's name follows that method name rather than the produced type.
 */
package co.cytero.di.modules.app;

import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextMenuModule_ProvideTaskManagerFactory implements Factory<TaskScheduler> {
  private final Provider<GlobalDisposable> disposablesProvider;

  public ContextMenuModule_ProvideTaskManagerFactory(
      Provider<GlobalDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public TaskScheduler get() {
    // Each get fetches the GlobalDisposable and builds another TaskScheduler.
    return provideTaskManager(disposablesProvider.get());
  }

  public static ContextMenuModule_ProvideTaskManagerFactory create(
      Provider<GlobalDisposable> disposablesProvider) {
    return new ContextMenuModule_ProvideTaskManagerFactory(disposablesProvider);
  }

  public static TaskScheduler provideTaskManager(GlobalDisposable disposables) {
    // Null-checks the module's result, which is a new object from its constructor.
    return Preconditions.checkNotNullFromProvides(ContextMenuModule.provideTaskManager(disposables));
  }
}
