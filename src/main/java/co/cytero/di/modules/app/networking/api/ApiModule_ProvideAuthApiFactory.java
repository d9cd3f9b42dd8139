/*
 * Supplies AuthApi. Get fetches a Retrofit from retrofitProvider on each call and hands it to the
 * static provideAuthApi, which calls ApiModule.provideAuthApi and throws NullPointerException when
 * that returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call because it carries the provider as state, unlike the shared
   * instance kept by factories with no inputs.
   */
  public static ApiModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthApi(retrofit));
  }
}
