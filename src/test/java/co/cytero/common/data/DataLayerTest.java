/*
 * Robolectric tests that wire the app's modules by hand, calling their static provide methods
 * directly. They check the data repository, play URL resolution, and login and sign-up against the
 * backend that the Retrofit client reaches. buildGraph runs before each test and makes a fresh
 * graph: a Session for the test application, one Retrofit instance, a cache, and a DataRepository
 * built over watch-later and continue-watching sources. Tests wait with blockingGet or
 * TestObserver waits rather than a looper.
 */
package co.cytero.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import co.cytero.app.BuildConfig;
import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.CoreApplication;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.User;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.entity.VideoId;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.NetworkException;
import co.cytero.core.data.network.NetworkResult;
import co.cytero.core.data.platform.DeviceIdProvider;
import co.cytero.core.data.video.ContentSource;
import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.di.modules.app.AnalyticsModule;
import co.cytero.di.modules.app.AppModule;
import co.cytero.di.modules.app.AuthModule;
import co.cytero.di.modules.app.ContinueWatchingModule;
import co.cytero.di.modules.app.NetworkModule;
import co.cytero.di.modules.app.PlaybackModule;
import co.cytero.di.modules.app.PrivacyModule;
import co.cytero.di.modules.app.WatchLaterModule;
import co.cytero.di.modules.app.networking.RetrofitModule;
import co.cytero.di.modules.app.networking.api.ApiModule;
import co.cytero.di.modules.app.networking.http.HttpModule;
import co.cytero.di.modules.app.networking.json.DeserializersModule;
import co.cytero.di.modules.app.networking.json.GsonModule;
import co.cytero.extenstions.rx2.MainDisposable;
import co.cytero.videoapp.R;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;
import co.cytero.videoapp.util.ApplicationSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import tv.powr.core.di.modules.app.DeviceModule;

