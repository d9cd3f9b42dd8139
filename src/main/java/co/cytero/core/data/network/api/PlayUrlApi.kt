/*
 * Retrofit calls for the play URL of a video or of an EPG channel, each scoped to a microsite.
 */
package co.cytero.core.data.network.api

import co.cytero.core.api.model.response.VideoUrlResponse
import co.cytero.core.data.network.entity.response.EpgUrlResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A geoblocked item answers 403 with {"code":121}.
 */
interface PlayUrlApi {

    /**
     * The geoblock code 121 is a number, not a text code, so CommonPipelines passes the
     * HttpException on as it is rather than as a Business error.
     */
    @GET("api/play/videos/{videoId}")
    fun getVideoUrl(@Path("videoId") videoId: String, @Query("site") microsite: String): Single<VideoUrlResponse>

    @GET("api/play/epg/{channelId}")
    fun getEpgUrl(@Path("channelId") channelId: String, @Query("site") microsite: String): Single<EpgUrlResponse>
}
