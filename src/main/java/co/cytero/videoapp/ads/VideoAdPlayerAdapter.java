/*
 * Adapts a VideoView to IMA's player interface: IMA calls loadAd, playAd, pauseAd and stopAd, and
 * the adapter reports back through the callbacks IMA registered. The view's prepared, completion
 * and error listeners forward to those callbacks with the ad loaded last. So loadAd must come
 * before the view's events make sense.
 */
package co.cytero.videoapp.ads;

import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the ads IMA hands it in a VideoView laid over the content, in the ads container.
 */
public class VideoAdPlayerAdapter implements VideoAdPlayer {
    /**
     * Filled by IMA through addCallback; each playback event goes to every registered callback in
     * order.
     */
    private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>();
    private final VideoView videoView;
    private final AudioManager audioManager;
    /**
     * The ad loaded last; the view listeners report their events against it.
     */
    private AdMediaInfo adMediaInfo;
    /**
     * Tells a first playAd (onPlay) from a later one after a pause (onResume); reset for each
     * loaded ad.
     */
    private boolean started;

    public VideoAdPlayerAdapter(ViewGroup container, AudioManager audioManager) {
        this.audioManager = audioManager;
        videoView = new VideoView(container.getContext());
        // The ad view covers the whole container, on top of whatever it already holds.
        container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(player -> {
            for (VideoAdPlayerCallback callback : callbacks) callback.onLoaded(adMediaInfo);
        });
        videoView.setOnCompletionListener(player -> {
            for (VideoAdPlayerCallback callback : callbacks) callback.onEnded(adMediaInfo);
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            for (VideoAdPlayerCallback callback : callbacks) callback.onError(adMediaInfo);
            // Returning true marks the error as handled, so the view shows no error dialog of its
            // own and does not also report completion.
            return true;
        });
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        this.adMediaInfo = adMediaInfo;
        started = false;
        videoView.setVideoPath(adMediaInfo.getUrl());
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        videoView.start();
        for (VideoAdPlayerCallback callback : callbacks) {
            if (started) callback.onResume(adMediaInfo);
            else callback.onPlay(adMediaInfo);
        }
        // Set after the loop, so the first playAd of an ad reports onPlay and any later call
        // reports onResume.
        started = true;
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        videoView.pause();
        for (VideoAdPlayerCallback callback : callbacks) callback.onPause(adMediaInfo);
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        videoView.stopPlayback();
    }

    @Override
    public void release() {
        videoView.stopPlayback();
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        // Not ready until an ad is loaded and the view knows a positive duration.
        if (adMediaInfo == null || videoView.getDuration() <= 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        return new VideoProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
    }

    @Override
    public int getVolume() {
        // Music stream volume as a percentage, with integer division: volume 7 of a maximum 15
        // gives 700 / 15 = 46.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
