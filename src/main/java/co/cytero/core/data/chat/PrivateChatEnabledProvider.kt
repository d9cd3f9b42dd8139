package co.cytero.core.data.chat

import co.cytero.videoapp.remote.config.IRemoteConfig

/**
 * Watch-party (private) chat is on when the remote settings turn it on.
 */
interface PrivateChatEnabledProvider {

    fun isPrivateChatEnabled(): Boolean

    class Impl(private val remoteConfig: IRemoteConfig) : PrivateChatEnabledProvider {

        override fun isPrivateChatEnabled() = remoteConfig.data.isPrivateChatEnabled
    }
}
