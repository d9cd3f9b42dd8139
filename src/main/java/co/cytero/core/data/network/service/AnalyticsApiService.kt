/*
 * Sends analytics events through CommonPipelines, wrapping the caller's name and params in a body
 * that also names the current microsite and the app's package.
 */
package co.cytero.core.data.network.service

import android.content.Context
import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.api.AnalyticsApi

class AnalyticsApiService(
    private val context: Context,
    private val api: AnalyticsApi,
    private val micrositeProvider: MicrositeProvider,
    private val pipelines: CommonPipelines
) {

    /**
     * Microsite and package are read on each call, so a microsite change shows in the next event;
     * the caller's params nest whole under the "params" key.
     */
    fun sendEvent(name: String, params: Map<String, Any?>) = pipelines.toResult(
        api.sendEvent(
            mapOf(
                "name" to name,
                "site" to micrositeProvider.microsite,
                "app" to context.packageName,
                "params" to params
            )
        )
    )
}
