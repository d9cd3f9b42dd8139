/*
 * Turns player lifecycle callbacks into playback analytics events and screen views, keeping the
 * current item, its channel or playlist and watch timing in shared mutable fields of this
 * singleton. The expected flow is that onInitPlayback stamps the preparation start,
 * videoPlayingInitiated records the item and reports load time, and resume and pause open and
 * close play intervals whose lengths add up. Stop or completion then picks the skip, 80 percent,
 * ended and watched-duration events from the total and resets state through clear. Ad and share
 * calls reuse the stored item and group, while sendPlaybackEvent maps a VideoInfo to a
 * Screen.Playback variant.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.Event
import co.cytero.core.analytics.core.Screen
import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.Playlist
import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem
import co.cytero.core.util.AppManager
import co.cytero.core.util.DPLog
import co.cytero.core.util.PlaybackInfoState
import co.cytero.videoapp.CyteroApplication
import kotlin.jvm.JvmStatic
import kotlin.math.floor
import tv.powr.logger.Log

// Helper for playback and screen analytics tracking
@Deprecated("use ScreenAnalytics")
object AnalyticsHelper {

    /**
     * Passed as the first argument of every DPLog.dtrace call in this object.
     */
    private const val traceLength = 0

    /**
     * While null, pause, resume and progress calls return without doing anything.
     */
    private var mVideoItem: VideoItem? = null
    /**
     * Only one of mLastChannel and mLastPlaylist can be non-null after an initiation, because the
     * same group is cast to both types.
     */
    private var mLastChannel: Channel? = null
    private var mLastPlaylist: Playlist? = null
    /**
     * Stays 0 until onInitPlayback runs, and the load time is measured from this value.
     */
    private var mPreparingStartTime: Long = 0
    /**
     * Total of the closed play intervals, in milliseconds.
     */
    private var mWatchingDuration: Long = 0
    /**
     * A value of 0 means no play interval is open.
     */
    private var mPlayingStartTime: Long = 0
    private var mVideoPlayingState: VideoPlayingState = VideoPlayingState.IDLE
    /**
     * Compared by ordinal, so the later events fire only while the recorded action's ordinal is
     * lower than theirs.
     */
    private var mLastCompletedVideoAction: VideoAction = VideoAction.IDLE

    /**
     * Lazy, so the app component is not reached until the first event is tracked.
     */
    private val analytics by lazy { CyteroApplication.getInstance().appComponent.providePlaybackAnalytics() }
    private val screenAnalytics by lazy { CyteroApplication.getInstance().appComponent.provideScreenAnalytics() }

    @JvmStatic
    fun videoPlayingInitiated(videoGroup: VideoGroup?, video: VideoItem) {
        // A group that is neither a Channel nor a Playlist leaves both fields null, so
        // lastVideoGroup returns null and the stop, completion and ad events are skipped.
        mLastChannel = videoGroup as? Channel
        mLastPlaylist = videoGroup as? Playlist
        mVideoItem = video
        mVideoPlayingState = VideoPlayingState.INITIALIZED
        DPLog.dtrace(
            traceLength,
            "videoPlayingInitiated ${mLastChannel?.channelId} ${mLastPlaylist?.id} ${mVideoItem?.uid}"
        )
        // Long division truncates, so 2500 ms reports a load time of 2 seconds.
        val loadTime = (System.currentTimeMillis() - mPreparingStartTime) / 1000
        if (videoGroup == null) {
            return
        }
        analytics.trackVideoLoaded(video, videoGroup, loadTime)
    }


    @JvmStatic
    fun goingToScreen(screen: Screen) {
        screenAnalytics.trackScreen(screen)
    }

    @JvmStatic
    fun videoPlayingPaused() {
        // ignore when no video is being tracked
        if (mVideoItem == null) {
            return
        }
        // Closes the open interval so that paused time is not counted as watched.
        recalculateTimeOnBreak()
        mVideoPlayingState = VideoPlayingState.PAUSED
        DPLog.dtrace(traceLength, "videoPlayingPaused")
    }

    private fun recalculateTimeOnBreak() {
        if (mPlayingStartTime != 0L) {
            // For example, a start of 10000 and a current time of 16500 add 6500 ms; resetting the
            // start to 0 keeps a repeated pause from adding anything.
            mWatchingDuration += System.currentTimeMillis() - mPlayingStartTime
        }
        mPlayingStartTime = 0
    }

    @JvmStatic
    fun videoPlayingResumed() {
        // ignore when no video is being tracked
        if (mVideoItem == null) {
            return
        }
        // mWatchingDuration is left unchanged here, so each resume starts a new interval that adds
        // to the total.
        mPlayingStartTime = System.currentTimeMillis()
        mVideoPlayingState = VideoPlayingState.PLAYING
        DPLog.d("videoPlayingResumed")
    }

    @JvmStatic
    fun videoPlayingInProgress(position: Long) {
        // ignore when no video is being tracked
        if (mVideoItem == null) {
            return
        }
        if (mVideoPlayingState === VideoPlayingState.PLAYING) {
            // Position is in milliseconds; after 5 seconds of playback the action moves from IDLE
            // to VIDEO_VIEW once, without sending an event.
            if (position >= 5000 && mLastCompletedVideoAction === VideoAction.IDLE) {
                mLastCompletedVideoAction = VideoAction.VIDEO_VIEW
            }
        }
    }

    @JvmStatic
    fun videoPlayingStopped(position: Long, duration: Long, releaseItem: Boolean) {
        // Runs even when no item is being tracked.
        AppManager.getPlaybackInfoState().clearVideoInfo()
        val videoItemVal = mVideoItem
        val group = lastVideoGroup()
        if (videoItemVal != null && group != null) {
            recalculateTimeOnBreak()
            // Under 5000 ms watched counts as a skip; otherwise 48000 ms of a 60000 ms duration
            // gives 0.8, which reaches the 80 percent event.
            if (mWatchingDuration < 5_000) {
                mLastCompletedVideoAction = VideoAction.VIDEO_SKIP
                analytics.trackVideoSkipped(videoItemVal, group)
            } else {
                val watchedPercentage = mWatchingDuration.toFloat() / duration
                if (watchedPercentage >= 0.8f &&
                    mLastCompletedVideoAction.ordinal < VideoAction.VIDEO_80_WATCHED.ordinal
                ) {
                    mLastCompletedVideoAction = VideoAction.VIDEO_80_WATCHED
                    analytics.trackVideoEightyPercent(videoItemVal, group)
                }
            }
            // Sends only when more than 5000 ms were watched, so exactly 5000 ms sends neither a
            // skip nor a watched event.
            sendWatchingDurationIfNeeded(videoItemVal, group, position, duration)
        }
        if (videoItemVal != null) {
            // With releaseItem false, the item stays set, so later pause and resume calls keep
            // tracking it with zeroed timers.
            clear(releaseItem)
        }
    }

    /**
     * The channel takes precedence when it is set.
     */
    private fun lastVideoGroup(): VideoGroup? = mLastChannel ?: mLastPlaylist

    private fun sendWatchingDurationIfNeeded(
        videoItem: VideoItem,
        group: VideoGroup,
        currentPosition: Long,
        duration: Long
    ) {

        // Each value is floored to whole seconds, so 12999 ms becomes 12.
        if (mWatchingDuration > 5000) {
            if (videoItem.isLiveEvent) {
                analytics.trackLiveEventWatched(
                    videoItem,
                    group,
                    floor(mWatchingDuration / 1000.0).toLong()
                )
            } else {
                analytics.trackVideoWatched(
                    videoItem,
                    group,
                    floor(mWatchingDuration / 1000.0).toLong(),
                    floor(currentPosition / 1000.0).toLong(),
                    floor(duration / 1000.0).toLong()
                )
            }
        }
    }

    @JvmStatic
    fun onInitPlayback() {
        mPreparingStartTime = System.currentTimeMillis()
        DPLog.dtrace(traceLength, "initPlayback")
    }

    @JvmStatic
    fun failedPlayback(videoItem: VideoItem?, videoGroup: VideoGroup?, failedReason: FailedReason) {
        if (videoItem != null && videoGroup != null) {
            analytics.trackVideoFailed(videoItem, videoGroup, failedReason)
        }
        DPLog.dtrace(traceLength, "failedPlayback $failedReason")
    }

    @JvmStatic
    fun videoPlayingCompleted(currentPosition: Long, duration: Long) {
        val videoItemVal = mVideoItem
        val group = lastVideoGroup()
        if (videoItemVal != null && group != null) {
            recalculateTimeOnBreak()
            // The ended event fires at most once until clear resets the action.
            if (mLastCompletedVideoAction.ordinal < VideoAction.VIDEO_COMPLETED.ordinal) {
                mLastCompletedVideoAction = VideoAction.VIDEO_COMPLETED
                analytics.trackVideoEnded(videoItemVal, group)
            }
            sendWatchingDurationIfNeeded(videoItemVal, group, currentPosition, duration)
        }
        if (videoItemVal != null) {
            // Completion always releases the item, unlike a stop call.
            clear(true)
        }
        DPLog.dtrace(traceLength, "videoPlayingCompleted")
    }

    @JvmStatic
    fun clear(releaseItem: Boolean) {
        // The channel and playlist are not reset here, so lastVideoGroup still returns the
        // previous group.
        mVideoPlayingState = VideoPlayingState.IDLE
        mLastCompletedVideoAction = VideoAction.IDLE
        if (releaseItem) {
            mVideoItem = null
        }
        mWatchingDuration = 0
        mPlayingStartTime = 0
    }

    @JvmStatic
    fun onAdRequested() {
        val videoItemVal = mVideoItem
        val group = lastVideoGroup()
        if (videoItemVal != null && group != null) {
            analytics.trackAdRequested(videoItemVal, group)
        }
        DPLog.dtrace(traceLength, "onAdRequested")
    }

    @JvmStatic
    fun onAdPlayingStarted() {
        val videoItemVal = mVideoItem
        val group = lastVideoGroup()
        if (videoItemVal != null && group != null) {
            // This call takes the group before the item, the reverse of trackAdRequested.
            analytics.trackAdPlayingStarted(group, videoItemVal)
        }
        DPLog.dtrace(traceLength, "onAdPlayingStarted")
    }

    @JvmStatic
    fun shareEvent(
        videoGroup: VideoGroup,
        contentId: String?,
        type: Event.Video.Share.Type,
        videoItem: VideoItem
    ) {
        analytics.trackShare(videoGroup, contentId, type, videoItem)
    }

    fun logNullTitle(id: String): String {
        // Logs at level ERROR only when enabled. It always returns "", so screen titles are never
        // null.
        if (Log.level <= android.util.Log.ERROR) {
            Log.log(android.util.Log.ERROR, "message" to "Video title is null for: $id")
        }
        return ""
    }

    @JvmStatic
    fun sendPlaybackEvent(videoInfo: PlaybackInfoState.VideoInfo) {
        // The group's baseId is passed as the channel id for every screen variant.
        val channelId = videoInfo.videoGroup.baseId
        val screen = videoInfo.videoItem.let {
            val uid = it.uid
            val title = it.title ?: logNullTitle(uid)

            // Branch order decides the variant: an episode without series data falls through to
            // the live event, playlist or channel checks, and a movie wins over every other flag.
            when {

                it.isMovie ->
                    Screen.Playback.Movie(title, uid, channelId)

                it.isEpisode && videoInfo.series != null ->
                    Screen.Playback.Episode(
                        title, uid, channelId,
                        videoInfo.series.uid, videoInfo.series.title ?: logNullTitle(videoInfo.series.uid)
                    )

                it.isLiveEvent ->
                    Screen.Playback.LiveEvent(title, uid, channelId)

                videoInfo.videoGroup is Playlist ->
                    // TODO Check if that playlist was created by user
                    Screen.Playback.PlaylistVideo(title, uid, channelId)
                else ->
                    Screen.Playback.ChannelVideo(title, uid, channelId)
            }
        }
        goingToScreen(screen)
    }
}
