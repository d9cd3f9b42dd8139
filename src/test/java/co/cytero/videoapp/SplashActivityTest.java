/*
 * Starts SplashActivity, with or without a VIEW intent carrying a link, and reads the activity it
 * starts next through nextStartedActivity, which accepts the consent dialog when it shows.
 * Didomi's singleton is cleared by reflection around each test, so consent is asked anew. The
 * checks cover routing for a new user and for a consumer with a funnel, plus the extras parsed
 * from a link's path and query.
 */
package co.cytero.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static co.cytero.videoapp.PhoneScreens.nextStartedActivity;
import static co.cytero.videoapp.PhoneScreens.waitUntil;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.Consumer;
import co.cytero.videoapp.paywall.presentation.ui.activity.PayWallActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import io.didomi.sdk.Didomi;

/**
 * The launch screen waits for startup and consent, then routes by deep link and session.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * An ACTION_VIEW intent with the URL as its data, the way a deep link arrives.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Each test is a new install: the consent SDK forgets its answer (and leaves none behind).
     */
    @Before
    @After
    public void newInstall() throws Exception {
        // Nulls Didomi's private static "instance" field. If the SDK's field name differs,
        // getDeclaredField throws NoSuchFieldException and every test here errors.
        Field instance = Didomi.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void newUserAnswersConsentThenGetsTheWelcomeScreen() {
        // Android creates the manifest's providers as the app starts: Firebase's reads the app's Firebase settings
        Context app = RuntimeEnvironment.getApplication();
        // Acquiring and closing a client for the Firebase init provider makes it exist before the
        // splash screen starts.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".firebaseinitprovider").close();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // While the consent dialog is up, nothing has started yet: startup waits for the answer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // nextStartedActivity accepts the notice, after which the welcome screen starts.
        assertEquals(WelcomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // the microsite's topic went to FirebaseMessaging, which queues it ("S!" subscribe) until Play services take it
        waitUntil(() -> app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "").contains("S!demo"));
    }

    @Test
    public void consumerWithAFunnelSendsANewUserToThePayWallOnTheFirstLaunch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ICacheRepository cache = CyteroApplication.getInstance().getAppComponent().cacheRepository();
        // Saves the cached consumer and restores it in finally, so the funnel consumer does not
        // outlive this test even when the assertion fails.
        Consumer served = cache.getConsumer();
        // A consumer whose funnel is an empty object is enough to route a new user to the pay
        // wall.
        cache.setConsumer(new Gson().fromJson("{\"funnel\":{}}", Consumer.class));
        try {
            assertEquals(PayWallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        } finally {
            cache.setConsumer(served);
        }
    }

    @Test
    public void movieLinkOpensTheMainScreenWithItsExtras() {
        // The path gives channel, content type and video id; the query's t=42 becomes moment_id as
        // a long, and show_details comes out false.
        Robolectric.buildActivity(SplashActivity.class, link("https://app.example/watch/channel/ch-movies/movie/m1?t=42")).setup();
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("ch-movies", main.getStringExtra("channelId"));
        assertEquals("movie", main.getStringExtra("contentType"));
        assertEquals("m1", main.getStringExtra("videoId"));
        assertEquals(42L, main.getLongExtra("moment_id", 0));
        assertFalse(main.getBooleanExtra("show_details", true));
    }

    @Test
    public void malformedMomentKeepsTheRestOfTheLink() {
        // t is not a number here, so no moment_id is set, while the video id v3 is still taken
        // from the path.
        Robolectric.buildActivity(SplashActivity.class, link("https://app.example/watch/channel/ch-news/v3?t=soon")).setup();
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("v3", main.getStringExtra("videoId"));
        assertFalse(main.hasExtra("moment_id"));
    }
}
