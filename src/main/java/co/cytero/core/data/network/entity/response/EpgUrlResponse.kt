package co.cytero.core.data.network.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Play URL of an EPG channel: a plain stream ("stream") or an ad-inserted one ("DAI"), or the
 * bundles that unlock it.
 */
data class EpgUrlResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("stream")
    val stream: Stream?,
    @SerializedName("dai")
    val dai: Dai?,
    @SerializedName("bundleIds")
    val bundleIds: List<String>?
)
