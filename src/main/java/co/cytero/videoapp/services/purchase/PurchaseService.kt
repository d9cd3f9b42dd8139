package co.cytero.videoapp.services.purchase

import android.app.Activity

import co.cytero.core.billing.Billing

import io.reactivex.Single

class PurchaseService(private val billing: Billing) {

    enum class PurchaseStatus { PURCHASED, NOT_PURCHASED }

    fun purchase(activity: Activity, productId: String): Single<PurchaseStatus> =
        billing.purchase(activity, productId)
            .map { paid -> if (paid) PurchaseStatus.PURCHASED else PurchaseStatus.NOT_PURCHASED }
}
