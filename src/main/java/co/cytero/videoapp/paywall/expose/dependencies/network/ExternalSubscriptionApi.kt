package co.cytero.videoapp.paywall.expose.dependencies.network

import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto

import io.reactivex.Single

/**
 * The subscriptions on offer, delivered on the main thread.
 */
interface ExternalSubscriptionApi {
    fun getSubscriptions(): Single<List<SubscriptionDto>>
}
