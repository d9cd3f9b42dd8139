package co.cytero.common.playback

import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import co.cytero.common.data.LoadUrlException
import co.cytero.common.data.PrepareManager
import co.cytero.core.analytics.AnalyticsHelper
import co.cytero.core.analytics.FailedReason
import co.cytero.core.api.model.ImaVideoGroup
import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.PlayableId
import co.cytero.core.data.entity.VideoId
import co.cytero.core.data.video.ContentSource
import co.cytero.core.data.video.ContentSourceProvider
import co.cytero.core.util.AppManager
import co.cytero.core.util.PlaybackInfoState
import co.cytero.di.AppComponent
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.R
import co.cytero.videoapp.ads.AdsState
import co.cytero.videoapp.ads.IAdsManager
import co.cytero.videoapp.ads.IAdsPlayerConnector
import co.cytero.videoapp.ads.IAdsSurfaceConnector
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository
import com.google.ads.interactivemedia.v3.api.AdsManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import tv.powr.videoplayer.VideoPlayer
import tv.powr.videoplayer.impl.videoPlayer.AsyncVideoPlayer

/**
 * Plays items through an AsyncVideoPlayer on the local player: resolves each item's play URL, starts
 * it at the saved progress once its pre-roll ads are done, pauses it for ad breaks, saves the progress
 * of the item that plays (and of no other) and reports the playback to analytics; the qualities of
 * what plays and the one picked go through the GlobalQualitiesSource. What the screen shows comes out
 * of [errors] (the message of a LoadUrlException: payment, geoblocking, unplayable) and [completed]
 * (the item and its ads are over).
 */
@UnstableApi
open class BasePlaybackManager(private val context: Context) : IAdsPlayerConnector, IAdsSurfaceConnector {

    @Inject
    lateinit var mPrepareManager: PrepareManager

    @Inject
    lateinit var mAdsManager: IAdsManager

    @Inject
    lateinit var mHistoryRepository: IHistoryProgressRepository

    val container = ExoPlayerContainer(context)
    val videoPlayer = AsyncVideoPlayer()

    private val errorsSubject = PublishSubject.create<Throwable>()
    val errors: Observable<Throwable> = errorsSubject
    private val completedSubject = PublishSubject.create<VideoItem>()
    val completed: Observable<VideoItem> = completedSubject

    private val disposables = CompositeDisposable()
    private var request: Disposable = Disposables.disposed()
    /** The item whose content the player has; set only once its play URL has come. */
    private var item: VideoItem? = null
    private var group: VideoGroup? = null
    private var adsContainer: ViewGroup? = null
    private var finished = false

    init {
        val component = CyteroApplication.getInstance().appComponent
        inject(component)
        component.inject(container)
        videoPlayer.setPlayer(container)
        val qualities = component.provideGlobalQualitiesSource()
        disposables.addAll(
            videoPlayer.quality.subscribe(qualities::setQualities),
            qualities.selectedQuality.subscribe {
                val quality = it.toNullable()
                if (quality == null) videoPlayer.clearQualitySelection() else videoPlayer.selectQuality(quality)
            },
            videoPlayer.contentProgress.subscribe { AnalyticsHelper.videoPlayingInProgress(it.progress) },
            // The player reports a state again (Ended when paused after the end): each change counts once.
            videoPlayer.state.distinctUntilChanged().subscribe(::onStateChanged),
            mAdsManager.state.subscribe(::onAdsStateChanged)
        )
    }

    protected open fun inject(component: AppComponent) = component.inject(this)

    /**
     * Plays an item of a channel or playlist; with an ads container its ads play there first.
     */
    fun play(uid: String, group: VideoGroup?, adsContainer: ViewGroup?) {
        stop()
        this.group = group
        this.adsContainer = adsContainer
        AnalyticsHelper.onInitPlayback()
        request = mPrepareManager.prepare(uid).observeOn(AndroidSchedulers.mainThread()).subscribe({ prepared ->
            when (val result = prepared.result) {
                is ContentSourceProvider.Result.Success -> start(prepared.item, result.source)
                is ContentSourceProvider.Result.Error -> fail(prepared.item, result.exception)
            }
        }, errorsSubject::onNext)
    }

