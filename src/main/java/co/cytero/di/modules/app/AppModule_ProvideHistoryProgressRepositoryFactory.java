/*
 * Exposes AppModule.provideHistoryProgressRepository as a Dagger Factory: three providers are
 * stored at construction, and get() resolves the Context, cache repository and API in that order
 * before the static method calls the module and checks the result for null.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHistoryProgressRepositoryFactory implements Factory<IHistoryProgressRepository> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<CyteroApi> cyteroApiProvider;

  public AppModule_ProvideHistoryProgressRepositoryFactory(Provider<Context> contextProvider,
      Provider<ICacheRepository> cacheRepositoryProvider, Provider<CyteroApi> cyteroApiProvider) {
    this.contextProvider = contextProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.cyteroApiProvider = cyteroApiProvider;
  }

  @Override
  public IHistoryProgressRepository get() {
    // Argument order must match the module signature (Context, ICacheRepository, CyteroApi); the
    // types differ, so a swap would not compile.
    return provideHistoryProgressRepository(contextProvider.get(), cacheRepositoryProvider.get(), cyteroApiProvider.get());
  }

  public static AppModule_ProvideHistoryProgressRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<CyteroApi> cyteroApiProvider) {
    return new AppModule_ProvideHistoryProgressRepositoryFactory(contextProvider, cacheRepositoryProvider, cyteroApiProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static IHistoryProgressRepository provideHistoryProgressRepository(Context context,
      ICacheRepository cacheRepository, CyteroApi cyteroApi) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHistoryProgressRepository(context, cacheRepository, cyteroApi));
  }
}
