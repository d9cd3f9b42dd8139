/*
 * Fills the cacheRepository field of a SubscriptionsViewModel. The provider is only stored at
 * construction and is first asked for a value in injectMembers, once per call. The static
 * injectCacheRepository does the field write and can be called directly when a repository is
 * already available.
 */
package co.cytero.videoapp.ui.fragment.subscriptions;

import co.cytero.common.cache.ICacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsViewModel_MembersInjector implements MembersInjector<SubscriptionsViewModel> {
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  public SubscriptionsViewModel_MembersInjector(
      Provider<ICacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  public static MembersInjector<SubscriptionsViewModel> create(
      Provider<ICacheRepository> cacheRepositoryProvider) {
    return new SubscriptionsViewModel_MembersInjector(cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    injectCacheRepository(instance, cacheRepositoryProvider.get());
  }

  public static void injectCacheRepository(SubscriptionsViewModel instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }
}
