/*
 * Supplies WatchLaterApi. Get fetches a Retrofit from retrofitProvider on every call and passes it
 * to the static provideWatchLaterApi, which calls ApiModule.provideWatchLaterApi and throws
 * NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.WatchLaterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWatchLaterApiFactory implements Factory<WatchLaterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWatchLaterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchLaterApi get() {
    // The Retrofit is resolved again on each call and a new service implementation is created from
    // it; nothing is cached in this class.
    return provideWatchLaterApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWatchLaterApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWatchLaterApiFactory(retrofitProvider);
  }

  public static WatchLaterApi provideWatchLaterApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideWatchLaterApi(retrofit));
  }
}
