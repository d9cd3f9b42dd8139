/*
 * Presents a single VideoPlayer whose real backing player can be attached, swapped or removed at
 * any time through setPlayer, which pushes into asyncPlayerSubject. Every observable property
 * switches to the matching stream of the current player and goes silent while there is none. Calls
 * such as play or seekTo become Command emissions, and media items and the view are kept in
 * subjects. They are paired with the latest player via combineLatest, so they reach whichever
 * player is current. Progress and the last Playing/Paused state are recorded from the current
 * player and reapplied when another player is set.
 */
package tv.powr.videoplayer.impl.videoPlayer

import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import tv.powr.koptional.None
import tv.powr.koptional.Optional
import tv.powr.koptional.Some
import tv.powr.koptional.rxjava2.filterSome
import tv.powr.koptional.toOptional
import tv.powr.videoplayer.VideoPlayer
import tv.powr.videoplayer.VideoPlayer.Content
import tv.powr.videoplayer.VideoPlayer.Progress
import tv.powr.videoplayer.VideoPlayer.RepeatMode
import tv.powr.videoplayer.VideoPlayer.State
import tv.powr.videoplayer.closedCaption.ClosedCaption
import tv.powr.videoplayer.quality.Quality

/**
 * The composite owns every internal subscription plus the cleanup action added in init; a Release
 * command disposes it, so a caller-supplied composite is disposed too.
 */
