package co.cytero.core.data.video

/**
 * What the player plays: a URL (with its DRM, if any) or an ad-inserted stream.
 */
sealed class ContentSource {

    data class Url(
        val url: String,
        val urlType: String?,
        val isPaidAccess: Boolean,
        val drmConfig: DrmConfig?
    ) : ContentSource() {

        data class DrmConfig(
            val drmType: String,
            val licenseUrl: String,
            val authHeaderName: String,
            val authToken: String
        )
    }

    data class Dai(val assetId: String, val apiKey: String?) : ContentSource()
}
