/*
 * Declares reads, returned as Singles, of purchased bundles, purchased subscriptions and the
 * subscriptions on offer.
 */
package co.cytero.common.data.subscription

import co.cytero.core.api.model.PurchasedSubscription
import co.cytero.core.api.model.Subscription
import co.cytero.core.api.model.response.PurchasedBundlesResponse

import io.reactivex.Single

interface ISubscriptionRepository {

    fun getPurchasedBundles(): Single<PurchasedBundlesResponse>

    fun getPurchasedSubscriptions(): Single<List<PurchasedSubscription>>

    /**
     * The subscriptions on offer; loaded once a run.
     */
    fun getSubscriptions(): Single<List<Subscription>>
}
