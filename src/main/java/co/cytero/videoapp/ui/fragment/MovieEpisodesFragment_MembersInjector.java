/*
 * Sets MovieEpisodesFragment's three injected fields from Dagger providers. One injector holds a
 * provider for each of the cache repository, the data repository and the menu router.
 * injectMembers fetches a value from each provider once per call and hands it to the static method
 * that assigns the matching field, always in the same order. Each static method can also set its
 * single field directly, without any provider.
 */
package co.cytero.videoapp.ui.fragment;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieEpisodesFragment_MembersInjector implements MembersInjector<MovieEpisodesFragment> {
  /**
   * Kept as providers so the value is fetched only when injectMembers runs, not when the injector
   * is built.
   */
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  public MovieEpisodesFragment_MembersInjector(Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider, Provider<MenuRouter> menuRouterProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.menuRouterProvider = menuRouterProvider;
  }

  public static MembersInjector<MovieEpisodesFragment> create(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider, Provider<MenuRouter> menuRouterProvider) {
    return new MovieEpisodesFragment_MembersInjector(cacheRepositoryProvider, mDataRepositoryProvider, menuRouterProvider);
  }

  @Override
  public void injectMembers(MovieEpisodesFragment instance) {
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
  }

  public static void injectCacheRepository(MovieEpisodesFragment instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  /**
   * The method name keeps the field's m prefix, capitalised, and assigns the non-private field
   * directly.
   */
  public static void injectMDataRepository(MovieEpisodesFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMenuRouter(MovieEpisodesFragment instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }
}
