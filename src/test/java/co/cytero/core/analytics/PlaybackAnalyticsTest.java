/*
 * Builds the analytics stack by calling the DI modules' static providers directly. It sends three
 * playback events through PlaybackAnalytics, then reads the backend's recorded event list over
 * HTTP. It checks that exactly three new entries arrived, in call order, with the expected fields.
 * The same OkHttpClient fetches the video and channel models that the events are built from.
 */
package co.cytero.core.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.analytics.core.tracker.GoogleTracker;
import co.cytero.core.analytics.core.tracker.Tracker;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.di.modules.app.AnalyticsModule;
import co.cytero.di.modules.app.NetworkModule;
import co.cytero.di.modules.app.networking.api.ApiModule;
import co.cytero.di.modules.app.networking.http.HttpModule;
import co.cytero.extenstions.rx2.MainDisposable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A playback's analytics go through the Tracker to the platform tracker and the backend's analytics endpoint. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackAnalyticsTest {

    @Test
    public void playbackEventsReachTheEndpoint() throws Exception {
        String backend = System.getProperty("cytero.baseDomain");
        Context context = RuntimeEnvironment.getApplication();
        OkHttpClient http = HttpModule.provideOkHttpClient(context);
        // The tracker gets one platform tracker through the list supplier, plus the backend
        // analytics service. Trampoline schedulers run the pipelines on the calling thread. The
        // test relies on this because it reads the event list right after the track calls, without
        // waiting.
        Tracker tracker = AnalyticsModule.provideTracker(context,
                () -> Collections.singletonList(GoogleTracker.create(context)),
                AnalyticsModule.provideAnalyticsApiService(context, ApiModule.provideAnalyticsApi(http), new MicrositeProvider(),
                        NetworkModule.provideCommonPipelines(new SchedulersSet(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline()))),
                new MainDisposable());
        PlaybackAnalytics analytics = AnalyticsModule.providePlaybackAnalytics(tracker);
        // The video and channel come from the same backend as JSON, so the ids asserted below, v1
        // and ch-news, are the ones the events carry.
        VideoItem video = new Gson().fromJson(get(http, backend + "api/videos/v1"), VideoItem.class);
        Channel channel = new Gson().fromJson(get(http, backend + "api/channels/ch-news"), Channel.class);

        // The endpoint's list may already hold events from earlier calls. New events are therefore
        // found by offset from this count: loaded at before, watched at before + 1, ended at
        // before + 2.
        int before = JsonParser.parseString(get(http, backend + "api/analytics/events")).getAsJsonArray().size();

        analytics.trackVideoLoaded(video, channel, 2);
        analytics.trackVideoWatched(video, channel, 40, 41, 50);
        analytics.trackVideoEnded(video, channel);

        JsonArray events = JsonParser.parseString(get(http, backend + "api/analytics/events")).getAsJsonArray();
        assertEquals(before + 3, events.size());
        JsonObject loaded = events.get(before).getAsJsonObject();
        assertEquals("video_loaded", loaded.get("name").getAsString());
        assertEquals("demo", loaded.get("site").getAsString());
        assertEquals("v1", loaded.getAsJsonObject("params").get("videoId").getAsString());
        assertEquals("ch-news", loaded.getAsJsonObject("params").get("groupId").getAsString());
        assertEquals(2, loaded.getAsJsonObject("params").get("loadTime").getAsInt());
        // trackVideoWatched was called with 40, 41 and 50; only the first value is checked here,
        // as the watched parameter.
        assertEquals(40, events.get(before + 1).getAsJsonObject().getAsJsonObject("params").get("watched").getAsInt());
        assertEquals("video_ended", events.get(before + 2).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Blocking GET on the test thread that returns the response body as a string.
     */
    private static String get(OkHttpClient http, String url) throws Exception {
        return http.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
