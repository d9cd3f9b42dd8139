/*
 * Exposes AppModule.provideEpgRepository as a Dagger Factory, taking CyteroApi from the stored
 * provider on each get() and rejecting a null module result.
 */
package co.cytero.di.modules.app;

import co.cytero.common.data.epg.EpgRepository;
import co.cytero.videoapp.api.CyteroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEpgRepositoryFactory implements Factory<EpgRepository> {
  private final Provider<CyteroApi> cyteroApiProvider;

  public AppModule_ProvideEpgRepositoryFactory(Provider<CyteroApi> cyteroApiProvider) {
    this.cyteroApiProvider = cyteroApiProvider;
  }

  /**
   * Only the API is needed here, so obtaining an EpgRepository does not touch the cache
   * repository.
   */
  @Override
  public EpgRepository get() {
    return provideEpgRepository(cyteroApiProvider.get());
  }

  public static AppModule_ProvideEpgRepositoryFactory create(
      Provider<CyteroApi> cyteroApiProvider) {
    return new AppModule_ProvideEpgRepositoryFactory(cyteroApiProvider);
  }

  public static EpgRepository provideEpgRepository(CyteroApi cyteroApi) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideEpgRepository(cyteroApi));
  }
}
