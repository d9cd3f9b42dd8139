/*
 * Turns Retrofit service interfaces into implementations for injection. Five methods call create
 * on the injected Retrofit. The other three take the OkHttpClient and go through retrofitOn, which
 * builds a new Retrofit through RetrofitModule.provideRetrofit each time it runs. Singleton
 * methods run once per component, so each of those builds its Retrofit once.
 */
package co.cytero.di.modules.app.networking.api;

import co.cytero.core.data.network.api.AnalyticsApi;
import co.cytero.core.data.network.api.AuthApi;
import co.cytero.core.data.network.api.ChatBannedApi;
import co.cytero.core.data.network.api.MomentsApi;
import co.cytero.core.data.network.api.PlayUrlApi;
import co.cytero.core.data.network.api.SearchApi;
import co.cytero.core.data.network.api.WatchLaterApi;
import co.cytero.di.modules.app.networking.RetrofitModule;
import co.cytero.videoapp.api.CyteroApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The APIs on the shared Retrofit; search, moments and analytics get their own Retrofit on the
 * shared OkHttpClient, with plain Gson.
 */
@Module
public final class ApiModule {

    @Provides
    @Singleton
    public static CyteroApi provideCyteroApi(Retrofit retrofit) {
        return retrofit.create(CyteroApi.class);
    }

    @Provides
    @Singleton
    public static AuthApi provideAuthApi(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    @Provides
    @Singleton
    public static PlayUrlApi providePlayUrlApi(Retrofit retrofit) {
        return retrofit.create(PlayUrlApi.class);
    }

    @Provides
    @Singleton
    public static WatchLaterApi provideWatchLaterApi(Retrofit retrofit) {
        return retrofit.create(WatchLaterApi.class);
    }

    @Provides
    @Singleton
    public static ChatBannedApi provideChatBannedApi(Retrofit retrofit) {
        return retrofit.create(ChatBannedApi.class);
    }

    @Provides
    @Singleton
    public static SearchApi provideSearchApi(OkHttpClient httpClient) {
        return retrofitOn(httpClient).create(SearchApi.class);
    }

    /**
     * Not scoped, so each injection of MomentsApi builds a new Retrofit and a new service object
     * over the client it is given.
     */
    @Provides
    public static MomentsApi provideMomentsApi(OkHttpClient httpClient) {
        return retrofitOn(httpClient).create(MomentsApi.class);
    }

    @Provides
    @Singleton
    public static AnalyticsApi provideAnalyticsApi(OkHttpClient httpClient) {
        return retrofitOn(httpClient).create(AnalyticsApi.class);
    }

    /**
     * GsonConverterFactory.create() uses a default Gson, so none of the deserializers registered
     * in GsonModule take part in decoding for these three APIs; the call adapter still comes from
     * RetrofitModule.
     */
    private static Retrofit retrofitOn(OkHttpClient httpClient) {
        return RetrofitModule.provideRetrofit(httpClient, GsonConverterFactory.create(),
                RetrofitModule.provideCallAdapterFactory());
    }
}
