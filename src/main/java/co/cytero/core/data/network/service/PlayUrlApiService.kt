/*
 * Fetches play URLs for a video or an EPG channel, unwrapping the typed ids to their raw strings
 * and adding the current microsite; each answer comes as a NetworkResult.
 */
package co.cytero.core.data.network.service

import co.cytero.core.api.model.response.VideoUrlResponse
import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.VideoId
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.api.PlayUrlApi
import co.cytero.core.data.network.entity.response.EpgUrlResponse
import io.reactivex.Single

class PlayUrlApiService(
    private val pipelines: CommonPipelines,
    private val api: PlayUrlApi,
    private val micrositeProvider: MicrositeProvider
) {

    /**
     * A geoblocked video's 403 with numeric code 121 is not a text code, so it comes back as
     * NetworkResult.Error holding the HttpException itself.
     */
    fun getVideoUrl(id: VideoId): Single<NetworkResult<VideoUrlResponse>> =
        pipelines.toResult(api.getVideoUrl(id.id, micrositeProvider.microsite))

    /**
     * The EpgUrlResponse is passed on whole; no choice is made here between its stream, dai and
     * bundleIds.
     */
    fun getEpgUrl(id: EpgChannelId): Single<NetworkResult<EpgUrlResponse>> =
        pipelines.toResult(api.getEpgUrl(id.id, micrositeProvider.microsite))
}
