package co.cytero.core.analytics

import co.cytero.core.analytics.core.Screen
import co.cytero.core.analytics.core.tracker.Tracker

/**
 * Reports the screens the user goes to; the same screen twice in a row is reported once.
 */
class ScreenAnalytics(private val tracker: Tracker) {
    private var lastScreen: Screen? = null

    fun trackScreen(screen: Screen) {
        if (screen == lastScreen) return
        lastScreen = screen
        tracker.track("screen_view", mapOf("screen" to screen::class.java.simpleName, "details" to screen.toString()))
    }
}
