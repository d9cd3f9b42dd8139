/*
 * Checks that VideoSourceDeserializer builds a VideoSource only from a JSON object, both on its
 * own and as a VideoItem's source field. A string or an array gives null.
 */
package co.cytero.core.api.model.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.VideoSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class VideoSourceDeserializerTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(VideoSource.class, new VideoSourceDeserializer())
            .create();

    @Test
    public void objectIsRead() {
        assertEquals("s1", gson.fromJson("{'uid':'s1'}", VideoSource.class).getUid());
        assertEquals("s1", gson.fromJson("{'source':{'uid':'s1'}}", VideoItem.class).getSourceUid());
    }

    @Test
    public void anythingElseGivesNull() {
        assertNull(gson.fromJson("'youtube'", VideoSource.class));
        // The array source does not fail the whole VideoItem; only its source comes out null.
        assertNull(gson.fromJson("{'source':['s1']}", VideoItem.class).getSourceUid());
    }
}
