/*
 * Gives the current wall-clock time, in milliseconds since the epoch.
 */
package co.cytero.core.data.platform

interface TimeProvider {

    fun currentTimeMillis(): Long

    class Impl : TimeProvider {

        override fun currentTimeMillis(): Long = System.currentTimeMillis()
    }
}