open class AsyncVideoPlayer(
    private val disposable: CompositeDisposable = CompositeDisposable()
) : VideoPlayer {
    /**
     * Starts as None so the combineLatest pipelines can emit as soon as their other input arrives;
     * None means no backing player.
     */
    private val asyncPlayerSubject: BehaviorSubject<Optional<VideoPlayer>> = BehaviorSubject.createDefault(None)

    protected val asyncPlayer: Observable<Optional<VideoPlayer>> = asyncPlayerSubject

    /**
     * Keeps the last requested item with its start position, so a player set later still receives
     * it.
     */
    private val mediaItemSubject = BehaviorSubject.create<Pair<MediaItem, Long>>()

    /**
     * A PublishSubject keeps nothing, but combineLatest holds the last command. Setting a new
     * player therefore replays the most recent command to it; a command sent while no player is
     * set is dropped.
     */
    private val commandSubject = PublishSubject.create<Command>()

    /**
     * Has no default, so mapPlayer does nothing until bindPlayerView is first called.
     */
    private val playerViewSubject: BehaviorSubject<Optional<PlayerView>> = BehaviorSubject.create()

    override val state: Observable<State> =
        asyncPlayer.switchMapSome(VideoPlayer::state)
    override val content: Observable<Content> =
        asyncPlayer.switchMapSome(VideoPlayer::content)

    /**
     * Shared so saveProgress and outside subscribers use one upstream subscription to the current
     * player's stream.
     */
    override val contentProgress: Observable<Progress> =
        asyncPlayer.switchMapSome(VideoPlayer::contentProgress).share()

    override val currentProgress: Observable<Progress> =
        asyncPlayer.switchMapSome(VideoPlayer::currentProgress).share()

    override val closedCaptions: Observable<List<ClosedCaption>> =
        asyncPlayer.switchMapSome(VideoPlayer::closedCaptions)

    override val quality: Observable<List<Quality>> =
        asyncPlayer.switchMapSome(VideoPlayer::quality)

    override val currentMediaItem: Observable<Optional<MediaItem>> =
        asyncPlayer.switchMapSome(VideoPlayer::currentMediaItem)

    //Preserved playback fields
    private val savedProgress = BehaviorSubject.createDefault(Progress.empty())
    /**
     * Has no default, so restoreState waits until a Playing or Paused state has been seen.
     */
    private val savedState = BehaviorSubject.create<State>()

    init {
        // Runs only when the composite is disposed: detaches the view, releases the current player
        // and resets the holder to None.
        disposable.add(Disposables.fromAction {
            playerViewSubject.onNext(None)
            asyncPlayerSubject.value.toNullable()?.release()
            asyncPlayerSubject.onNext(None)
        })
        disposable.addAll(
            selectMediaItem(),
            mapPlayer(),
            handlePlayerCommands(),
            saveProgress(),
            saveLastState(),
            restoreState()
        )
    }

    fun setPlayer(videoPlayer: VideoPlayer?) {
        asyncPlayerSubject.onNext(videoPlayer.toOptional())
    }

    override fun bindPlayerView(playerView: PlayerView) {
        playerViewSubject.onNext(Some(playerView))
    }

    override fun setMediaItem(mediaItem: MediaItem, position: Long) {
        // The saved progress is the previous item's: a new item starts at its own position.
        savedProgress.onNext(Progress.empty())
        mediaItemSubject.onNext(mediaItem to position)
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        commandSubject.onNext(Command.RepeatMode(repeatMode))
    }

    override fun seekTo(position: Long) {
        commandSubject.onNext(Command.SeekTo(position))
    }

    override fun play() {
        commandSubject.onNext(Command.Play)
    }

    override fun pause() {
        commandSubject.onNext(Command.Pause)
    }

    override fun clear() {
        commandSubject.onNext(Command.Clear)
    }

    override fun release() {
        commandSubject.onNext(Command.Release)
    }

    override fun selectQuality(quality: Quality) {
        commandSubject.onNext(Command.SelectQuality(quality))
    }

    override fun clearQualitySelection() {
        commandSubject.onNext(Command.ClearQualitySelection)
    }

    override fun selectClosedCaption(closedCaption: ClosedCaption) {
        commandSubject.onNext(Command.SelectClosedCaptions(closedCaption))
    }

    override fun clearClosedCaptionSelection() {
        commandSubject.onNext(Command.ClearClosedCaptionSelection)
    }

    private fun mapPlayer(): Disposable {
        return Observable.combineLatest(
            asyncPlayer,
            playerViewSubject.filterSome(),
            BiFunction { player: Optional<VideoPlayer>, view: PlayerView -> player to view }
        )
            .subscribe { (optionalPlayer, playerView) ->
                when (optionalPlayer) {
                    // With no backing player the view is detached directly, since there is no
                    // player to unbind it.
                    None -> {
                        playerView.setPlayer(null)
                    }
                    is Some -> {
                        optionalPlayer.value.bindPlayerView(playerView)
                    }
                }
            }
    }

    private fun selectMediaItem(): Disposable {
        return Observable.combineLatest(
            asyncPlayer,
            mediaItemSubject,
            BiFunction { player: Optional<VideoPlayer>, item: Pair<MediaItem, Long> -> player to item }
        )
            .switchMap { (optionalPlayer, mediaItem) ->
                savedProgress.take(1).map { Triple(optionalPlayer, mediaItem, it) }
            }.subscribe { (optional, mediaPosition, progress) ->
                val (mediaItem, position) = mediaPosition
                // With no backing player the item stays in mediaItemSubject and is applied once a
                // player arrives.
                val player = optional.toNullable() ?: return@subscribe
                player.setMediaItem(
                    mediaItem = mediaItem,
                    position = if (progress != Progress.empty()) progress.progress else position
                )
            }
    }

    private fun handlePlayerCommands(): Disposable {
        return Observable.combineLatest(
            asyncPlayer,
            commandSubject,
            BiFunction { player: Optional<VideoPlayer>, command: Command -> player to command }
        )
            .subscribe { (optionalPlayer, command) ->
                val videoPlayer = optionalPlayer.toNullable() ?: return@subscribe
                when (command) {
                    Command.Clear -> {
                        videoPlayer.clear()
                    }
                    Command.Pause -> {
                        videoPlayer.pause()
                    }
                    Command.Play -> {
                        videoPlayer.play()
                    }
                    Command.Release -> {
                        // Stops every internal pipeline and runs the cleanup action from init
                        // before the player itself is released.
                        disposable.dispose()
                        videoPlayer.release()
                    }
                    is Command.SeekTo -> {
                        videoPlayer.seekTo(command.position)
                    }
                    is Command.RepeatMode -> {
                        videoPlayer.setRepeatMode(command.repeatMode)
                    }
                    is Command.SelectClosedCaptions -> {
                        videoPlayer.selectClosedCaption(command.closedCaption)
                    }
                    Command.ClearClosedCaptionSelection -> {
                        videoPlayer.clearClosedCaptionSelection()
                    }
                    is Command.SelectQuality -> {
                        videoPlayer.selectQuality(command.quality)
                    }
                    Command.ClearQualitySelection -> {
                        videoPlayer.clearQualitySelection()
                    }
                }
            }
    }

    private fun saveProgress(): Disposable {
        return state.switchMap { state ->
            when (state) {
                is State.Idle -> {
                    Observable.empty()
                }
                is State.Ended, is State.Error -> {
                    Observable.just(Progress.empty())
                }
                else -> {
                    // Any other state tracks live content progress.
                    contentProgress
                }
            }
        }.subscribe {
            savedProgress.onNext(it)
        }
    }

    private fun saveLastState(): Disposable {
        // Only Playing and Paused are kept, so transient states such as buffering never overwrite
        // the last user-visible intent.
        return state.filter {
            it is State.Playing || it is State.Paused
        }.subscribe {
            savedState.onNext(it)
        }
    }

    private fun restoreState(): Disposable {
        // Each time a non-empty player is set, the first saved state is applied to it once; a
        // later player switch cancels a wait still pending.
        return asyncPlayer.filterSome()
            .switchMap { player ->
                savedState.map {
                    player to it
                }.take(1)
            }.subscribe { (player, state) ->
                when (state) {
                    State.Playing -> {
                        player.play()
                    }
                    else -> {
                        player.pause()
                    }
                }
            }
    }

    /**
     * Maps None to an empty stream that never completes, so subscribers stay subscribed across
     * player swaps and resume when a new player appears.
     */
    private fun <R> Observable<Optional<VideoPlayer>>.switchMapSome(function: VideoPlayer.() -> Observable<R>): Observable<R> {
        return switchMap { optionalPlayer ->
            when (optionalPlayer) {
                None -> Observable.empty()
                is Some -> optionalPlayer.value.function()
            }
        }
    }

    /**
     * One case per forwarded call; handlePlayerCommands maps each back to the same method on the
     * backing player.
     */
    private sealed class Command {
        object Play : Command()
        object Pause : Command()
        object Clear : Command()
        object Release : Command()
        data class SeekTo(val position: Long) : Command()
        data class RepeatMode(val repeatMode: VideoPlayer.RepeatMode) : Command()
        data class SelectClosedCaptions(val closedCaption: ClosedCaption) : Command()
        object ClearClosedCaptionSelection : Command()
        data class SelectQuality(val quality: Quality) : Command()
        object ClearQualitySelection : Command()
    }
}
