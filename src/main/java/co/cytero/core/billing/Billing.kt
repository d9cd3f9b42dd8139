// Plain stand-in for Google Play billing: the store sells nothing here, so no purchase ever completes.
package co.cytero.core.billing

import android.app.Activity

import io.reactivex.Single

class Billing {

    /**
     * Runs the store's purchase flow for productId; true when the user paid.
     */
    fun purchase(activity: Activity, productId: String): Single<Boolean> = Single.just(false)
}
