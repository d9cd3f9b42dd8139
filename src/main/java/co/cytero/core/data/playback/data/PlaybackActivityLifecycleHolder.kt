package co.cytero.core.data.playback.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle of the playback screen that is open, so playback can follow it; null once that
 * screen is destroyed.
 */
class PlaybackActivityLifecycleHolder {
    var lifecycle: Lifecycle? = null
        private set

    fun setLifecycle(owner: LifecycleOwner) {
        val ownerLifecycle = owner.lifecycle
        lifecycle = ownerLifecycle
        ownerLifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && lifecycle === ownerLifecycle) lifecycle = null
        })
    }
}
