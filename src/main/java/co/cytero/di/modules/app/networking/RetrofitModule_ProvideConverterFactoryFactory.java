/*
 * Supplies a Retrofit converter factory built around the Gson that gsonProvider yields. Get
 * fetches that Gson afresh on every call and passes it to the static provideConverterFactory,
 * which calls RetrofitModule and throws NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  /**
   * Read once per get call; this class keeps no Gson of its own between calls.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideConverterFactory(gson));
  }
}
