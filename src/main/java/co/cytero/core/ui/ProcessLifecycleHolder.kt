package co.cytero.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Holds the lifecycle of the whole process: started while any activity of the app is visible.
 */
class ProcessLifecycleHolder {

    val lifecycleOwner: LifecycleOwner
        get() = ProcessLifecycleOwner.get()

    fun isInForeground(): Boolean = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
