/*
 * Retrofit endpoint that posts one analytics event as a free-form JSON body.
 */
package co.cytero.core.data.network.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface AnalyticsApi {

    @POST("api/analytics/events")
    fun sendEvent(@Body event: Map<String, Any?>): Completable
}
