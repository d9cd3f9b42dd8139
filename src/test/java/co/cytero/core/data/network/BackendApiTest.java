/*
 * Wires Gson, Retrofit and the API interfaces from the DI modules' static providers and runs them
 * against the backend at cytero.baseDomain. One Retrofit instance, with its OkHttpClient, serves
 * every API and service here. The steps depend on their order: the failed logins come first, then
 * the good login, then the per-user watch-later call that needs it.
 */
package co.cytero.core.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.api.model.Consumer;
import co.cytero.core.api.model.CyteroError;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.User;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.entity.VideoId;
import co.cytero.core.data.network.service.AuthApiService;
import co.cytero.core.data.network.service.PlayUrlApiService;
import co.cytero.core.data.network.service.WatchLaterApiService;
import co.cytero.di.modules.app.NetworkModule;
import co.cytero.di.modules.app.networking.RetrofitModule;
import co.cytero.di.modules.app.networking.api.ApiModule;
import co.cytero.di.modules.app.networking.http.HttpModule;
import co.cytero.di.modules.app.networking.json.DeserializersModule;
import co.cytero.di.modules.app.networking.json.GsonModule;
import co.cytero.videoapp.api.CyteroApi;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Retrofit;

/** The app's Retrofit APIs and services against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    @Test
    public void consumerChannelPageAndLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The same deserializers the DI module provides are passed in, so parsing matches the
        // app's, including the left-menu tab filtering asserted below.
        Gson gson = GsonModule.provideGson(DeserializersModule.provideSubscriptionDeserializer(context),
                DeserializersModule.provideAdsConfigDeserializer(), DeserializersModule.provideAdsSourceDeserializer(context),
                DeserializersModule.provideVideoSourceDeserializer(), DeserializersModule.provideLeftMenuDeserializer(),
                DeserializersModule.provideLeftMenuItemDeserializer(), DeserializersModule.providePlayListItemDeserializer(),
                DeserializersModule.provideSeriesVideoItemDeserializer(), DeserializersModule.providePurchasedSubscriptionDeserializer(),
                DeserializersModule.providePurchasedSubscriptionsArrayDeserializer());
        Retrofit retrofit = RetrofitModule.provideRetrofit(HttpModule.provideOkHttpClient(context),
                RetrofitModule.provideConverterFactory(gson), RetrofitModule.provideCallAdapterFactory());
        CyteroApi api = ApiModule.provideCyteroApi(retrofit);

        // blockingGet waits for the consumer, whose left-menu items are checked next.
        Consumer consumer = api.getConsumer().blockingGet();
        List<String> menu = new ArrayList<>();
        // Only each item's type is collected, so the assertion checks the kind and order of the
        // menu entries.
        for (LeftMenuItem item : consumer.getLeftMenuItems()) menu.add(item.getType());
        assertEquals(Arrays.asList("discover", "directory", "epg", "library", "settings"), menu);
        assertEquals(3, consumer.getLeftMenuItems().get(0).getTabs().size()); // the "banner" tab is not an allowed template

        List<VideoItem> page = api.getChannelItems("ch-news", 3, 5).blockingGet();
        assertEquals(2, page.size());
        assertEquals("v11", page.get(0).getUid());
        assertTrue(page.get(0).isVideo());

        // Trampoline schedulers keep each pipeline on the test thread, so blockingGet returns the
        // finished result.
        CommonPipelines pipelines = NetworkModule.provideCommonPipelines(
                new SchedulersSet(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline()));
        AuthApiService auth = new AuthApiService(pipelines, ApiModule.provideAuthApi(retrofit));
        // A failed login is not an Rx error: it arrives as NetworkResult.Error, whose exception is
        // a business error carrying the backend's code.
        NetworkResult<User> wrong = auth.login("ann@example.com", "wrong", "demo").blockingGet();
        assertEquals("invalidCredentials", ((NetworkException.Business.Other) ((NetworkResult.Error) wrong).getException()).getCode());
        // A different account with an expired password maps to the pwdExpired code in the same
        // way.
        NetworkResult<User> expired = auth.login("old@example.com", "secret1", "demo").blockingGet();
        assertEquals("pwdExpired", ((NetworkException.Business.Other) ((NetworkResult.Error) expired).getException()).getCode());

        // The cast to Success assumes the login worked; any other result fails the test with a
        // ClassCastException.
        User user = ((NetworkResult.Success<User>) auth.login("ann@example.com", "secret1", "demo").blockingGet()).getData();
        assertEquals("ann@example.com", user.getEmail());
        assertFalse(user.isAnonymous());
        // the session cookie of the login goes with the per-user calls
        WatchLaterApiService watchLater = new WatchLaterApiService(ApiModule.provideWatchLaterApi(retrofit), pipelines, new MicrositeProvider());
        assertTrue(watchLater.addToWatchLater("v5").blockingGet() instanceof NetworkResult.Success);

        // a geoblocked play URL stays an HttpException whose body PlayUrlContentSourceProvider reads
        PlayUrlApiService playUrls = new PlayUrlApiService(pipelines, ApiModule.providePlayUrlApi(retrofit), new MicrositeProvider());
        // getVideoUrl also returns Error instead of failing the stream; the error body is then
        // parsed with plain Gson as CyteroError to check its code.
        HttpException geoblocked = (HttpException) ((NetworkResult.Error) playUrls.getVideoUrl(new VideoId("v3")).blockingGet()).getException();
        assertEquals(121, new Gson().fromJson(geoblocked.response().errorBody().string(), CyteroError.class).getCode());
    }
}
