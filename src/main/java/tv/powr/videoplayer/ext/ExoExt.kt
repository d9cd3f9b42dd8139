/*
 * Adapts a media3 Player into RxJava streams of playback state, the current media item, available
 * video qualities and text caption tracks. Each stream registers its own Player.Listener on
 * subscribe and removes it when the subscriber disposes, so no listener stays attached after
 * disposal. The state and media-item streams emit the current value first, while the quality and
 * caption streams emit only when tracks change. getPlayerState and the state listener share one
 * mapping from the player's integer state to VideoPlayer.State.
 */
package tv.powr.videoplayer.ext

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

import io.reactivex.Observable

import tv.powr.koptional.Optional
import tv.powr.koptional.toOptional
import tv.powr.videoplayer.VideoPlayer
import tv.powr.videoplayer.closedCaption.ClosedCaption
import tv.powr.videoplayer.quality.Quality

fun Player.getPlayerState(): VideoPlayer.State =
    mapPlaybackStateToVideoPlayerState(playbackState)

/**
 * STATE_READY splits on playWhenReady, giving Playing when it is true and Paused when it is false.
 * Any integer outside the four constants throws.
 */
internal fun Player.mapPlaybackStateToVideoPlayerState(state: Int): VideoPlayer.State = when (state) {
    Player.STATE_IDLE -> VideoPlayer.State.Idle
    Player.STATE_BUFFERING -> VideoPlayer.State.Buffering
    Player.STATE_READY -> if (playWhenReady) VideoPlayer.State.Playing else VideoPlayer.State.Paused
    Player.STATE_ENDED -> VideoPlayer.State.Ended
    else -> throw IllegalStateException("Unknown player state=$state")
}

/**
 * startWith emits the state read at subscription time ahead of any listener callback, so a
 * subscriber gets a value immediately.
 */
fun Player.stateChanges(): Observable<VideoPlayer.State> =
    Observable.create<VideoPlayer.State> { emitter ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // While playerError is set, an idle state is not emitted, because the error
                // callback below reports State.Error for that case.
                if (playbackState == Player.STATE_IDLE && playerError != null) return //Player has error
                emitter.onNext(this@stateChanges.mapPlaybackStateToVideoPlayerState(playbackState))
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                // A cleared error re-reads the current state rather than emitting Error.
                if (error == null) emitter.onNext(getPlayerState())
                else emitter.onNext(VideoPlayer.State.Error(error))
            }

            // Toggling play or pause does not change playbackState, so the recomputed state is
            // emitted here to switch between Playing and Paused.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                emitter.onNext(getPlayerState())
            }
        }
        addListener(listener)
        emitter.setCancellable { removeListener(listener) }
    }.startWith(Observable.fromCallable { getPlayerState() })


/**
 * Emits the current item synchronously on subscribe and then one value per transition; a null item
 * becomes an empty Optional.
 */
fun Player.mediaItemChanges() = Observable.create<Optional<MediaItem>> { emitter ->
    emitter.onNext(getMediaItem())
    val listener = object : Player.Listener
    {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            emitter.onNext(mediaItem.toOptional())
        }
    }
    addListener(listener)
    emitter.setCancellable { removeListener(listener) }
}

fun Player.getMediaItem() = currentMediaItem.toOptional()

fun Player.qualityChanges() = Observable.create<List<Quality>> { emitter ->
    val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            // Only video groups are kept, and every track in a group becomes one Quality, so a
            // group holding three renditions yields three entries with no merging by height.
            val qualities = tracks.groups
                .filter { it.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO }
                .flatMap { trackGroup ->
                    (0 until trackGroup.length).map { trackIndex ->
                        val format = trackGroup.getTrackFormat(trackIndex)
                        Quality(
                            trackGroup = trackGroup.mediaTrackGroup,
                            trackIndex = trackIndex,
                            format = Quality.Format(
                                height = format.height,
                                bitrate = format.bitrate
                            )
                        )
                    }
                }
            emitter.onNext(qualities)
        }
    }

    addListener(listener)
    emitter.setCancellable { removeListener(listener) }
}

fun Player.closedCaptionChanges() = Observable.create<List<ClosedCaption>> { emitter ->
    val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            val captions = tracks.groups
                .filter { it.mediaTrackGroup.type == C.TRACK_TYPE_TEXT }
                .flatMap { trackGroup ->
                    (0 until trackGroup.length).map { trackIndex -> trackGroup.getTrackFormat(trackIndex) }
                }
                .mapNotNull { format ->
                    val id = format.id ?: return@mapNotNull null
                    // Formats without an id are dropped, and a missing language or label falls
                    // back to the id; for example, id "en-1" with no label is labelled "en-1".
                    val language = format.language ?: id
                    val label = format.label ?: id

                    ClosedCaption(
                        id = ClosedCaption.Id.Local(id),
                        language = language,
                        label = label,
                    )
                }
            emitter.onNext(captions)
        }
    }

    addListener(listener)
    emitter.setCancellable { removeListener(listener) }
}
