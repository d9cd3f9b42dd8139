/*
 * Exposes AppModule.provideLockIconService as a Dagger Factory: it stores providers for the cache
 * repository, ConsumerProvider and LockIconEnabledSource, resolves all three in that order on each
 * get(), and passes them to the module, whose result must be non-null.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.funnel.lock.ILockIconService;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.video.LockIconEnabledSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLockIconServiceFactory implements Factory<ILockIconService> {
  /**
   * All three inputs are kept as providers, so none is built until get() runs.
   */
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<ConsumerProvider> consumerProvider;

  private final Provider<LockIconEnabledSource> lockIconEnabledSourceProvider;

  public AppModule_ProvideLockIconServiceFactory(Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider,
      Provider<LockIconEnabledSource> lockIconEnabledSourceProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.consumerProvider = consumerProvider;
    this.lockIconEnabledSourceProvider = lockIconEnabledSourceProvider;
  }

  @Override
  public ILockIconService get() {
    // Every call pulls from all three providers, so obtaining the lock icon service also resolves
    // the whole enabled-source chain beneath it.
    return provideLockIconService(cacheRepositoryProvider.get(), consumerProvider.get(), lockIconEnabledSourceProvider.get());
  }

  public static AppModule_ProvideLockIconServiceFactory create(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider,
      Provider<LockIconEnabledSource> lockIconEnabledSourceProvider) {
    return new AppModule_ProvideLockIconServiceFactory(cacheRepositoryProvider, consumerProvider, lockIconEnabledSourceProvider);
  }

  /**
   * Static form taking the three values directly, in the same order as the module method.
   */
  public static ILockIconService provideLockIconService(ICacheRepository cacheRepository,
      ConsumerProvider consumerProvider, LockIconEnabledSource lockIconEnabledSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLockIconService(cacheRepository, consumerProvider, lockIconEnabledSource));
  }
}
