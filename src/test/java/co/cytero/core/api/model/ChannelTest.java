/*
 * Checks Channel's static registry of dynamic channels, which is loaded from app resources. It
 * also checks how a Channel parsed with plain Gson classifies its type, dynamic kind and content
 * type. The first test calls initChannels before any registry lookup.
 */
package co.cytero.core.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Plain Gson with no registered adapters; Gson's fromJson on a string parses leniently, so the
     * single-quoted JSON is accepted.
     */
    private static Channel channel(String json) {
        return new Gson().fromJson(json, Channel.class);
    }

    @Test
    public void dynamicChannelsComeFromInitChannels() {
        Channel.initChannels(RuntimeEnvironment.getApplication().getResources());

        Channel[] channels = Channel.dynamicChannels();
        assertEquals(10, channels.length);
        for (Channel c : channels) {
            assertNotNull(c);
        }
        Channel recentAll = Channel.getDynamicChannel("recentAll");
        assertEquals("NEW", recentAll.getCode());
        assertEquals("New", recentAll.getTitle());
        // A channel whose type field is recentAll resolves to the very same registry instance, not
        // to an equal copy.
        assertSame(recentAll, Channel.getDynamicChannel(channel("{'channelId':'x','type':'recentAll'}").type));
        assertTrue(Channel.getDynamicChannel("continue").isContinueWatching());
        // The default locale is restored in finally, so a failed assertion cannot leak the Turkish
        // locale into later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR")); // "CONTINUE" lowercases to a dotless i there
        try {
            assertTrue(Channel.getDynamicChannel("continue").isContinueWatching());
        } finally {
            Locale.setDefault(locale);
        }
        // A type outside the registry gives null rather than throwing.
        assertNull(Channel.getDynamicChannel("movies"));
        assertFalse(Channel.MY_LIBRARY.isSupportedChannelType());
    }

    @Test
    public void dynamicTypes() {
        Channel popularMovies = channel("{'channelId':'c1','type':'popularMovies'}");
        assertTrue(popularMovies.isDynamic());
        assertEquals("popular", popularMovies.getDynamicType());
        assertEquals("movies", popularMovies.getDynamicVideoType());
        assertTrue(popularMovies.isSupportedChannelType());

        // Here the dynamic name sits in the channel key instead of type; watchList maps to the
        // recent kind with video type all.
        Channel watchList = channel("{'channelId':'c2','channel':'watchList'}");
        assertEquals("recent", watchList.getDynamicType());
        assertEquals("all", watchList.getDynamicVideoType());

        Channel plain = channel("{'channelId':'c3','type':'channel'}");
        assertFalse(plain.isDynamic());
        assertTrue(plain.isSupportedChannelType());

        Channel movies = channel("{'channelId':'c4','type':'movies'}");
        assertFalse(movies.isDynamic());
        assertFalse(movies.isSupportedChannelType());
    }

    @Test
    public void contentTypes() {
        // An empty contentType reads back as any, and none of the three type checks match.
        Channel none = channel("{'channelId':'c1','contentType':''}");
        assertEquals("any", none.getContentType());
        assertFalse(none.isSeries() || none.isMovie() || none.isLiveEvents());
        assertTrue(channel("{'channelId':'c2','contentType':'series'}").isSeries());
        assertTrue(channel("{'channelId':'c3','contentType':'movies'}").isMovie());
        assertTrue(channel("{'channelId':'c4','contentType':'liveEvents'}").isLiveEvents());
        assertEquals("series", Channel.getContentTypeByVideoType("episode"));
        assertEquals("liveEvents", Channel.getContentTypeByVideoType("liveEvent"));
        // A null video type falls back to videos.
        assertEquals("videos", Channel.getContentTypeByVideoType(null));
    }
}
