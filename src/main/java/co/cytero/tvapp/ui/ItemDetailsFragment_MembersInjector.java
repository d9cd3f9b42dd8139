/*
 * Fills the dependency fields of an ItemDetailsFragment through Dagger's MembersInjector
 * interface. The constructor or the static create factory receives seven providers, which are kept
 * for the life of the injector. Each injectMembers call asks every provider for a value and passes
 * it to the matching static inject method, which writes it straight into the fragment's field. Any
 * static inject method can also be called on its own to set just that one field.
 */
package co.cytero.tvapp.ui;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsFragment_MembersInjector implements MembersInjector<ItemDetailsFragment> {
  /**
   * There is one provider per injected fragment field, and get() is called again on every
   * injectMembers call. Whether the fragment gets a shared or a fresh object is therefore up to
   * the provider, not this class.
   */
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  private final Provider<SessionTypeSource> sessionSourceProvider;

  private final Provider<PermissionsProvider> permissionsProvider;

  public ItemDetailsFragment_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionSourceProvider,
      Provider<PermissionsProvider> permissionsProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mHistoryProgressRepositoryProvider = mHistoryProgressRepositoryProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
    this.sessionSourceProvider = sessionSourceProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, storing the arguments in the same order
   * the constructor takes them.
   */
  public static MembersInjector<ItemDetailsFragment> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionSourceProvider,
      Provider<PermissionsProvider> permissionsProvider) {
    return new ItemDetailsFragment_MembersInjector(mCacheRepositoryProvider, mDataRepositoryProvider, mHistoryProgressRepositoryProvider, menuRouterProvider, watchLaterSourceProvider, sessionSourceProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(ItemDetailsFragment instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMHistoryProgressRepository(instance, mHistoryProgressRepositoryProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectWatchLaterSource(instance, watchLaterSourceProvider.get());
    injectSessionSource(instance, sessionSourceProvider.get());
    injectPermissionsProvider(instance, permissionsProvider.get());
  }

  /**
   * Assigns the fragment's field directly instead of calling a setter, so that field must be
   * reachable from this package. Every inject method below follows the same pattern.
   */
  public static void injectMCacheRepository(ItemDetailsFragment instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(ItemDetailsFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMHistoryProgressRepository(ItemDetailsFragment instance,
      IHistoryProgressRepository mHistoryProgressRepository) {
    instance.mHistoryProgressRepository = mHistoryProgressRepository;
  }

  public static void injectMenuRouter(ItemDetailsFragment instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  public static void injectWatchLaterSource(ItemDetailsFragment instance,
      WatchLaterSource watchLaterSource) {
    instance.watchLaterSource = watchLaterSource;
  }

  public static void injectSessionSource(ItemDetailsFragment instance,
      SessionTypeSource sessionSource) {
    instance.sessionSource = sessionSource;
  }

  public static void injectPermissionsProvider(ItemDetailsFragment instance,
      PermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }
}
