package tv.powr.videoplayer.impl.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import co.cytero.common.playback.ExoPlayerContainer;
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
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
        // The wrapper saves each value its contentProgress gives while the player is loaded; the last one is what a new player gets.
        AtomicLong lastProgress = new AtomicLong();
        Disposable progress = asyncPlayer.getContentProgress().subscribe(it -> lastProgress.set(it.getProgress()));
        asyncPlayer.setPlayer(first);
        asyncPlayer.setMediaItem(item, 0);
        asyncPlayer.pause();
        waitFor(() -> first.getPlayer().getPlaybackState() == Player.STATE_READY);
        // Robolectric's audio track takes the whole tone at once, so a playing player ends within a step: the progress is
        // saved while paused at 2 s, and the player is switched in the same step that starts it.
        asyncPlayer.seekTo(2000);
        waitFor(() -> lastProgress.get() >= 1000);
        asyncPlayer.play();
        assertTrue(first.getPlayer().isPlaying());
        long saved = lastProgress.get();

        ExoPlayerContainer second = container();
        asyncPlayer.setPlayer(second);
        assertEquals(saved, second.getPlayer().getContentPosition());
        first.release();
        waitFor(() -> second.getPlayer().getPlaybackState() >= Player.STATE_READY);
        assertEquals(item, second.getPlayer().getCurrentMediaItem());
        assertTrue(second.getPlayer().getPlayWhenReady());
        progress.dispose();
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
