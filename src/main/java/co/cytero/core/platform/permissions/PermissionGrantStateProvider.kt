/*
 * Checks through ContextCompat whether the app already holds a runtime permission.
 */
package co.cytero.core.platform.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

interface PermissionGrantStateProvider {

    fun isGranted(permission: String): Boolean

    class Impl(private val context: Context) : PermissionGrantStateProvider {

        /**
         * Any result other than PERMISSION_GRANTED counts as not granted.
         */
        override fun isGranted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
