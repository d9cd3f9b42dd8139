package co.cytero.core.data

import co.cytero.common.data.IDataRepository
import co.cytero.common.data.subscription.ISubscriptionRepository
import co.cytero.core.data.auth.AuthService
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.video.LockIconEnabledService
import co.cytero.videoapp.R
import co.cytero.videoapp.remote.config.IRemoteConfig

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.io.IOException

import tv.powr.notifications.NotificationTopicsSubscriber
import tv.powr.privacy.didomi.DidomiProvider

/**
 * What the app needs before its first screen: remote config, a session (the stored one or an
 * anonymous one), the consumer, the purchases (for the lock icons), the offered subscriptions,
 * the notification topic and the consent SDK. It starts when first asked for its state, and again
 * when asked after it failed.
 */
class ApplicationInitializer(
    private val remoteConfig: IRemoteConfig,
    private val authService: AuthService,
    dataRepository: IDataRepository,
    private val consumerProvider: ConsumerProvider,
    private val subscriptionRepository: ISubscriptionRepository,
    private val notificationTopicsSubscriber: NotificationTopicsSubscriber,
    private val didomiProvider: DidomiProvider,
    private val lockIconEnabledService: LockIconEnabledService
) {

    private val state = BehaviorSubject.create<State>()

    fun getState(): Observable<State> = Observable.defer {
        synchronized(state) {
            if (!state.hasValue() || state.value is State.Error) start()
        }
        state
    }

    private fun start() {
        state.onNext(State.InProgress)
        remoteConfig.fetch().onErrorComplete()
            .andThen(authService.signIn())
            .flatMap { if (it is NetworkResult.Error) throw it.exception else consumerProvider.getConsumer() }
            .flatMapCompletable {
                Completable.mergeArray(
                    lockIconEnabledService.refresh(),
                    subscriptionRepository.getSubscriptions().ignoreElement()
                )
            }
            .doOnComplete(notificationTopicsSubscriber::subscribe)
            .andThen(didomiProvider.provideDidomi().ignoreElement())
            .subscribe({ state.onNext(State.Finished) }, {
                state.onNext(State.Error(if (it is IOException) R.string.error_network_unavailable else R.string.error_request_failed))
            })
    }

    sealed class State {
        object InProgress : State()
        class Error(val messageId: Int) : State()
        object Finished : State()
    }
}
