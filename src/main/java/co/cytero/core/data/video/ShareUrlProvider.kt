/*
 * Picks a path from the group type and the item's kind, appends it unencoded to the web app base
 * URL, and adds the group id as a channel query for series.
 */
package co.cytero.core.data.video

import android.net.Uri

import co.cytero.core.api.model.Playlist
import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.platform.StringResources
import co.cytero.videoapp.util.AppSettings

/**
 * Links to the web app's page of an item, in the shapes the app's own deep links take.
 */
class ShareUrlProvider(stringResources: StringResources) {

    fun getShareUrl(group: VideoGroup, video: VideoItem): String {
        val groupId = group.baseId
        // The first match wins, so a Playlist group gets the playlist path even for an episode.
        val path = when {
            group is Playlist -> "watch/playlist/$groupId/${video.uid}"
            video.isEpisode -> "watch/channel/$groupId/series/${video.seriesUid}/episode/${video.uid}"
            video.isMovie -> "watch/channel/$groupId/movie/${video.uid}"
            video.isLiveEvent -> "watch/channel/$groupId/live/${video.uid}"
            video.isSeries -> "series/${video.uid}"
            else -> "watch/channel/$groupId/${video.uid}"
        }
        val uri = Uri.parse(AppSettings.getWebAppURL()).buildUpon().appendEncodedPath(path)
        // Series paths leave out the group id, so it goes in the query instead.
        if (video.isSeries) uri.appendQueryParameter("channel", groupId)
        return uri.build().toString()
    }
}
