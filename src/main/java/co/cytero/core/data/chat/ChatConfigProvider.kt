/*
 * Decides from remote settings whether chat can run and builds a PubNub configuration for it. Both
 * public methods apply the same gate: the pubnub settings must be present, enabled, and carry
 * non-blank publish and subscribe keys. When the gate passes, a new PNConfiguration is built on
 * each call, with the device id as its uuid. When it fails, the methods answer false or null
 * instead.
 */
package co.cytero.core.data.chat

import co.cytero.core.data.platform.DeviceIdProvider
import co.cytero.videoapp.remote.config.Settings

import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub

interface ChatConfigProvider {

    fun isChatEnabled(): Boolean
    fun getChatConfig(): ChatConfigWrapper?

    class Impl(private val config: Settings, private val deviceIdProvider: DeviceIdProvider) :
        ChatConfigProvider {

        private fun createPubNub(): PubNub? {
            val pubNub = config.pubnub
            return if (pubNub?.enabled == true && !pubNub.publishKey.isNullOrBlank() && !pubNub.subscribeKey.isNullOrBlank()) {
                PNConfiguration().apply {
                    publishKey = pubNub.publishKey
                    subscribeKey = pubNub.subscribeKey
                    // The uuid comes from the device id provider, so it is the same on every call
                    // for a given device.
                    uuid = deviceIdProvider.getDeviceId()
                }.run { PubNub(this) }
            } else {
                null
            }
        }

        override fun isChatEnabled(): Boolean {
            val pubNub = config.pubnub
            return pubNub?.enabled == true && !pubNub.publishKey.isNullOrBlank() && !pubNub.subscribeKey.isNullOrBlank()
        }

        // Returns null rather than a half-filled configuration, so a non-null result always has
        // both keys set.
        override fun getChatConfig(): ChatConfigWrapper? {
            val pubNub = config.pubnub
            return if (pubNub?.enabled == true && !pubNub.publishKey.isNullOrBlank() && !pubNub.subscribeKey.isNullOrBlank()) {
                PNConfiguration().apply {
                    publishKey = pubNub.publishKey
                    subscribeKey = pubNub.subscribeKey
                    uuid = deviceIdProvider.getDeviceId()
                }.run { ChatConfigWrapper(this) }
            } else {
                null
            }
        }
    }

    class ChatConfigWrapper(val config: PNConfiguration)
}
