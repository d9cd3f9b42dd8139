package co.cytero.core.analytics

import co.cytero.core.data.platform.TimeProvider

/**
 * Measures how long each EPG channel is watched and reports it when the channel is left.
 */
class EpgAnalyticsService(
    private val timeProvider: TimeProvider,
    private val epgAnalytics: EpgAnalytics
) {
    private var channelId: String? = null
    private var startedAt = 0L

    fun onChannelStarted(channelId: String) {
        onChannelStopped()
        this.channelId = channelId
        startedAt = timeProvider.currentTimeMillis()
    }

    fun onChannelStopped() {
        val id = channelId ?: return
        channelId = null
        epgAnalytics.trackChannelWatched(id, (timeProvider.currentTimeMillis() - startedAt) / 1000)
    }
}
