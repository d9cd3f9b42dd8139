/*
 * Describes the screens handed to ScreenAnalytics, which drops a screen equal to the last one and
 * reports its class's simple name and toString. Fixed screens are objects. Screens that carry ids
 * are data classes, with the playback screens nested under Playback.
 */
package co.cytero.core.analytics.core

/**
 * A screen the user sees, as reported to analytics. Equal screens are reported once in a row.
 */
sealed class Screen {
    object Welcome : Screen()
    object Login : Screen()
    object Signup : Screen()
    object ResetPasswordRequired : Screen()

    data class DiscoverCategory(val label: String, val categoryId: String) : Screen()
    data class Directory(val label: String, val directoryId: String) : Screen()

    sealed class Playback : Screen() {
        /**
         * Data-class equality compares every field, so the same movie reached with another
         * channelId is reported again.
         */
        data class Movie(val title: String, val videoId: String, val channelId: String?) : Playback()
        data class Episode(
            val title: String,
            val videoId: String,
            val channelId: String?,
            val seriesId: String,
            val seriesTitle: String
        ) : Playback()
        data class LiveEvent(val title: String, val videoId: String, val channelId: String?) : Playback()
        data class PlaylistVideo(val title: String, val videoId: String, val channelId: String?) : Playback()
        data class ChannelVideo(val title: String, val videoId: String, val channelId: String?) : Playback()
    }
}
