/*
 * Supplies PlayUrlApi. Get takes a Retrofit from retrofitProvider on each call and hands it to the
 * static providePlayUrlApi, which calls ApiModule.providePlayUrlApi and throws
 * NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.PlayUrlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlayUrlApiFactory implements Factory<PlayUrlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePlayUrlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayUrlApi get() {
    // Nothing is kept between calls; each call asks the module to create the service again.
    return providePlayUrlApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePlayUrlApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePlayUrlApiFactory(retrofitProvider);
  }

  public static PlayUrlApi providePlayUrlApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.providePlayUrlApi(retrofit));
  }
}
