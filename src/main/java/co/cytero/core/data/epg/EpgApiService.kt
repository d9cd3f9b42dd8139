/*
 * Fetches the guide for the app's microsite through CyteroApi and turns the call into a
 * NetworkResult with CommonPipelines.toResult. EpgHistory and EpgSourceFactory keep only
 * successful results.
 */
package co.cytero.core.data.epg

import android.content.Context

import co.cytero.core.api.model.response.GetEpgResponse
import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.NetworkResult
import co.cytero.videoapp.api.CyteroApi

import io.reactivex.Single

class EpgApiService(
    context: Context,
    private val api: CyteroApi,
    private val micrositeProvider: MicrositeProvider,
    private val pipelines: CommonPipelines
) {

    fun getEpg(): Single<NetworkResult<GetEpgResponse>> = pipelines.toResult(api.getEpg(micrositeProvider.microsite))
}
