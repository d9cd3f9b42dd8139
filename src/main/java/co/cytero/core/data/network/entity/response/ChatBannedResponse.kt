/*
 * Gson model of the chat-ban answer: a single banned flag.
 */
package co.cytero.core.data.network.entity.response

import com.google.gson.annotations.SerializedName

data class ChatBannedResponse(
    @SerializedName("banned")
    val banned: Boolean
)
