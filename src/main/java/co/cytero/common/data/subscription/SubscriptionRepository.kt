/*
 * Reads purchases and offers from CyteroApi on the io scheduler. Only the offered subscriptions
 * are kept in the cache repository.
 */
package co.cytero.common.data.subscription

import co.cytero.common.cache.ICacheRepository
import co.cytero.core.api.model.PurchasedSubscription
import co.cytero.core.api.model.Subscription
import co.cytero.videoapp.api.CyteroApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SubscriptionRepository(
    private val api: CyteroApi,
    private val cache: ICacheRepository
) : ISubscriptionRepository {

    override fun getPurchasedBundles() = api.getPurchasedBundles().subscribeOn(Schedulers.io())

    override fun getPurchasedSubscriptions(): Single<List<PurchasedSubscription>> =
        api.getPurchasedSubscriptions().map { it.toList() }.subscribeOn(Schedulers.io())

    /**
     * defer checks the cache when the Single is subscribed, not when getSubscriptions is called.
     * Two subscriptions made before the first load succeeds both reach the api, and a failed load
     * caches nothing.
     */
    override fun getSubscriptions(): Single<List<Subscription>> = Single.defer {
        cache.subscriptions?.let { Single.just(it) }
            ?: api.getSubscriptions().doOnSuccess { cache.subscriptions = it }.subscribeOn(Schedulers.io())
    }
}
