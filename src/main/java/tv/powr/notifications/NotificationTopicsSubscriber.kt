/*
 * Subscribes the device to the Firebase messaging topic named by the current microsite. The work
 * runs on the io scheduler, its disposable goes into the global set, and failures are logged at
 * warning level.
 */
package tv.powr.notifications

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.data.MicrositeProvider
import co.cytero.extenstions.rx2.GlobalDisposable

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Completable

import tv.powr.logger.Log

/**
 * Push notifications are sent per site: the device listens on the topic named after its microsite.
 */
class NotificationTopicsSubscriber(
    private val disposables: GlobalDisposable,
    private val micrositeProvider: MicrositeProvider,
    private val schedulers: SchedulersSet
) {

    fun subscribe() {
        val topic = micrositeProvider.microsite
        // The returned task is not awaited, so completion means only that the request was made.
        // Only an exception thrown by the call itself reaches the error log.
        disposables.add(Completable.fromAction { FirebaseMessaging.getInstance().subscribeToTopic(topic) }
            .subscribeOn(schedulers.io)
            .subscribe({ }, { Log.log(android.util.Log.WARN, "notification topic" to topic, "error" to it) }))
    }
}
