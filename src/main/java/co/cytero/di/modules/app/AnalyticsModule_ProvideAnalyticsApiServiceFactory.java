/*
 * Dagger Factory for AnalyticsApiService. It stores providers for Context, AnalyticsApi,
 * MicrositeProvider and CommonPipelines, and on each get() resolves all four and passes them to
 * AnalyticsModule.provideAnalyticsApiService. Nothing is cached here, so one shared service per
 * component depends on the wrapper that applies the @Singleton scope.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AnalyticsApi;
import co.cytero.core.data.network.service.AnalyticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsApiServiceFactory implements Factory<AnalyticsApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Despite the name, this is a Provider of MicrositeProvider, not a MicrositeProvider. It is
   * asked for a value only inside get().
   */
  private final Provider<MicrositeProvider> micrositeProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  public AnalyticsModule_ProvideAnalyticsApiServiceFactory(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<MicrositeProvider> micrositeProvider,
      Provider<CommonPipelines> commonPipelinesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.micrositeProvider = micrositeProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
  }

  @Override
  public AnalyticsApiService get() {
    // Resolves the dependencies left to right: context, API, microsite, then pipelines. If any
    // provider throws, the later ones are not asked.
    return provideAnalyticsApiService(contextProvider.get(), analyticsApiProvider.get(), micrositeProvider.get(), commonPipelinesProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<MicrositeProvider> micrositeProvider,
      Provider<CommonPipelines> commonPipelinesProvider) {
    // Static creation method that wraps the four providers without resolving any of them.
    return new AnalyticsModule_ProvideAnalyticsApiServiceFactory(contextProvider, analyticsApiProvider, micrositeProvider, commonPipelinesProvider);
  }

  public static AnalyticsApiService provideAnalyticsApiService(Context context,
      AnalyticsApi analyticsApi, MicrositeProvider micrositeProvider,
      CommonPipelines commonPipelines) {
    // Throws if the module method returns null, so a missing service is reported where it is
    // built.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalyticsApiService(context, analyticsApi, micrositeProvider, commonPipelines));
  }
}
