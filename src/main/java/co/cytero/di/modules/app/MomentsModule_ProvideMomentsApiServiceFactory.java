/*
 * Wraps MomentsModule.provideMomentsApiService as an injectable factory. The constructor stores
 * providers for MomentsApi and CommonPipelines, and get() resolves both and passes them to the
 * module method. The static provideMomentsApiService applies the not-null check to whatever the
 * module returns.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.MomentsApi;
import co.cytero.core.data.network.service.MomentsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MomentsModule_ProvideMomentsApiServiceFactory implements Factory<MomentsApiService> {
  private final Provider<MomentsApi> momentsApiProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  public MomentsModule_ProvideMomentsApiServiceFactory(Provider<MomentsApi> momentsApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider) {
    this.momentsApiProvider = momentsApiProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
  }

  @Override
  public MomentsApiService get() {
    // A new MomentsApiService is built on every call because the module binding has no scope; only
    // the dependencies handed in can be shared.
    return provideMomentsApiService(momentsApiProvider.get(), commonPipelinesProvider.get());
  }

  public static MomentsModule_ProvideMomentsApiServiceFactory create(
      Provider<MomentsApi> momentsApiProvider, Provider<CommonPipelines> commonPipelinesProvider) {
    return new MomentsModule_ProvideMomentsApiServiceFactory(momentsApiProvider, commonPipelinesProvider);
  }

  public static MomentsApiService provideMomentsApiService(MomentsApi momentsApi,
      CommonPipelines commonPipelines) {
    return Preconditions.checkNotNullFromProvides(MomentsModule.provideMomentsApiService(momentsApi, commonPipelines));
  }
}
