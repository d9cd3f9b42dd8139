/*
 * Supplies the IDataRepository. get() resolves the cache repository, the CyteroApi client, the
 * watch later and continue watching sources, and the ads privacy service. It hands them to the
 * static provideDataRepository, which calls AppModule.provideDataRepository and rejects null.
 * IDataRepository is the type that the application initializer and prepare manager factories take
 * as input. This factory makes a fresh module call on every get().
 */
package co.cytero.di.modules.app;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.continuewatching.ContinueWatchingSource;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.videoapp.api.CyteroApi;

import com.powr.common.ads.AdsPrivacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<IDataRepository> {
  /**
   * ICacheRepository is also an input of the prepare manager factory.
   */
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<CyteroApi> cyteroApiProvider;

  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  private final Provider<ContinueWatchingSource> continueWatchingSourceProvider;

  /**
   * AdsPrivacyService comes in beside the API and storage sources, so the module can use it when
   * building the repository.
   */
  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  /**
   * Each Provider type is distinct, so a misplaced argument does not compile.
   */
  public AppModule_ProvideDataRepositoryFactory(
      Provider<ICacheRepository> cacheRepositoryProvider, Provider<CyteroApi> cyteroApiProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<ContinueWatchingSource> continueWatchingSourceProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.cyteroApiProvider = cyteroApiProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
    this.continueWatchingSourceProvider = continueWatchingSourceProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
  }

  @Override
  public IDataRepository get() {
    // All five Providers are resolved before the module runs, so any that throws prevents the
    // repository from being built.
    return provideDataRepository(cacheRepositoryProvider.get(), cyteroApiProvider.get(), watchLaterSourceProvider.get(), continueWatchingSourceProvider.get(), adsPrivacyServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static AppModule_ProvideDataRepositoryFactory create(
      Provider<ICacheRepository> cacheRepositoryProvider, Provider<CyteroApi> cyteroApiProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<ContinueWatchingSource> continueWatchingSourceProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider) {
    return new AppModule_ProvideDataRepositoryFactory(cacheRepositoryProvider, cyteroApiProvider, watchLaterSourceProvider, continueWatchingSourceProvider, adsPrivacyServiceProvider);
  }

  /**
   * Accepts resolved instances directly, bypassing the Providers.
   */
  public static IDataRepository provideDataRepository(ICacheRepository cacheRepository,
      CyteroApi cyteroApi, WatchLaterSource watchLaterSource,
      ContinueWatchingSource continueWatchingSource, AdsPrivacyService adsPrivacyService) {
    // A null repository from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideDataRepository(cacheRepository, cyteroApi, watchLaterSource, continueWatchingSource, adsPrivacyService));
  }
}
