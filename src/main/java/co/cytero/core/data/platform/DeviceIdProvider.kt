/*
 * Gives a stable id for this device: ANDROID_ID when the system supplies one, else a random UUID
 * saved in private preferences so that later runs reuse it. Each Impl works the id out once and
 * then caches it.
 */
package co.cytero.core.data.platform

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import java.util.UUID

interface DeviceIdProvider {

    fun getDeviceId(): String

    /**
     * The device's ANDROID_ID; where the device gives none, a random id made once and kept in
     * preferences.
     */
    class Impl(private val context: Context) : DeviceIdProvider {

        /**
         * lazy computes the id on the first getDeviceId call and keeps it; the default
         * synchronized mode runs this block only once, even when threads race.
         */
        private val id: String by lazy {
            @SuppressLint("HardwareIds")
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // A null or blank ANDROID_ID falls back to the stored id.
            if (!androidId.isNullOrBlank()) androidId else storedId()
        }

        override fun getDeviceId(): String = id

        private fun storedId(): String {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            // The first run without an ANDROID_ID makes and saves a UUID; apply writes it in the
            // background, and later reads find it under KEY_DEVICE_ID.
            return preferences.getString(KEY_DEVICE_ID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }
        }

        private companion object {
            const val PREFERENCES = "device"
            const val KEY_DEVICE_ID = "device_id"
        }
    }
}
