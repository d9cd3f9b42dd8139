package co.cytero.core.analytics.core

/**
 * Something the user did, as reported to analytics.
 */
sealed class Event {
    sealed class Video : Event() {
        data class Share(val channelId: String?, val contentId: String?, val type: Type, val videoId: String) : Video() {
            enum class Type { Video, Channel }
        }
    }
}
