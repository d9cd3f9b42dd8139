package tv.powr.videoplayer.impl.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import co.cytero.common.playback.ExoPlayerContainer;
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The wrapper plays the stand-in's media on one player, then replays it (item, progress, playing) on a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncVideoPlayerTest {

    @Test
    public void replaysItemOntoNewPlayer() throws Exception {
        MediaItem item = MediaItem.fromUri(System.getProperty("cytero.baseDomain") + "media/v1.wav");
        AsyncVideoPlayer asyncPlayer = new AsyncVideoPlayer(new CompositeDisposable());
        ExoPlayerContainer first = container();
        asyncPlayer.setPlayer(first);
        asyncPlayer.setMediaItem(item, 0);
        asyncPlayer.play();
        waitFor(() -> first.getPlayer().getPlaybackState() == Player.STATE_READY && first.getPlayer().getContentPosition() >= 1000);
        assertTrue(first.getPlayer().isPlaying());

        ExoPlayerContainer second = container();
        asyncPlayer.setPlayer(second);
        first.release();
        waitFor(() -> second.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertEquals(item, second.getPlayer().getCurrentMediaItem());
        assertTrue(second.getPlayer().getPlayWhenReady());
        assertTrue(second.getPlayer().getContentPosition() >= 1000);
        asyncPlayer.release();
        ShadowLooper.idleMainLooper();
    }

    private static ExoPlayerContainer container() {
        ExoPlayerContainer container = new ExoPlayerContainer(RuntimeEnvironment.getApplication());
        container.closedCaptionManager = new ClosedCaptionsManager();
        return container;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
