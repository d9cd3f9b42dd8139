/*
 * Runs a store purchase and turns its paid flag into a PurchaseStatus, recording success or
 * failure in analytics.
 */
package co.cytero.videoapp.services.purchase

import android.app.Activity

import co.cytero.core.analytics.PurchaseAnalytics
import co.cytero.core.billing.Billing
import co.cytero.core.data.video.LockIconEnabledService

import io.reactivex.Single

class PurchaseService(
    private val billing: Billing,
    private val lockIconEnabledService: LockIconEnabledService,
    private val purchaseAnalytics: PurchaseAnalytics
) {

    enum class PurchaseStatus { PURCHASED, NOT_PURCHASED }

    /**
     * After a purchase the lock icons are checked again.
     */
    fun purchase(activity: Activity, productId: String): Single<PurchaseStatus> =
        billing.purchase(activity, productId).flatMap { paid ->
            if (paid) {
                // Success is recorded before the lock icons refresh. PURCHASED is emitted only
                // once that refresh completes, and a refresh error fails the whole Single.
                purchaseAnalytics.trackPurchase(productId)
                lockIconEnabledService.refresh().toSingleDefault(PurchaseStatus.PURCHASED)
            } else {
                purchaseAnalytics.trackPurchaseFailed(productId, null)
                Single.just(PurchaseStatus.NOT_PURCHASED)
            }
        }
}
