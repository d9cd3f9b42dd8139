/*
 * Checks that PowrMediaSessionService answers onGetSession with the media session of an
 * ExoPlayerContainer created before it, and with null once that container is released.
 */
package tv.powr.videoplayer.impl.local.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import androidx.media3.session.MediaSession;

import co.cytero.common.playback.ExoPlayerContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The service starts and hands every controller the session of the player that is open, none once it is released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowrMediaSessionServiceTest {

    @Test
    public void servesThePlayersSession() {
        // The service is built without any reference to this container, so it must find the
        // session through shared state.
        ExoPlayerContainer container = new ExoPlayerContainer(RuntimeEnvironment.getApplication());
        PowrMediaSessionService service = Robolectric.buildService(PowrMediaSessionService.class).create().get();
        // A test-only controller info; the same one is used for both queries.
        MediaSession.ControllerInfo controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo(
                "co.cytero.test", 0, 0, 0, 0, false, Bundle.EMPTY);

        assertSame(container.getMediaSession(), service.onGetSession(controller));
        container.release();
        // Once the container is released, the service must give no session.
        assertNull(service.onGetSession(controller));
    }
}
