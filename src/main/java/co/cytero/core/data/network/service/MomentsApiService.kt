/*
 * Creates a GIF of a video through MomentsApi, wrapping the start time in a GifRequest and handing
 * back only the URL, inside a NetworkResult.
 */
package co.cytero.core.data.network.service

import co.cytero.core.api.model.request.GifRequest
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.api.MomentsApi
import io.reactivex.Single

class MomentsApiService(private val api: MomentsApi, private val pipelines: CommonPipelines) {

    /**
     * The URL of a GIF of the video from startSeconds on.
     */
    fun createGif(videoId: String, startSeconds: Long): Single<NetworkResult<String>> =
        pipelines.toResult(api.createGif(videoId, GifRequest(startSeconds)).map { it.url })
}
