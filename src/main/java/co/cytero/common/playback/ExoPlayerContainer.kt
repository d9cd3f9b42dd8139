/*
 * Adapts one Media3 ExoPlayer to the VideoPlayer interface: player events become Observables and
 * commands go straight to the player. Each new container hands its MediaSession to
 * PowrMediaSessionService and records itself in the companion field. Caption tracks the player
 * reports go to the ClosedCaptionsManager, and the language it selects then sets or turns off text
 * tracks. A quality choice becomes a video track override. The two progress streams poll the
 * player once a second on the main thread.
 */
package co.cytero.common.playback

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tv.powr.koptional.None
import tv.powr.videoplayer.VideoPlayer
import tv.powr.videoplayer.closedCaption.ClosedCaption
import tv.powr.videoplayer.ext.closedCaptionChanges
import tv.powr.videoplayer.ext.mediaItemChanges
import tv.powr.videoplayer.ext.qualityChanges
import tv.powr.videoplayer.ext.stateChanges
import tv.powr.videoplayer.impl.local.service.PowrMediaSessionService
import tv.powr.videoplayer.quality.Quality

/**
 * The local player: a Media3 ExoPlayer with its media session, which it hands to
 * PowrMediaSessionService. Whoever creates it injects it before the first media item; the caption
 * language chosen through the ClosedCaptionsManager is applied to every item.
 */
@UnstableApi
class ExoPlayerContainer(context: Context) : VideoPlayer {

    @Inject
    lateinit var closedCaptionManager: ClosedCaptionsManager

    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /**
     * Live sessions need distinct ids, so the id includes this container's identity hash.
     */
    val mediaSession: MediaSession = MediaSession.Builder(context, player).setId("player-${System.identityHashCode(this)}").build()

    private val disposables = CompositeDisposable()

    override val state: Observable<VideoPlayer.State> = player.stateChanges()

    /**
     * Reads isPlayingAd on each state change; distinctUntilChanged passes on only switches between
     * ad and main content.
     */
    override val content: Observable<VideoPlayer.Content> =
        state.map { if (player.isPlayingAd) VideoPlayer.Content.Ad else VideoPlayer.Content.Main }.distinctUntilChanged()

    /**
     * Content progress leaves out ad time. A duration the player doesn't know yet is negative
     * (C.TIME_UNSET) and is reported as 0.
     */
    override val contentProgress: Observable<VideoPlayer.Progress> =
        progress { VideoPlayer.Progress(player.contentPosition, player.contentDuration.coerceAtLeast(0)) }

    /**
     * Current progress follows whatever is playing, including an ad.
     */
    override val currentProgress: Observable<VideoPlayer.Progress> =
        progress { VideoPlayer.Progress(player.currentPosition, player.duration.coerceAtLeast(0)) }

    /**
     * share() lets the caption pipeline below and outside subscribers use one subscription to the
     * player's caption changes.
     */
    override val closedCaptions: Observable<List<ClosedCaption>> = player.closedCaptionChanges().share()

    override val quality: Observable<List<Quality>> = player.qualityChanges()

    override val currentMediaItem = player.mediaItemChanges()

    init {
        current = this
        PowrMediaSessionService.setMediaSession(mediaSession)
        // Captions come only after a media item is set, so the injected manager is there by then.
        disposables.add(closedCaptions.switchMap { captions ->
            closedCaptionManager.setClosedCaptions(captions)
            // switchMap drops the previous language stream when new captions arrive, so only the
            // selection for the latest captions applies. The language None turns text tracks off;
            // any other language becomes the preferred one and turns them back on.
            closedCaptionManager.selectedLanguage
        }.subscribe { language ->
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredTextLanguage(language.toNullable())
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, language == None)
                .build()
        })
    }

    override fun bindPlayerView(playerView: PlayerView) {
        playerView.player = player
    }

    override fun setMediaItem(mediaItem: MediaItem, position: Long) {
        player.setMediaItem(mediaItem, position)
        // prepare() starts loading right away. The position is in milliseconds, which is why
        // BasePlaybackManager passes seconds times 1000.
        player.prepare()
    }

    override fun setRepeatMode(repeatMode: VideoPlayer.RepeatMode) {
        player.repeatMode = when (repeatMode) {
            VideoPlayer.RepeatMode.Off -> Player.REPEAT_MODE_OFF
            VideoPlayer.RepeatMode.One -> Player.REPEAT_MODE_ONE
            VideoPlayer.RepeatMode.All -> Player.REPEAT_MODE_ALL
        }
    }

    override fun seekTo(position: Long) = player.seekTo(position)

    override fun play() = player.play()

    override fun pause() = player.pause()

    override fun clear() {
        // stop() followed by clearMediaItems() leaves the player idle and empty but reusable,
        // which release does not.
        player.stop()
        player.clearMediaItems()
    }

    override fun release() {
        // Disposing first stops the caption pipeline before the player it changes is released.
        disposables.dispose()
        // Only the container the service currently holds clears the service. An older container
        // being released leaves a newer container's session in place.
        if (current === this) {
            current = null
            PowrMediaSessionService.setMediaSession(null)
        }
        mediaSession.release()
        player.release()
    }

    override fun selectQuality(quality: Quality) {
        // buildUpon keeps the other parameters; this override replaces any earlier override for
        // the same track type.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(quality.trackGroup, quality.trackIndex))
            .build()
    }

    override fun clearQualitySelection() {
        // Removes only the video overrides, which hands quality choice back to the player; caption
        // settings stay as they are.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            .build()
    }

    override fun selectClosedCaption(closedCaption: ClosedCaption) = closedCaptionManager.select(closedCaption)

    override fun clearClosedCaptionSelection() = closedCaptionManager.turnOff()

    private fun progress(read: () -> VideoPlayer.Progress): Observable<VideoPlayer.Progress> =
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map { read() }

    private companion object {
        /** The container whose session the service has. */
        var current: ExoPlayerContainer? = null
    }
}
