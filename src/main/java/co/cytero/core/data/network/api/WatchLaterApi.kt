/*
 * Retrofit calls that list, add to and remove from the user's watch-later list for a microsite;
 * adding is a PUT and removing a DELETE on the same per-video path.
 */
package co.cytero.core.data.network.api

import co.cytero.core.api.model.VideoItem
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WatchLaterApi {

    @GET("api/watch-later")
    fun getWatchLater(@Query("site") microsite: String): Single<List<VideoItem>>

    /**
     * A Completable here: only success or failure comes back, with no body.
     */
    @PUT("api/watch-later/{videoId}")
    fun addToWatchLater(@Path("videoId") videoId: String, @Query("site") microsite: String): Completable

    @DELETE("api/watch-later/{videoId}")
    fun removeFromWatchLater(@Path("videoId") videoId: String, @Query("site") microsite: String): Completable
}
