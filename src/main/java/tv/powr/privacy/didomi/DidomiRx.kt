package tv.powr.privacy.didomi

import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.reactivex.Observable

/**
 * Emits true when the consent notice shows and false when it hides, until disposed.
 */
fun registerConsentVisibilityListener(): Observable<Boolean> = Observable.create { emitter ->
    val listener = object : EventListener() {
        override fun showNotice() = emitter.onNext(true)
        override fun hideNotice() = emitter.onNext(false)
    }
    Didomi.getInstance().addEventListener(listener)
    emitter.setCancellable { Didomi.getInstance().removeEventListener(listener) }
}
