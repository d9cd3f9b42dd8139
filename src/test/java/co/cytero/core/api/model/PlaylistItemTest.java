/*
 * Checks how PlaylistItem classifies its source string. video is content, and any other value,
 * null included, counts as an ad. Only the four named ad servers count as a known ad type.
 */
package co.cytero.core.api.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlaylistItemTest {

    @Test
    public void videoIsNotAnAd() {
        PlaylistItem item = new PlaylistItem("1", "video");
        assertFalse(item.isAds());
        assertFalse(item.hasKnownAdType());
    }

    @Test
    public void everyOtherSourceIsAnAdButOnlyServersAreKnown() {
        // The source is passed as the assertion message, so a failure names the server.
        for (String source : new String[] {"doubleclick", "freewheel", "spotx", "adstack"}) {
            PlaylistItem item = new PlaylistItem("1", source);
            assertTrue(source, item.isAds());
            assertTrue(source, item.hasKnownAdType());
        }
        for (String source : new String[] {"unknown", null}) {
            PlaylistItem item = new PlaylistItem("1", source);
            assertTrue(item.isAds());
            assertFalse(item.hasKnownAdType());
        }
    }
}
