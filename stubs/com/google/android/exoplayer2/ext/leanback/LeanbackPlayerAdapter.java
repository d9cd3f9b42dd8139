// Stand-in for ExoPlayer 2's leanback extension (LeanbackPlayerAdapter), which is not served: adapts a player to leanback's
// PlayerAdapter. It takes the playback engine's media3 Player, so the TV screen needs no second player.
package com.google.android.exoplayer2.ext.leanback;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.leanback.media.PlaybackGlueHost;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.SurfaceHolderGlueHost;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;

/**
 * Adapts a media3 Player, rather than the ExoPlayer 2 Player the library class takes, to
 * leanback's PlayerAdapter callbacks. An inner listener relays player events and the host's
 * surface lifecycle, and a main-looper handler reposts run every updatePeriodMs to push position
 * updates. The prepared state is reported only when it changes, and attaching to a host is what
 * registers the player listener.
 */
public final class LeanbackPlayerAdapter extends PlayerAdapter implements Runnable {
    private final Player player;
    private final Handler handler;
    private final int updatePeriodMs;
    private final Listener listener = new Listener();

    private SurfaceHolderGlueHost surfaceHolderGlueHost;
    private boolean hasSurface;
    private boolean lastNotifiedPreparedState;

    /** Position updates are sent to the callback every updatePeriodMs while progress updating is enabled. */
    public LeanbackPlayerAdapter(Context context, Player player, int updatePeriodMs) {
        this.player = player;
        this.updatePeriodMs = updatePeriodMs;
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public void onAttachedToHost(PlaybackGlueHost host) {
        if (host instanceof SurfaceHolderGlueHost) {
            surfaceHolderGlueHost = (SurfaceHolderGlueHost) host;
            surfaceHolderGlueHost.setSurfaceHolderCallback(listener);
        }
        notifyStateChanged();
        player.addListener(listener);
    }

    @Override
    public void onDetachedFromHost() {
        player.removeListener(listener);
        if (surfaceHolderGlueHost != null) {
            surfaceHolderGlueHost.setSurfaceHolderCallback(null);
            surfaceHolderGlueHost = null;
        }
        hasSurface = false;
        Callback callback = getCallback();
        callback.onBufferingStateChanged(this, false);
        callback.onPlayStateChanged(this);
        maybeNotifyPreparedStateChanged(callback);
    }

    @Override
    public void setProgressUpdatingEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, updatePeriodMs);
        }
    }

    @Override
    public boolean isPlaying() {
        int state = player.getPlaybackState();
        return state != Player.STATE_IDLE && state != Player.STATE_ENDED && player.getPlayWhenReady();
    }

    @Override
    public long getDuration() {
        long durationMs = player.getDuration();
        return durationMs == C.TIME_UNSET ? -1 : durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return player.getPlaybackState() == Player.STATE_IDLE ? -1 : player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public void play() {
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
        getCallback().onPlayStateChanged(this);
    }

    @Override
    public void pause() {
        player.pause();
        getCallback().onPlayStateChanged(this);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    /** Prepared once the player has media and, when the host renders to a surface, that surface exists. */
    @Override
    public boolean isPrepared() {
        return player.getPlaybackState() != Player.STATE_IDLE && (surfaceHolderGlueHost == null || hasSurface);
    }

    @Override
    public void run() {
        Callback callback = getCallback();
        callback.onCurrentPositionChanged(this);
        callback.onBufferedPositionChanged(this);
        handler.postDelayed(this, updatePeriodMs);
    }

    private void notifyStateChanged() {
        int playbackState = player.getPlaybackState();
        Callback callback = getCallback();
        maybeNotifyPreparedStateChanged(callback);
        callback.onPlayStateChanged(this);
        callback.onBufferingStateChanged(this, playbackState == Player.STATE_BUFFERING);
        if (playbackState == Player.STATE_ENDED) {
            callback.onPlayCompleted(this);
        }
    }

    private void maybeNotifyPreparedStateChanged(Callback callback) {
        boolean prepared = isPrepared();
        if (lastNotifiedPreparedState != prepared) {
            lastNotifiedPreparedState = prepared;
            callback.onPreparedStateChanged(this);
        }
    }

    private final class Listener implements Player.Listener, SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            player.setVideoSurface(holder.getSurface());
            hasSurface = true;
            maybeNotifyPreparedStateChanged(getCallback());
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            player.clearVideoSurface(holder.getSurface());
            hasSurface = false;
            maybeNotifyPreparedStateChanged(getCallback());
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            notifyStateChanged();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            notifyStateChanged();
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            getCallback().onError(LeanbackPlayerAdapter.this, error.errorCode, error.getMessage());
        }

        @Override
        public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
            Callback callback = getCallback();
            callback.onDurationChanged(LeanbackPlayerAdapter.this);
            callback.onCurrentPositionChanged(LeanbackPlayerAdapter.this);
            callback.onBufferedPositionChanged(LeanbackPlayerAdapter.this);
        }

        @Override
        public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition,
                                            @NonNull Player.PositionInfo newPosition, int reason) {
            Callback callback = getCallback();
            callback.onCurrentPositionChanged(LeanbackPlayerAdapter.this);
            callback.onBufferedPositionChanged(LeanbackPlayerAdapter.this);
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            int width = Math.round(videoSize.width * videoSize.pixelWidthHeightRatio);
            getCallback().onVideoSizeChanged(LeanbackPlayerAdapter.this, width, videoSize.height);
        }
    }
}
