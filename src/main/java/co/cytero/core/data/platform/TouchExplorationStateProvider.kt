/*
 * Turns AccessibilityManager's touch exploration state into an Observable: each subscriber gets
 * its own listener, added on subscribe and removed on dispose.
 */
package co.cytero.core.data.platform

import android.content.Context
import android.view.accessibility.AccessibilityManager

import io.reactivex.Observable

interface TouchExplorationStateProvider {

    /**
     * Whether touch exploration (TalkBack) is on: the current state first, then each change.
     */
    fun isEnabled(): Observable<Boolean>

    class Impl(context: Context) : TouchExplorationStateProvider {

        private val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // There is no distinctUntilChanged here, so a listener call that repeats the last state is
        // passed on too.
        override fun isEnabled(): Observable<Boolean> = Observable.create { emitter ->
            val listener = AccessibilityManager.TouchExplorationStateChangeListener { emitter.onNext(it) }
            // The current state is sent before the listener is added, so a subscriber gets a value
            // at once.
            emitter.onNext(accessibilityManager.isTouchExplorationEnabled)
            accessibilityManager.addTouchExplorationStateChangeListener(listener)
            // Removes the listener on dispose, so it does not stay registered after the
            // subscription ends.
            emitter.setCancellable { accessibilityManager.removeTouchExplorationStateChangeListener(listener) }
        }
    }
}
