/*
 * Supplies the Retrofit instance to the Dagger graph from three inputs: the OkHttpClient that
 * carries requests, the Converter.Factory that maps bodies, and the CallAdapter.Factory that
 * adapts call return types. get() resolves the three providers in that order on every call and
 * passes them to RetrofitModule.provideRetrofit through the static helper, keeping no instance
 * itself. Any sharing of the Retrofit object therefore comes from scoping, and a null from the
 * module method throws in checkNotNullFromProvides.
 */
package co.cytero.di.modules.app.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(httpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(httpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideRetrofit(httpClient, converterFactory, callAdapterFactory));
  }
}
