/*
 * Gson-mapped DAI stream descriptor in which only assetId is declared non-null.
 */
package co.cytero.core.data.network.entity.response

import com.google.gson.annotations.SerializedName

data class Dai(
    @SerializedName("assetId")
    val assetId: String,
    @SerializedName("apiKey")
    val apiKey: String?,
    @SerializedName("fallback")
    val fallback: String?
)
