/*
 * Configures the single Retrofit client, combining the shared OkHttpClient, a Gson-based converter
 * factory and an RxJava 2 call adapter factory, with a base URL taken from the application config.
 */
package co.cytero.di.modules.app.networking;

import co.cytero.core.CoreApplication;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class RetrofitModule {

    @Provides
    @Singleton
    public static Retrofit provideRetrofit(OkHttpClient httpClient, Converter.Factory converterFactory,
                                           CallAdapter.Factory callAdapterFactory) {
        // The base URL is read once, when the singleton is built. Retrofit throws
        // IllegalArgumentException if the URL cannot be parsed or its path does not end in a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(CoreApplication.Companion.getConfig().getBaseDomain())
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    @Provides
    public static Converter.Factory provideConverterFactory(Gson gson) {
        // Unscoped, but the singleton Retrofit captures the instance it receives at build time and
        // keeps using it.
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    public static CallAdapter.Factory provideCallAdapterFactory() {
        // create() sets no default scheduler, so observables from the API interfaces run on
        // whichever thread subscribes.
        return RxJava2CallAdapterFactory.create();
    }
}
