/*
 * A Dagger MembersInjector for ChannelRowsFragment that holds one provider per injected field.
 * injectMembers gets a value from each provider in turn (cache repository, data repository, then
 * menu router) and writes it through the matching static method into the fragment's
 * package-visible field. create() is a static factory over the same three providers.
 */
package co.cytero.tvapp.ui.fragments;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelRowsFragment_MembersInjector implements MembersInjector<ChannelRowsFragment> {
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  /**
   * The constructor only stores the providers; nothing is fetched here.
   */
  public ChannelRowsFragment_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider, Provider<MenuRouter> menuRouterProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.menuRouterProvider = menuRouterProvider;
  }

  public static MembersInjector<ChannelRowsFragment> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider, Provider<MenuRouter> menuRouterProvider) {
    return new ChannelRowsFragment_MembersInjector(mCacheRepositoryProvider, mDataRepositoryProvider, menuRouterProvider);
  }

  @Override
  public void injectMembers(ChannelRowsFragment instance) {
    // Values are taken at injection time, not when the injector is built, so each injectMembers
    // call reads the providers again.
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
  }

  public static void injectMCacheRepository(ChannelRowsFragment instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(ChannelRowsFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMenuRouter(ChannelRowsFragment instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }
}
