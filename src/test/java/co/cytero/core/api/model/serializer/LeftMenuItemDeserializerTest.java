/*
 * Runs LeftMenuItemDeserializer through Gson and checks which tabs it keeps and how it orders
 * them. It also checks that channel fields are read only for the channel type, and that a missing
 * order field makes parsing fail.
 */
package co.cytero.core.api.model.serializer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.LeftMenuItem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuItemDeserializerTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LeftMenuItem.class, new LeftMenuItemDeserializer())
            .create();

    @Test
    public void keepsAllowedTabsInOrderAndReadsChannelFields() {
        // Tab trace: none has no template and library is dropped, leaving epg 1, discover 3,
        // channel 4 and live 5. Sorting by order gives the expected list, even though discover
        // comes first in the input.
        LeftMenuItem item = gson.fromJson("{'_id':'m1','enabled':true,'order':2,'label':'Home',"
                + "'type':'channel','channelId':'c9','channels':['a','b'],'tabs':["
                + "{'_id':'discover','template':'discover','order':3},"
                + "{'_id':'library','template':'library','order':1},"
                + "{'_id':'epg','template':'epg','order':1},"
                + "{'_id':'none','order':0},"
                + "{'_id':'live','template':'live','order':5},"
                + "{'_id':'channel','template':'channel','order':4}]}", LeftMenuItem.class);

        List<String> tabIds = new ArrayList<>();
        for (Category tab : item.getTabs()) {
            tabIds.add(tab.getId());
        }
        assertEquals(List.of("epg", "discover", "channel", "live"), tabIds);
        assertEquals("c9", item.getChannelId());
        assertArrayEquals(new String[] {"a", "b"}, item.getChannels());
        assertEquals(2, item.getOrder());
    }

    @Test
    public void otherTypesIgnoreChannelId() {
        // Same channelId as above, but with type epg it is not read; without a tabs key the list
        // comes back empty rather than null.
        LeftMenuItem item = gson.fromJson("{'_id':'m2','enabled':false,'order':1,'label':'Guide',"
                + "'type':'epg','channelId':'c9'}", LeftMenuItem.class);

        assertNull(item.getChannelId());
        assertNull(item.getChannels());
        assertEquals(0, item.getTabs().size());
    }

    @Test
    public void missingRequiredFieldFails() {
        // The JSON lacks order; the test expects a NullPointerException rather than a default of
        // zero.
        assertThrows(NullPointerException.class, () -> gson.fromJson(
                "{'_id':'m3','enabled':true,'label':'Home','type':'discover'}", LeftMenuItem.class));
    }
}
