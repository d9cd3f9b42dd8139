package co.cytero.core.data.video

import co.cytero.common.data.subscription.ISubscriptionRepository
import co.cytero.core.data.ConsumerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Lock icons show while the app sells access (its consumer has a funnel) and the user has bought
 * no bundle.
 */
class LockIconEnabledService(
    private val subscriptionRepository: ISubscriptionRepository,
    private val consumerProvider: ConsumerProvider
) {

    private val enabled = BehaviorSubject.createDefault(false)

    fun isEnabled(): Observable<Boolean> = enabled.distinctUntilChanged()

    /**
     * Checks again, as at start and after a purchase.
     */
    fun refresh(): Completable = Single.zip(
        consumerProvider.getConsumer(),
        subscriptionRepository.getPurchasedBundles(),
        BiFunction { consumer, bundles -> consumer.funnel != null && bundles.items.isNullOrEmpty() }
    ).doOnSuccess(enabled::onNext).ignoreElement()
}
