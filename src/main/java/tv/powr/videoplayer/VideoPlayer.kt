/*
 * Declares the app's media player as Rx streams plus commands over a media3 PlayerView. Callers
 * bind a view, set a media item with a start position, drive playback, and pick or clear a quality
 * or closed caption track. State, content type, progress, the track lists and the current item
 * come back as Observables. State covers idle, buffering, playing, paused and ended, plus an error
 * holding the media3 PlaybackException.
 */
package tv.powr.videoplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.ui.PlayerView
import io.reactivex.Observable
import tv.powr.koptional.Optional
import tv.powr.videoplayer.closedCaption.ClosedCaption
import tv.powr.videoplayer.quality.Quality

interface VideoPlayer {
    val state: Observable<State>
    val content: Observable<Content>
    val contentProgress: Observable<Progress>
    val currentProgress: Observable<Progress>
    val closedCaptions: Observable<List<ClosedCaption>>
    val quality: Observable<List<Quality>>
    val currentMediaItem: Observable<Optional<MediaItem>>

    fun bindPlayerView(playerView: PlayerView)
    fun setMediaItem(mediaItem: MediaItem, position: Long)
    fun setRepeatMode(repeatMode: RepeatMode)
    fun seekTo(position: Long)
    fun play()
    fun pause()
    fun clear()
    fun release()
    fun selectQuality(quality: Quality)
    fun clearQualitySelection()
    fun selectClosedCaption(closedCaption: ClosedCaption)
    fun clearClosedCaptionSelection()

    sealed class State {
        object Idle : State()
        object Buffering : State()
        object Playing : State()
        object Paused : State()
        object Ended : State()
        data class Error(val error: PlaybackException) : State()
    }

    /** What the player is showing: the content itself or an ad inserted into it. */
    enum class Content { Main, Ad }

    /** Position and duration in ms. */
    data class Progress(val progress: Long, val duration: Long) {
        companion object {
            /**
             * A zero position over a zero duration.
             */
            fun empty() = Progress(0, 0)
        }
    }

    enum class RepeatMode { Off, One, All }
}
