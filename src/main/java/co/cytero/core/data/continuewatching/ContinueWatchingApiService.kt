/*
 * Asks the backend for the microsite's continue-watching list, reading the site on each call, and
 * wraps the answer through CommonPipelines.toResult into a NetworkResult.
 */
package co.cytero.core.data.continuewatching

import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.videoapp.api.CyteroApi

import retrofit2.Retrofit

class ContinueWatchingApiService(
    retrofit: Retrofit,
    private val pipelines: CommonPipelines,
    private val micrositeProvider: MicrositeProvider
) {

    private val api = retrofit.create(CyteroApi::class.java)

    fun getContinueWatching() = pipelines.toResult(api.getContinueWatching(micrositeProvider.microsite))
}
