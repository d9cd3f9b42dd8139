package co.cytero.common.data

import co.cytero.core.api.model.CategoryContent
import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.Consumer
import co.cytero.core.api.model.Season
import co.cytero.core.api.model.VideoItem

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The backend's content; what it loads is also kept in the cache repository.
 */
interface IDataRepository {

    fun getConsumer(): Single<Consumer>

    fun getCategoryContent(categoryId: String): Single<CategoryContent>

    fun getChannelDetails(channelId: String): Single<Channel>

    fun getDirectoryChannels(directoryId: String): Single<List<Channel>>

    fun getVideo(uid: String): Single<VideoItem>

    fun getMovie(uid: String): Single<VideoItem>

    fun getSeries(uid: String): Single<VideoItem>

    fun getSeriesEpisodes(seriesUid: String): Single<List<Season>>

    fun getPlaylistVideos(playlistId: String): Single<List<VideoItem>>

    fun getMovieExtras(uid: String): Single<List<VideoItem>>

    fun getSeriesExtras(uid: String): Single<List<VideoItem>>

    /**
     * The channel's items loaded so far, at once and after each further page; the first call
     * loads the first page. Watch later and continue watching come whole from their sources.
     */
    fun onChannelItemsLoaded(channel: Channel): Observable<ArrayList<VideoItem>>

    /**
     * Loads the channel's next page unless one is on its way or the last one has come.
     */
    fun loadMoreChannelItemsIfNeeded(channel: Channel)
}
