/*
 * Retrofit call that asks the backend for a GIF cut from a video, answered with the GIF's URL.
 */
package co.cytero.core.data.network.api

import co.cytero.core.api.model.request.GifRequest
import co.cytero.core.data.network.entity.response.GifResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MomentsApi {

    @POST("api/moments/{videoId}/gif")
    fun createGif(@Path("videoId") videoId: String, @Body request: GifRequest): Single<GifResponse>
}
