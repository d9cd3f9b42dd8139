package co.cytero.core.data.network.api

import co.cytero.core.data.network.entity.response.ChatBannedResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ChatBannedApi {

    /**
     * Whether the signed-in user is banned from the chat.
     */
    @GET("api/chat/banned")
    fun getChatBanned(@Query("site") microsite: String): Single<ChatBannedResponse>
}
