/*
 * Fills the two package-private fields of an AppLoader, the cache repository and the data
 * repository, from one provider each, so it must sit in AppLoader's package. create and the
 * constructor are equivalent.
 */
package co.cytero.videoapp.util;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLoader_MembersInjector implements MembersInjector<AppLoader> {
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<IDataRepository> repositoryProvider;

  public AppLoader_MembersInjector(Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> repositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AppLoader> create(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> repositoryProvider) {
    return new AppLoader_MembersInjector(cacheRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AppLoader instance) {
    // Each call asks both providers again. The cache is set first; if the second provider throws,
    // the loader keeps a cache but no repository.
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectCacheRepository(AppLoader instance, ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  public static void injectRepository(AppLoader instance, IDataRepository repository) {
    instance.repository = repository;
  }
}
