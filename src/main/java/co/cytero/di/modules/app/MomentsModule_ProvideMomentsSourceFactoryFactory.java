/*
 * Supplies MomentsSource.Factory objects by resolving a MomentsApiService from its provider and
 * passing it to MomentsModule.provideMomentsSourceFactory, which builds the factory around it. The
 * result is null-checked before being returned. Together with the MomentsApiService factory this
 * forms a chain: MomentsApi and CommonPipelines feed the API service, which then feeds this source
 * factory.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.moments.MomentsSource;
import co.cytero.core.data.network.service.MomentsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MomentsModule_ProvideMomentsSourceFactoryFactory implements Factory<MomentsSource.Factory> {
  private final Provider<MomentsApiService> momentsApiServiceProvider;

  public MomentsModule_ProvideMomentsSourceFactoryFactory(
      Provider<MomentsApiService> momentsApiServiceProvider) {
    this.momentsApiServiceProvider = momentsApiServiceProvider;
  }

  @Override
  public MomentsSource.Factory get() {
    return provideMomentsSourceFactory(momentsApiServiceProvider.get());
  }

  public static MomentsModule_ProvideMomentsSourceFactoryFactory create(
      Provider<MomentsApiService> momentsApiServiceProvider) {
    return new MomentsModule_ProvideMomentsSourceFactoryFactory(momentsApiServiceProvider);
  }

  public static MomentsSource.Factory provideMomentsSourceFactory(
      MomentsApiService momentsApiService) {
    return Preconditions.checkNotNullFromProvides(MomentsModule.provideMomentsSourceFactory(momentsApiService));
  }
}
