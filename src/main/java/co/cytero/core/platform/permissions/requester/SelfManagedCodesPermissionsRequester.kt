package co.cytero.core.platform.permissions.requester

import android.content.pm.PackageManager

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

/**
 * Gives each request a request code of its own and answers it when a result with that code comes
 * back; results with codes it did not give out are ignored.
 */
class SelfManagedCodesPermissionsRequester : PermissionsRequester, PermissionsResultConsumer {

    private val requests = PublishSubject.create<PermissionsRequest>()
    private val pending = mutableMapOf<Int, SingleSubject<Map<String, Boolean>>>()
    private var lastCode = 0

    override val pendingRequests: Observable<PermissionsRequest> = requests.hide()

    override fun request(vararg permissions: String): Single<Map<String, Boolean>> = Single.defer {
        val result = SingleSubject.create<Map<String, Boolean>>()
        val code = synchronized(pending) {
            // Fragments accept only the lower 16 bits as a request code.
            lastCode = lastCode % MAX_CODE + 1
            pending[lastCode] = result
            lastCode
        }
        requests.onNext(PermissionsRequest(code, arrayOf(*permissions)))
        result
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val result = synchronized(pending) { pending.remove(requestCode) } ?: return
        result.onSuccess(permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) })
    }

    private companion object {
        const val MAX_CODE = 0xFFFF
    }
}
