package co.cytero.core.util

import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem

/**
 * What is playing now: the item, the group it was started from and, for an episode, its series.
 */
class PlaybackInfoState {
    var videoInfo: VideoInfo? = null

    fun clearVideoInfo() {
        videoInfo = null
    }

    data class VideoInfo(val videoGroup: VideoGroup, val videoItem: VideoItem, val series: VideoItem?)
}
