/*
 * Supplies AnalyticsApi from the OkHttpClient that httpClientProvider yields. Get fetches the
 * client on each call and passes it to the static provideAnalyticsApi, which asks ApiModule and
 * throws NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  public ApiModule_ProvideAnalyticsApiFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AnalyticsApi get() {
    // Nothing is cached here; each call runs ApiModule.provideAnalyticsApi again, and that builds
    // another Retrofit.
    return provideAnalyticsApi(httpClientProvider.get());
  }

  public static ApiModule_ProvideAnalyticsApiFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new ApiModule_ProvideAnalyticsApiFactory(httpClientProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAnalyticsApi(httpClient));
  }
}
