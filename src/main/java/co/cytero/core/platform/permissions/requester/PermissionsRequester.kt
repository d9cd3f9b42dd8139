package co.cytero.core.platform.permissions.requester

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Asks for runtime permissions. The screen that can show the system dialog takes the requests
 * from pendingRequests and hands the answers to a PermissionsResultConsumer.
 */
interface PermissionsRequester {

    val pendingRequests: Observable<PermissionsRequest>

    /**
     * Each asked permission mapped to whether it was granted.
     */
    fun request(vararg permissions: String): Single<Map<String, Boolean>>
}

class PermissionsRequest(val requestCode: Int, val permissions: Array<String>)
