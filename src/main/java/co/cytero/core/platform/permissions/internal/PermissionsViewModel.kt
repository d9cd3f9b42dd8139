/*
 * Forwards the requester's pending requests to the screen and routes the system's answers to the
 * result consumer. Its Factory builds it for ViewModelProvider from the requester, consumer and
 * schedulers it holds.
 */
package co.cytero.core.platform.permissions.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.platform.permissions.requester.PermissionsRequest
import co.cytero.core.platform.permissions.requester.PermissionsRequester
import co.cytero.core.platform.permissions.requester.PermissionsResultConsumer

import io.reactivex.Observable

/**
 * Joins a screen to the permission requests: the screen shows each request of [requests] with
 * requestPermissions and passes the answer to [onRequestPermissionsResult].
 */
class PermissionsViewModel(
    requester: PermissionsRequester,
    private val resultConsumer: PermissionsResultConsumer,
    schedulers: SchedulersSet
) : ViewModel() {

    /**
     * observeOn moves each request to the main scheduler, so the screen handles it on the main
     * thread.
     */
    val requests: Observable<PermissionsRequest> = requester.pendingRequests.observeOn(schedulers.main)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        resultConsumer.onRequestPermissionsResult(requestCode, permissions, grantResults)

    class Factory(
        private val requester: PermissionsRequester,
        private val resultConsumer: PermissionsResultConsumer,
        private val schedulers: SchedulersSet
    ) : ViewModelProvider.Factory {

        // The cast is unchecked: create returns a PermissionsViewModel whatever class is asked
        // for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PermissionsViewModel(requester, resultConsumer, schedulers) as T
    }
}
