/*
 * Runs a paged search for the current microsite and hands the list of items over as a
 * NetworkResult.
 */
package co.cytero.core.data.network.service

import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.api.SearchApi

class SearchApiService(
    private val api: SearchApi,
    private val pipelines: CommonPipelines,
    private val micrositeProvider: MicrositeProvider
) {

    fun search(query: String, page: Int, limit: Int) =
        pipelines.toResult(api.search(query, micrositeProvider.microsite, page, limit))
}
