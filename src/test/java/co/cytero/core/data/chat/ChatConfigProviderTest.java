/*
 * Builds ChatConfigProvider.Impl from remote Settings parsed with Gson and a fixed device-id
 * supplier. It checks that chat turns on only when the chat section is enabled and has both keys.
 */
package co.cytero.core.data.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.cytero.videoapp.remote.config.Settings;

import com.google.gson.Gson;

import org.junit.Test;

public class ChatConfigProviderTest {

    private static ChatConfigProvider chat(String remoteSettings) {
        // The supplied device id becomes the chat config's uuid.
        return new ChatConfigProvider.Impl(new Gson().fromJson(remoteSettings, Settings.class), () -> "device-1");
    }

    @Test
    public void onWhenEnabledWithBothKeys() {
        ChatConfigProvider chat = chat("{\"pubnub\":{\"enabled\":true,\"publishKey\":\"pub\",\"subscribeKey\":\"sub\"}}");
        assertTrue(chat.isChatEnabled());
        assertEquals("device-1", chat.getChatConfig().getConfig().getUuid());
        assertEquals("sub", chat.getChatConfig().getConfig().getSubscribeKey());
    }

    @Test
    public void offWhenDisabledOrAKeyIsMissing() {
        assertFalse(chat("{\"pubnub\":{\"enabled\":false,\"publishKey\":\"pub\",\"subscribeKey\":\"sub\"}}").isChatEnabled());
        // A key made only of whitespace counts as missing, and then no chat config is built at
        // all.
        ChatConfigProvider blankKey = chat("{\"pubnub\":{\"enabled\":true,\"publishKey\":\"pub\",\"subscribeKey\":\" \"}}");
        assertFalse(blankKey.isChatEnabled());
        assertNull(blankKey.getChatConfig());
        // Settings without the chat section also leave chat off.
        assertFalse(chat("{}").isChatEnabled());
    }
}
