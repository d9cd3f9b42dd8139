/*
 * Fills the cache repository field of MainRouterMobileImpl from a provider, asking it for a value
 * on every injectMembers call. The static method writes the field directly, so the field must stay
 * visible within this package.
 */
package co.cytero.videoapp.ui;

import co.cytero.common.cache.ICacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRouterMobileImpl_MembersInjector implements MembersInjector<MainRouterMobileImpl> {
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  public MainRouterMobileImpl_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
  }

  public static MembersInjector<MainRouterMobileImpl> create(
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    return new MainRouterMobileImpl_MembersInjector(mCacheRepositoryProvider);
  }

  @Override
  public void injectMembers(MainRouterMobileImpl instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
  }

  public static void injectMCacheRepository(MainRouterMobileImpl instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }
}
