package co.cytero.core.platform.permissions

import co.cytero.core.platform.permissions.requester.PermissionsRequester

import io.reactivex.Single

interface PermissionsService {

    /**
     * True when the permission is granted: at once if it already is, otherwise after asking the user.
     */
    fun requestPermission(permission: String): Single<Boolean>

    class Impl(
        private val requester: PermissionsRequester,
        private val grantStateProvider: PermissionGrantStateProvider
    ) : PermissionsService {

        override fun requestPermission(permission: String): Single<Boolean> =
            if (grantStateProvider.isGranted(permission)) Single.just(true)
            else requester.request(permission).map { it[permission] == true }
    }
}
