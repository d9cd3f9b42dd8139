/*
 * Sends EPG events: a selected programme with its channel and a possibly null title, and a
 * channel's watch time, which EpgAnalyticsService passes in whole seconds.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.tracker.Tracker

class EpgAnalytics(private val tracker: Tracker) {

    fun trackProgramSelected(channelId: String, programTitle: String?) =
        tracker.track("epg_program_selected", mapOf("channelId" to channelId, "title" to programTitle))

    fun trackChannelWatched(channelId: String, seconds: Long) =
        tracker.track("epg_channel_watched", mapOf("channelId" to channelId, "watched" to seconds))
}
