/*
 * Exposes AppModule.provideConsumerProvider as a Dagger Factory: get() obtains the data repository
 * from the stored provider, and the static method passes the module's result through a non-null
 * check.
 */
package co.cytero.di.modules.app;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.ConsumerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConsumerProviderFactory implements Factory<ConsumerProvider> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public AppModule_ProvideConsumerProviderFactory(
      Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Resolving the data repository first means this call may trigger building DataRepository and
   * its cache and API dependencies.
   */
  @Override
  public ConsumerProvider get() {
    return provideConsumerProvider(dataRepositoryProvider.get());
  }

  public static AppModule_ProvideConsumerProviderFactory create(
      Provider<IDataRepository> dataRepositoryProvider) {
    return new AppModule_ProvideConsumerProviderFactory(dataRepositoryProvider);
  }

  public static ConsumerProvider provideConsumerProvider(IDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideConsumerProvider(dataRepository));
  }
}
