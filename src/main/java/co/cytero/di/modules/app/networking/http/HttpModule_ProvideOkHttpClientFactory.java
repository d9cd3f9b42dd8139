/*
 * Supplies the OkHttpClient. Get fetches a Context from contextProvider on each call and passes it
 * to the static provideOkHttpClient, which calls HttpModule and throws NullPointerException if
 * that returns null.
 */
package co.cytero.di.modules.app.networking.http;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public HttpModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client and a new cookie jar, and both read the same preferences file.
    return provideOkHttpClient(contextProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(HttpModule.provideOkHttpClient(context));
  }
}
