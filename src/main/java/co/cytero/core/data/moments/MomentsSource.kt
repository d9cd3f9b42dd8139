package co.cytero.core.data.moments

import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.service.MomentsApiService

import io.reactivex.Single

/**
 * The moments of one video: short GIFs cut from it to share.
 */
class MomentsSource(private val videoId: String, private val momentsApiService: MomentsApiService) {

    /**
     * The URL of the GIF of the moment starting at startSeconds.
     */
    fun createGif(startSeconds: Long): Single<NetworkResult<String>> = momentsApiService.createGif(videoId, startSeconds)

    class Factory(private val momentsApiService: MomentsApiService) {

        fun create(videoId: String) = MomentsSource(videoId, momentsApiService)
    }
}
