/*
 * Supplies an ISubscriptionRepository to the Dagger graph by passing the CyteroApi and
 * ICacheRepository taken from its two providers to AppModule.provideSubscriptionRepository. get()
 * resolves both providers and builds through the static method on every call. It holds no instance
 * of its own, so any sharing depends on AppModule and scoping. A null result from the module
 * method throws in checkNotNullFromProvides instead of reaching an injection site.
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.videoapp.api.CyteroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubscriptionRepositoryFactory implements Factory<ISubscriptionRepository> {
  private final Provider<CyteroApi> cyteroApiProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  public AppModule_ProvideSubscriptionRepositoryFactory(Provider<CyteroApi> cyteroApiProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    this.cyteroApiProvider = cyteroApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ISubscriptionRepository get() {
    return provideSubscriptionRepository(cyteroApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static AppModule_ProvideSubscriptionRepositoryFactory create(
      Provider<CyteroApi> cyteroApiProvider, Provider<ICacheRepository> cacheRepositoryProvider) {
    return new AppModule_ProvideSubscriptionRepositoryFactory(cyteroApiProvider, cacheRepositoryProvider);
  }

  public static ISubscriptionRepository provideSubscriptionRepository(CyteroApi cyteroApi,
      ICacheRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSubscriptionRepository(cyteroApi, cacheRepository));
  }
}
