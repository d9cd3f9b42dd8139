/*
 * Supplies SearchApi. Get fetches an OkHttpClient from httpClientProvider on every call and passes
 * it to the static provideSearchApi, which calls ApiModule and throws NullPointerException if the
 * module returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  public ApiModule_ProvideSearchApiFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SearchApi get() {
    // Each call runs ApiModule.provideSearchApi again, and that builds a separate Retrofit on the
    // client before creating the service.
    return provideSearchApi(httpClientProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new ApiModule_ProvideSearchApiFactory(httpClientProvider);
  }

  public static SearchApi provideSearchApi(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideSearchApi(httpClient));
  }
}
