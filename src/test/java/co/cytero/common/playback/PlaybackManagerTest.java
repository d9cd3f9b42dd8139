package co.cytero.common.playback;

import static co.cytero.videoapp.PhoneScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.core.api.model.Channel;
import co.cytero.di.AppComponent;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * through AsyncVideoPlayer, reports the playback to analytics (which the stand-in records), keeps the
 * progress of the item that played and of no other, and hands on the message of an item the stand-in
 * refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackManagerTest {

    @Test
    public void keepsTheProgressOfTheItemThatPlayedOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        Channel channel = component.provideDataRepository().getChannelDetails("ch-news").blockingGet();
        IHistoryProgressRepository history = component.provideHistoryProgressRepository();
        TVPlaybackManager manager = new TVPlaybackManager(context);
        ExoPlayer player = manager.getContainer().getPlayer();
        TestObserver<Throwable> errors = manager.getErrors().test();
        List<Long> starts = new ArrayList<>();
        manager.getVideoPlayer().getCurrentMediaItem().filter(item -> item.toNullable() != null)
                .subscribe(item -> starts.add(player.getCurrentPosition()));
        int before = events(0).size();

        // v1 is left halfway: paused and moved to 1.5 s, then v3 is picked, which the stand-in refuses.
        manager.play("v1", channel, null);
        waitUntil(player::isPlaying);
        player.pause();
        player.seekTo(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        manager.play("v3", channel, null);
        waitUntil(() -> errors.valueCount() == 1);
        assertEquals(context.getString(R.string.playback_failed_geoblocking), errors.values().get(0).getMessage());
        assertEquals(1, (long) history.getProgressState(component.provideDataRepository().getVideo("v1").blockingGet()).getProgressInSec());
        assertNull(history.getProgressState(component.provideDataRepository().getVideo("v3").blockingGet()));

        // v1 again resumes where it was left.
        manager.play("v1", channel, null);
        waitUntil(() -> starts.size() == 2);
        assertEquals(Arrays.asList(0L, 1000L), starts);
        waitUntil(() -> events(before).containsAll(Arrays.asList("video_loaded v1", "video_skipped v1", "video_failed v3")));
        manager.release();
    }

    /** The analytics events the backend stand-in has had, from the given one on: "name videoId". */
    public static List<String> events(int from) {
        try {
            String body = new OkHttpClient().newCall(new Request.Builder()
                    .url(System.getProperty("cytero.baseDomain") + "api/analytics/events").build()).execute().body().string();
            List<String> events = new ArrayList<>();
            for (JsonElement event : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject params = event.getAsJsonObject().getAsJsonObject("params");
                events.add(event.getAsJsonObject().get("name").getAsString() + " "
                        + (params != null && params.has("videoId") ? params.get("videoId").getAsString() : ""));
            }
            return events.subList(Math.min(from, events.size()), events.size());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
