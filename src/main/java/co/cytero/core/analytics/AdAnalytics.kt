/*
 * Sends ad_error with the ad tag URL and message; either may be null.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.tracker.Tracker

class AdAnalytics(private val tracker: Tracker) {

    fun trackAdError(adTagUrl: String?, message: String?) =
        tracker.track("ad_error", mapOf("adTagUrl" to adTagUrl, "message" to message))
}
