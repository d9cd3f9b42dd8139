/*
 * Turns playback and ad moments into tracker events that each carry the video's uid and title and
 * the group's base id and name. Each public method picks the event name and any extra pairs. The
 * private track builds the shared map and adds the extras.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.Event
import co.cytero.core.analytics.core.tracker.Tracker
import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem

class PlaybackAnalytics(private val tracker: Tracker) {

    fun trackVideoLoaded(video: VideoItem, group: VideoGroup, loadTime: Long) =
        track("video_loaded", video, group, "loadTime" to loadTime)

    fun trackVideoSkipped(video: VideoItem, group: VideoGroup) = track("video_skipped", video, group)

    fun trackVideoEightyPercent(video: VideoItem, group: VideoGroup) = track("video_80_percent", video, group)

    fun trackVideoWatched(video: VideoItem, group: VideoGroup, watched: Long, position: Long, duration: Long) =
        track("video_watched", video, group, "watched" to watched, "position" to position, "duration" to duration)

    fun trackLiveEventWatched(video: VideoItem, group: VideoGroup, watched: Long) =
        track("live_event_watched", video, group, "watched" to watched)

    fun trackVideoEnded(video: VideoItem, group: VideoGroup) = track("video_ended", video, group)

    /**
     * Sends the constant's name, such as GEOBLOCKED, so renaming a constant changes the reported
     * value.
     */
    fun trackVideoFailed(video: VideoItem, group: VideoGroup, reason: FailedReason) =
        track("video_failed", video, group, "reason" to reason.name)

    fun trackAdRequested(video: VideoItem, group: VideoGroup) = track("ad_requested", video, group)

    /**
     * The group comes before the video here and in trackShare, the reverse of the other methods;
     * the fields sent are the same.
     */
    fun trackAdPlayingStarted(group: VideoGroup, video: VideoItem) = track("ad_started", video, group)

    fun trackShare(group: VideoGroup, contentId: String?, type: Event.Video.Share.Type, video: VideoItem) =
        track("share", video, group, "contentId" to contentId, "shareType" to type.name)

    /**
     * Extras are added after the base map, so an extra with a base key such as title would replace
     * it. Null values are kept, so trackShare with a null contentId still sends the contentId key.
     */
    private fun track(name: String, video: VideoItem, group: VideoGroup, vararg params: Pair<String, Any?>) =
        tracker.track(
            name,
            mapOf("videoId" to video.uid, "title" to video.title, "groupId" to group.baseId, "groupName" to group.name) + params
        )
}
