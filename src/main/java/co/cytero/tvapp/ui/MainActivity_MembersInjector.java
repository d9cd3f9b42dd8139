/*
 * Fills the six dependency fields of a MainActivity through Dagger's MembersInjector interface.
 * The constructor or the static create factory stores the providers. injectMembers then asks each
 * provider for a value once per call and hands it to a static inject method that assigns the
 * activity's field directly. MainActivity uses injection in onCreate through its app component;
 * the static methods can also set a single field alone.
 */
package co.cytero.tvapp.ui;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected activity field, read again on every injectMembers call; the provider
   * decides whether the value is shared or new.
   */
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<BundleTvDelegate> bundleTvDelegateProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  private final Provider<IHistoryProgressRepository> historyProgressRepositoryProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  public MainActivity_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<BundleTvDelegate> bundleTvDelegateProvider,
      Provider<MenuRouter> menuRouterProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.bundleTvDelegateProvider = bundleTvDelegateProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.historyProgressRepositoryProvider = historyProgressRepositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, with the arguments passed through in
   * constructor order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<BundleTvDelegate> bundleTvDelegateProvider,
      Provider<MenuRouter> menuRouterProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    return new MainActivity_MembersInjector(mCacheRepositoryProvider, mDataRepositoryProvider, bundleTvDelegateProvider, menuRouterProvider, historyProgressRepositoryProvider, taskSchedulerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectBundleTvDelegate(instance, bundleTvDelegateProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectHistoryProgressRepository(instance, historyProgressRepositoryProvider.get());
    injectTaskScheduler(instance, taskSchedulerProvider.get());
  }

  /**
   * Assigns the activity's field directly, so the field must be visible from this package; the
   * other inject methods work the same way.
   */
  public static void injectMCacheRepository(MainActivity instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(MainActivity instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectBundleTvDelegate(MainActivity instance,
      BundleTvDelegate bundleTvDelegate) {
    instance.bundleTvDelegate = bundleTvDelegate;
  }

  public static void injectMenuRouter(MainActivity instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  public static void injectHistoryProgressRepository(MainActivity instance,
      IHistoryProgressRepository historyProgressRepository) {
    instance.historyProgressRepository = historyProgressRepository;
  }

  /**
   * taskScheduler must be set before MainActivity.onStart, which subscribes to it for task
   * failures.
   */
  public static void injectTaskScheduler(MainActivity instance, TaskScheduler taskScheduler) {
    instance.taskScheduler = taskScheduler;
  }
}
