/*
 * Wraps ConnectivityManager as a reactive connected flag: each subscription registers its own
 * default-network callback and unregisters it when disposed.
 */
package co.cytero.core.data.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.Observable

interface NetworkConnectionSource {

    /**
     * The current connection state first, then each change of the default network.
     */
    fun isConnected(): Observable<Boolean>

    class Impl(context: Context) : NetworkConnectionSource {

        private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // distinctUntilChanged drops repeats, e.g. the first true followed by onAvailable(true)
        // right after registering, so subscribers see true only once.
        override fun isConnected(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = emitter.onNext(true)
                override fun onLost(network: Network) = emitter.onNext(false)
            }
            // activeNetworkInfo is deprecated, hence the suppression; no active network counts as
            // false.
            @Suppress("DEPRECATION")
            emitter.onNext(connectivityManager.activeNetworkInfo?.isConnected == true)
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Unregisters the callback when the subscriber disposes, so the callback does not
            // outlive the subscription.
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }
}
