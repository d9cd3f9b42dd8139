/*
 * Reads and edits the watch-later list through WatchLaterApi, adding the current microsite to
 * every call and wrapping each in a NetworkResult.
 */
package co.cytero.core.data.network.service

import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.api.WatchLaterApi

class WatchLaterApiService(
    private val api: WatchLaterApi,
    private val pipelines: CommonPipelines,
    private val micrositeProvider: MicrositeProvider
) {

    fun getWatchLater() = pipelines.toResult(api.getWatchLater(micrositeProvider.microsite))

    /**
     * Add and remove give NetworkResult<Unit>: Success(Unit) once the backend accepts the call.
     */
    fun addToWatchLater(videoId: String) = pipelines.toResult(api.addToWatchLater(videoId, micrositeProvider.microsite))

    fun removeFromWatchLater(videoId: String) =
        pipelines.toResult(api.removeFromWatchLater(videoId, micrositeProvider.microsite))
}
