package co.cytero.core.analytics

/**
 * Where the tracked video is, for AnalyticsHelper.
 */
enum class VideoPlayingState {
    IDLE,
    INITIALIZED,
    PLAYING,
    PAUSED
}
