/*
 * Fills the mCacheRepository field of a DiscoverModel from a provider. injectMembers asks the
 * provider for a value on every call and hands it to the static injectMCacheRepository, which does
 * the plain field write and can also be called directly with a ready instance.
 */
package co.cytero.videoapp.ui.fragment.discover;

import co.cytero.common.cache.ICacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverModel_MembersInjector implements MembersInjector<DiscoverModel> {
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  public DiscoverModel_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
  }

  public static MembersInjector<DiscoverModel> create(
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    return new DiscoverModel_MembersInjector(mCacheRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoverModel instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
  }

  public static void injectMCacheRepository(DiscoverModel instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }
}
