package co.cytero.core.data.chat

import co.cytero.core.data.auth.SessionTypeSource
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.service.ChatBannedApiService
import co.cytero.core.data.profile.UserNameSource

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Whether the user may write in the chat.
 */
interface ChatMessagesEnabledProvider {

    fun isChatMessagesEnabled(): Observable<Boolean>

    /**
     * A signed-in user with a name may write unless the backend says the user is banned; a failed
     * check counts as banned.
     */
    class Impl(
        private val chatBannedApiService: ChatBannedApiService,
        private val sessionTypeSource: SessionTypeSource,
        private val userNameSource: UserNameSource
    ) : ChatMessagesEnabledProvider {

        override fun isChatMessagesEnabled(): Observable<Boolean> =
            sessionTypeSource.getSessionType().switchMapSingle { sessionType ->
                if (sessionType != SessionTypeSource.SessionType.ANONYMOUS && !userNameSource.getUserName().isNullOrBlank())
                    chatBannedApiService.isChatBanned().map { it is NetworkResult.Success && !it.data }
                else Single.just(false)
            }
    }
}
