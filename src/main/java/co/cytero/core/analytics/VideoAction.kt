package co.cytero.core.analytics

/**
 * The furthest a tracked video got, in order, for AnalyticsHelper.
 */
enum class VideoAction {
    IDLE,
    VIDEO_SKIP,
    VIDEO_VIEW,
    VIDEO_80_WATCHED,
    VIDEO_COMPLETED
}
