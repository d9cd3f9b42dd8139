/*
 * Sends login and sign_up events, each with the method as its only parameter.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.tracker.Tracker

class AuthAnalytics(private val tracker: Tracker) {

    fun trackLogin(method: String) = tracker.track("login", mapOf("method" to method))

    fun trackSignUp(method: String) = tracker.track("sign_up", mapOf("method" to method))
}