    /** Plays an EPG channel's live stream. */
    fun playEpg(channelId: String) {
        stop()
        request = mPrepareManager.prepareEpg(channelId).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            val source = (result as? ContentSourceProvider.Result.Success)?.source
            when {
                result is ContentSourceProvider.Result.Error -> errorsSubject.onNext(result.exception)
                source is ContentSource.Url -> {
                    videoPlayer.setMediaItem(MediaItem.fromUri(source.url), 0)
                    videoPlayer.play()
                }
                else -> errorsSubject.onNext(unplayable(EpgChannelId(channelId)))
            }
        }, errorsSubject::onNext)
    }

    /** Stops the item that plays, saving its progress. */
    fun stop() {
        request.dispose()
        item?.let {
            saveProgress(it, finished)
            AnalyticsHelper.videoPlayingStopped(currentPosition, duration, true)
        }
        mAdsManager.stopAds()
        videoPlayer.clear()
        item = null
    }

    fun release() {
        stop()
        disposables.dispose()
        videoPlayer.release()
    }

    private fun start(item: VideoItem, source: ContentSource) {
        // The local player can't play a DAI stream.
        if (source !is ContentSource.Url) return fail(item, unplayable(VideoId(item.uid)))
        this.item = item
        finished = false
        AppManager.getPlaybackInfoState().videoInfo = group?.let { PlaybackInfoState.VideoInfo(it, item, null) }
        // Loaded before its ads, whose requests are reported for it.
        AnalyticsHelper.videoPlayingInitiated(group, item)
        val progress = mHistoryRepository.getProgressState(item)?.takeUnless { it.isFinished }?.progressInSec ?: 0
        videoPlayer.setMediaItem(MediaItem.fromUri(source.url), progress * 1000)
        val container = adsContainer
        if (container == null) videoPlayer.play()
        else {
            // The content waits for its pre-roll ads, whatever the previous item's play state was.
            videoPlayer.pause()
            mAdsManager.startAds(item, group as? ImaVideoGroup, this, this, container)
        }
    }

    private fun unplayable(id: PlayableId) = LoadUrlException.Unplayable(context.getString(R.string.playback_failed_unplayble), id)

    private fun fail(item: VideoItem, exception: LoadUrlException) {
        val reason = when (exception) {
            is LoadUrlException.Geoblocked -> FailedReason.GEOBLOCKED
            is LoadUrlException.PaymentRequired -> FailedReason.PAYMENT_REQUIRED
            is LoadUrlException.Unplayable -> FailedReason.UNPLAYABLE
        }
        AnalyticsHelper.failedPlayback(item, group, reason)
        errorsSubject.onNext(exception)
    }

    private fun onStateChanged(state: VideoPlayer.State) {
        val current = item ?: return
        when (state) {
            VideoPlayer.State.Playing -> AnalyticsHelper.videoPlayingResumed()
            VideoPlayer.State.Paused -> {
                AnalyticsHelper.videoPlayingPaused()
                saveProgress(current, false)
            }
            VideoPlayer.State.Ended -> {
                finished = true
                AnalyticsHelper.videoPlayingCompleted(currentPosition, duration)
                saveProgress(current, true)
                if (mAdsManager.onVideoCompleted()) completedSubject.onNext(current)
            }
            is VideoPlayer.State.Error -> {
                AnalyticsHelper.failedPlayback(current, group, FailedReason.PLAYER_ERROR)
                errorsSubject.onNext(state.error)
            }
            else -> Unit
        }
    }

    private fun onAdsStateChanged(state: AdsState) {
        val current = item ?: return
        when (state) {
            AdsState.CONTENT_PAUSE_REQUESTED -> videoPlayer.pause()
            AdsState.CONTENT_RESUME_REQUESTED -> videoPlayer.play()
            AdsState.CONTENT_AND_ADS_COMPLETED -> completedSubject.onNext(current)
            else -> Unit
        }
    }

    private fun saveProgress(item: VideoItem, finished: Boolean) {
        mHistoryRepository.saveProgress(item.uid, currentPosition / 1000, finished).onErrorComplete().subscribe()
    }

    override fun getCurrentPosition(): Long = container.player.contentPosition

    override fun getDuration(): Long = container.player.contentDuration.coerceAtLeast(0)

    override fun onIMAAdsLoaded(adsManager: AdsManager) = Unit

    override fun getVideoPlayerWidth(): Int = adsContainer?.width ?: 0

    override fun getVideoPlayerHeight(): Int = adsContainer?.height ?: 0
}
