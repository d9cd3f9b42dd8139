/*
 * Exposes AppModule.provideCacheRepository as a Dagger Factory with no inputs, so one shared
 * factory serves every create() call.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCacheRepositoryFactory implements Factory<ICacheRepository> {
  /**
   * Each call builds a new CacheRepository; this factory does not keep the instance itself.
   */
  @Override
  public ICacheRepository get() {
    return provideCacheRepository();
  }

  public static AppModule_ProvideCacheRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICacheRepository provideCacheRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideCacheRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCacheRepositoryFactory INSTANCE = new AppModule_ProvideCacheRepositoryFactory();
  }
}
