/*
 * Asks whether the signed-in user is banned from the chat on the current microsite, and reduces
 * the answer to its flag.
 */
package co.cytero.core.data.network.service

import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.api.ChatBannedApi
import io.reactivex.Single

class ChatBannedApiService(
    private val api: ChatBannedApi,
    private val pipelines: CommonPipelines,
    private val micrositeProvider: MicrositeProvider
) {

    /**
     * The flag is taken out before toResult, so callers get a plain Boolean and the response type
     * stays inside this service.
     */
    fun isChatBanned(): Single<NetworkResult<Boolean>> =
        pipelines.toResult(api.getChatBanned(micrositeProvider.microsite).map { it.banned })
}
