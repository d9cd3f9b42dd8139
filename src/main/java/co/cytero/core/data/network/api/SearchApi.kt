package co.cytero.core.data.network.api

import co.cytero.core.api.model.VideoItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    /**
     * Videos, movies, series and live events whose title or description holds the query. Pages
     * start at 1.
     */
    @GET("api/search")
    fun search(
        @Query("q") query: String,
        @Query("site") microsite: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<List<VideoItem>>
}
