/*
 * Sends purchase with the product id, or purchase_failed with the product id and a reason that may
 * be null.
 */
package co.cytero.core.analytics

import co.cytero.core.analytics.core.tracker.Tracker

class PurchaseAnalytics(private val tracker: Tracker) {

    fun trackPurchase(productId: String) = tracker.track("purchase", mapOf("productId" to productId))

    fun trackPurchaseFailed(productId: String, reason: String?) =
        tracker.track("purchase_failed", mapOf("productId" to productId, "reason" to reason))
}
