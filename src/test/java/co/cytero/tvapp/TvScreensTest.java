/*
 * Tests the play-next queue states and the web page activity without the backend: items, seasons
 * and channels are built from short JSON strings through Gson, and a Queue records each call the
 * states make. The web page test finds the WebView by walking the decor view tree and reads the
 * last loaded URL from its Robolectric shadow.
 */
package co.cytero.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;


import co.cytero.common.cache.CacheRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoItem;
import co.cytero.tvapp.ui.WebViewActivity;
import co.cytero.tvapp.ui.playback.IVideoQueueHandler;
import co.cytero.tvapp.ui.playback.PlayNextEpisodeState;
import co.cytero.tvapp.ui.playback.PlayNextState;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TvScreensTest {

    /**
     * One Gson serves every helper parse; the single-quoted JSON relies on Gson's default
     * leniency.
     */
    private static final Gson GSON = new Gson();

    private static <T> T json(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    private static VideoItem item(String uid) {
        // An episode whose title is its uid, enough for the queue states, which compare uids.
        return json("{'uid':'" + uid + "','type':'episode','title':'" + uid + "'}", VideoItem.class);
    }

    /** Records what the play-next states ask for. */
    private static class Queue implements IVideoQueueHandler {
        /**
         * Next-item uids and the marker done are appended in call order, so one list checks both
         * what played and when the queue ended.
         */
        final List<String> played = new ArrayList<>();

        @Override
        public void initRequired(VideoItem nextItem) {
            played.add(nextItem.getUid());
        }

        @Override
        public void onQueueCompleted() {
            played.add("done");
        }
    }

    // The next episode is the next non-null one across seasons, then the queue ends; in a
    // channel the item after the current one plays, and after the last the queue ends.
    @Test
    public void playNextEpisodeAndChannelItem() {
        VideoItem e1 = item("e1");
        // Starting at e1, the state must skip the null after it and the empty second season and
        // play e3; the second playNext then has nothing left and completes the queue.
        Season first = json("{'episodes':[{'uid':'e1'},null]}", Season.class);
        Season empty = json("{'episodes':[]}", Season.class);
        Season third = json("{'episodes':[{'uid':'e3'}]}", Season.class);
        Queue queue = new Queue();
        PlayNextEpisodeState episodes = new PlayNextEpisodeState(queue, e1, Arrays.asList(first, empty, third), e1);
        episodes.playNext();
        episodes.playNext();
        assertEquals(Arrays.asList("e3", "done"), queue.played);

        Channel channel = json("{'channelId':'c1','name':'Videos','contentType':'videos'}", Channel.class);
        // A fresh cache holds the channel's items v1 and v2; from v1 the next is v2, and after v2
        // the queue completes.
        CacheRepository cache = new CacheRepository();
        cache.putChannelsItems("c1", new ArrayList<>(Arrays.asList(item("v1"), item("v2"))));
        Queue channelQueue = new Queue();
        PlayNextState videos = PlayNextState.ofChannel(channelQueue, channel, item("v1"), cache);
        videos.playNext();
        videos.playNext();
        assertEquals(Arrays.asList("v2", "done"), channelQueue.played);
    }

    // The web page loads the URL it was given with JavaScript on.
    @Test
    public void webPageLoadsTheGivenUrl() {
        Intent intent = new Intent().putExtra(WebViewActivity.TAG, "https://example.com/terms");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The first WebView found in a depth-first walk of the activity's views is used.
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertEquals("https://example.com/terms", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    private static WebView findWebView(android.view.View view) {
        // Returns the first WebView met depth first in the tree, or null when there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
