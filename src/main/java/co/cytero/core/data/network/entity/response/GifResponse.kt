/*
 * Gson model of the created GIF's answer, holding only its URL.
 */
package co.cytero.core.data.network.entity.response

import com.google.gson.annotations.SerializedName

data class GifResponse(
    @SerializedName("url")
    val url: String
)
