package co.cytero.common.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.core.api.model.Channel;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The playback engine in the running app: plays an item's resolved play URL from the backend stand-in
 * through AsyncVideoPlayer, reports the playback to analytics (which the stand-in records) and hands
 * on the message of an item the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackManagerTest {

    @Test
    public void playsReportsAndRefuses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Channel channel = CyteroApplication.getInstance().getAppComponent().provideDataRepository()
                .getChannelDetails("ch-news").blockingGet();
        TVPlaybackManager manager = new TVPlaybackManager(context);
        TestObserver<Throwable> errors = manager.getErrors().test();

        manager.play("v1", channel, null);
        waitFor(() -> manager.getContainer().getPlayer().isPlaying());
        manager.play("v3", channel, null);
        waitFor(() -> errors.valueCount() == 1);
        assertEquals(context.getString(R.string.playback_failed_geoblocking), errors.values().get(0).getMessage());
        waitFor(() -> {
            String events = events();
            return events.contains("video_loaded") && events.contains("video_skipped") && events.contains("GEOBLOCKED");
        });
        manager.release();
    }

    private static String events() {
        try {
            return new OkHttpClient().newCall(new Request.Builder()
                    .url(System.getProperty("cytero.baseDomain") + "api/analytics/events").build()).execute().body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
