/*
 * Receives the answers to permission requests, matched by request code.
 */
package co.cytero.core.platform.permissions.requester

interface PermissionsResultConsumer {

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