/** The data layer against the backend stand-in, built as the app's modules build it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Context context;
    private SchedulersSet schedulers;
    private Retrofit retrofit;
    private CommonPipelines pipelines;
    private MainDisposable disposables;
    private MicrositeProvider microsite;
    private SessionManager sessions;
    private ICacheRepository cache;
    private IDataRepository repository;

    @Before
    public void buildGraph() {
        context = RuntimeEnvironment.getApplication();
        // Creates the Session singleton that the login test reads through Session.getInstance() to
        // check who is logged in.
        Session.createInstance(context);
        // One Retrofit instance, using the app's HTTP client, a Gson with the listed deserializers
        // and the app's call adapter, serves every API built below.
        retrofit = RetrofitModule.provideRetrofit(HttpModule.provideOkHttpClient(context),
                RetrofitModule.provideConverterFactory(GsonModule.provideGson(DeserializersModule.provideSubscriptionDeserializer(context),
                        DeserializersModule.provideAdsConfigDeserializer(), DeserializersModule.provideAdsSourceDeserializer(context),
                        DeserializersModule.provideVideoSourceDeserializer(), DeserializersModule.provideLeftMenuDeserializer(),
                        DeserializersModule.provideLeftMenuItemDeserializer(), DeserializersModule.providePlayListItemDeserializer(),
                        DeserializersModule.provideSeriesVideoItemDeserializer(), DeserializersModule.providePurchasedSubscriptionDeserializer(),
                        DeserializersModule.providePurchasedSubscriptionsArrayDeserializer())),
                RetrofitModule.provideCallAdapterFactory());
        // Built only from plain RxJava pools, so work on any of its schedulers runs on background
        // threads and the tests block until results arrive.
        schedulers = new SchedulersSet(Schedulers.io(), Schedulers.computation(), Schedulers.single());
        pipelines = NetworkModule.provideCommonPipelines(schedulers);
        // One MainDisposable is shared by every source and service below that takes one.
        disposables = new MainDisposable();
        microsite = AppModule.provideMicrositeProvider();
        CyteroApi api = ApiModule.provideCyteroApi(retrofit);
        sessions = AuthModule.provideSessionManager(AuthModule.provideSessionStorage(context));
        cache = AppModule.provideCacheRepository();
        // The repository gets the same cache instance the tests read back, so assertions can
        // compare repository results with the cache contents.
        repository = new DataRepository(cache, api,
                WatchLaterModule.provideWatchLaterSource(disposables,
                        WatchLaterModule.provideApiService(ApiModule.provideWatchLaterApi(retrofit), pipelines, microsite), sessions),
                ContinueWatchingModule.provideContinueWatchingSource(disposables,
                        ContinueWatchingModule.provideContinueWatchingApiService(retrofit, pipelines, microsite), sessions,
                        AppModule.provideHistoryProgressRepository(context, cache, api), schedulers));
    }

    @Test
    public void consumerWithItsLeftMenu() {
        // The left menu must come back with exactly these types in this order. The cache is read
        // before the second getConsumer, so the test expects the first load to have stored the
        // consumer there.
        ConsumerProvider consumerProvider = AppModule.provideConsumerProvider(repository);
        List<String> types = new ArrayList<>();
        for (LeftMenuItem item : consumerProvider.getConsumer().blockingGet().getLeftMenuItems()) types.add(item.getType());
        assertEquals(List.of("discover", "directory", "epg", "library", "settings"), types);
        assertEquals(cache.getConsumer(), consumerProvider.getConsumer().blockingGet());
    }

    @Test
    public void channelPagesLoadOnDemand() {
        Channel news = new Channel("ch-news", "News", "videos");
        // The TestObserver keeps every emission, and the first one is a page of 10 items.
        TestObserver<ArrayList<VideoItem>> pages = repository.onChannelItemsLoaded(news).test();
        pages.awaitCount(1);
        assertEquals(10, pages.values().get(0).size());

        // Loading more emits the whole list so far, not just the new page: 10 items plus a page of
        // 2 gives 12, ending with v12. The cache under the channel id must hold that same list.
        repository.loadMoreChannelItemsIfNeeded(news);
        pages.awaitCount(2);
        ArrayList<VideoItem> all = pages.values().get(1);
        assertEquals(12, all.size());
        assertEquals("v12", all.get(11).getUid());
        assertEquals(all, cache.getChannelsItems("ch-news"));

        repository.loadMoreChannelItemsIfNeeded(news); // the short page was the last one
        // Two emissions in all: the first page and the list after the first load-more.
        assertEquals(2, pages.values().size());
    }

    @Test
    public void playUrlsResolvedAndRefused() {
        // The config is set before ApplicationSettings and the content source provider are built,
        // so both are made with it in place.
        CoreApplication.Companion.setConfig(BuildConfig.CONFIG);
        ApplicationSettings appSettings = AppModule.provideApplicationSettings(context);
        ContentSourceProvider provider = DeviceModule.provideContentSourceProvider(
                AppModule.provideVideoApiService(pipelines, ApiModule.providePlayUrlApi(retrofit), microsite),
                AuthModule.provideUserIdProvider(sessions, AppModule.provideAdsPrivacyService(context), appSettings, schedulers),
                PlaybackModule.providerPlayUrlPlaceholderProcessor(appSettings), context, PrivacyModule.provideDidomiPrivacyProvider(
                        context, PrivacyModule.provideDidomiInitializer(context, AppModule.provideConsumerProvider(repository), appSettings)));

        ContentSourceProvider.Result played = provider.provideVideoSource(new VideoId("v1")).blockingGet();
        // A playable id gives a Success holding a URL source. Only the v1 media path and the
        // presence of a userId parameter are checked, not its value.
        assertTrue(((ContentSource.Url) ((ContentSourceProvider.Result.Success) played).getSource()).getUrl().contains("/media/v1.wav?userId="));

        // m2 comes back as an Error whose exception is a bundle payment requirement naming the
        // premium bundle.
        LoadUrlException payment = ((ContentSourceProvider.Result.Error) provider.provideVideoSource(new VideoId("m2")).blockingGet()).getException();
        assertTrue(payment instanceof LoadUrlException.PaymentRequired.Bundle);
        assertEquals("premium", ((LoadUrlException.PaymentRequired.Bundle) payment).getRecommendedBundleId().getId());

        // v3 is refused as geoblocked, and the exception's message must equal the app's
        // geoblocking string resource.
        LoadUrlException geoblocked = ((ContentSourceProvider.Result.Error) provider.provideVideoSource(new VideoId("v3")).blockingGet()).getException();
        assertTrue(geoblocked instanceof LoadUrlException.Geoblocked);
        assertEquals(context.getString(R.string.playback_failed_geoblocking), geoblocked.getMessage());
    }

    @Test
    public void loginKeepsTheSessionAndSignUpMakesAnAccount() {
        Tracker tracker = AnalyticsModule.provideTracker(context, Collections::emptyList, AnalyticsModule.provideAnalyticsApiService(context,
                ApiModule.provideAnalyticsApi(HttpModule.provideOkHttpClient(context)), microsite, pipelines), disposables);
        // The purchase service is built with several null arguments; only login, sign-up and
        // logout are exercised here.
        AuthInteractorPhone auth = AuthModule.provideAuthInteractorPhone(AuthModule.provideAuthService(sessions,
                AppModule.providePurchaseService(null, disposables, AppModule.provideBilling(context, null, disposables), null,
                        AppModule.provideLockIconEnabledService(AppModule.provideSubscriptionRepository(ApiModule.provideCyteroApi(retrofit), cache),
                                AppModule.provideConsumerProvider(repository)), AnalyticsModule.providePurchaseAnalytics(tracker)),
                disposables, AuthModule.provideAnonymousUserIdProvider(context),
                AuthModule.provideAuthApiService(pipelines, ApiModule.provideAuthApi(retrofit)), new DeviceIdProvider.Impl(context), microsite,
                AnalyticsModule.provideAuthAnalytics(tracker)));
        // A fresh session starts anonymous.
        assertTrue(Session.getInstance().isAnonymous());

        // A wrong password gives an Error with the business code invalidCredentials and leaves the
        // session anonymous.
        NetworkResult<User> wrong = auth.login("ann@example.com", "wrong").blockingGet();
        assertEquals("invalidCredentials", ((NetworkException.Business.Other) ((NetworkResult.Error) wrong).getException()).getCode());
        assertTrue(Session.getInstance().isAnonymous());

        // The right password ends the anonymous session, and the user name source then returns the
        // logged-in user's name.
        assertTrue(auth.login("ann@example.com", "secret1").blockingGet() instanceof NetworkResult.Success);
        assertFalse(Session.getInstance().isAnonymous());
        assertEquals("Ann Lee", AppModule.provideUserNameSource().getUserName());

        // Sign-up logs the new account in at once, so the session user's email changes. Signing up
        // the same email again fails with emailExists.
        assertTrue(auth.signUp("bob@example.com", "secret2").blockingGet() instanceof NetworkResult.Success);
        assertEquals("bob@example.com", Session.getInstance().getUser().getEmail());
        NetworkResult<User> again = auth.signUp("bob@example.com", "other").blockingGet();
        assertEquals("emailExists", ((NetworkException.Business.Other) ((NetworkResult.Error) again).getException()).getCode());
        // Logout returns the session to anonymous.
        assertTrue(auth.logout().blockingGet() instanceof NetworkResult.Success);
        assertTrue(Session.getInstance().isAnonymous());
    }
}
