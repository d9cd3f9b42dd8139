/*
 * Supplies CyteroApi. Get asks retrofitProvider for a Retrofit on each call and gives it to the
 * static provideCyteroApi, which calls ApiModule.provideCyteroApi and throws NullPointerException
 * if that returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.videoapp.api.CyteroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCyteroApiFactory implements Factory<CyteroApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCyteroApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CyteroApi get() {
    // Each call creates another CyteroApi implementation from whichever Retrofit the provider
    // returns.
    return provideCyteroApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCyteroApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCyteroApiFactory(retrofitProvider);
  }

  public static CyteroApi provideCyteroApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideCyteroApi(retrofit));
  }
}
