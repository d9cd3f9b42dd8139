/*
 * Supplies MomentsApi. Get fetches an OkHttpClient from httpClientProvider on each call and passes
 * it to the static provideMomentsApi, which calls ApiModule and throws NullPointerException on a
 * null result.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.MomentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMomentsApiFactory implements Factory<MomentsApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  public ApiModule_ProvideMomentsApiFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public MomentsApi get() {
    // The module method is unscoped, so every call here builds a new Retrofit and a new MomentsApi
    // over whatever client the provider returns.
    return provideMomentsApi(httpClientProvider.get());
  }

  public static ApiModule_ProvideMomentsApiFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new ApiModule_ProvideMomentsApiFactory(httpClientProvider);
  }

  public static MomentsApi provideMomentsApi(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideMomentsApi(httpClient));
  }
}
