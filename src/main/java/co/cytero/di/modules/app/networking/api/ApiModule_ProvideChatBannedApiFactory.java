/*
 * Supplies ChatBannedApi. Get pulls a Retrofit from retrofitProvider on every call and passes it
 * to the static provideChatBannedApi, which delegates to ApiModule and throws NullPointerException
 * if the module returns null.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.ChatBannedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatBannedApiFactory implements Factory<ChatBannedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChatBannedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatBannedApi get() {
    return provideChatBannedApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideChatBannedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatBannedApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can skip the provider; the null check on the
   * module's result still applies.
   */
  public static ChatBannedApi provideChatBannedApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideChatBannedApi(retrofit));
  }
}
