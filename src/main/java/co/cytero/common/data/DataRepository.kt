/*
 * Fetches content from CyteroApi on the io scheduler and writes each successful result into the
 * cache. Most calls are one-shot Singles. A regular channel's items go through one Pager per
 * channel id, which loads pages of PAGE_SIZE and sends the growing list through a BehaviorSubject,
 * so a late subscriber still gets the list so far. Watch later and continue watching skip paging
 * and are cached whole each time their sources emit. Pager state is read and changed only while
 * holding the pagers lock, and that includes the io-thread callbacks.
 */
package co.cytero.common.data

import co.cytero.common.cache.ICacheRepository
import co.cytero.core.api.model.CategoryContent
import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.Consumer
import co.cytero.core.api.model.Season
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.continuewatching.ContinueWatchingSource
import co.cytero.core.data.watchlater.WatchLaterSource
import co.cytero.videoapp.api.CyteroApi

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class DataRepository(
    private val cache: ICacheRepository,
    private val api: CyteroApi,
    private val watchLaterSource: WatchLaterSource,
    private val continueWatchingSource: ContinueWatchingSource
) : IDataRepository {

    /**
     * Paging state by channel id; guarded by itself.
     */
    private val pagers = HashMap<String, Pager>()

    override fun getConsumer(): Single<Consumer> = api.getConsumer().io().doOnSuccess { cache.consumer = it }

    override fun getCategoryContent(categoryId: String): Single<CategoryContent> = api.getCategoryContent(categoryId).io()

    override fun getChannelDetails(channelId: String): Single<Channel> =
        api.getChannelDetails(channelId).io().doOnSuccess { cache.putItem(it) }

    override fun getDirectoryChannels(directoryId: String): Single<List<Channel>> =
        api.getDirectoryChannels(directoryId).io().doOnSuccess { cache.putChannelsByDirectoryId(directoryId, it) }

    override fun getVideo(uid: String): Single<VideoItem> = api.getVideo(uid).io().doOnSuccess { cache.putItem(it) }

    override fun getMovie(uid: String): Single<VideoItem> = api.getMovie(uid).io().doOnSuccess { cache.putItem(it) }

    /**
     * The identity map gives the result the VideoItem type, as the return type and the cache's
     * putItem overload need.
     */
    override fun getSeries(uid: String): Single<VideoItem> =
        api.getSeries(uid).io().map<VideoItem> { it }.doOnSuccess { cache.putItem(it) }

    /**
     * Only the episodes are cached, each under its uid. A season whose episodes are null adds
     * nothing.
     */
    override fun getSeriesEpisodes(seriesUid: String): Single<List<Season>> =
        api.getSeriesEpisodes(seriesUid).io().doOnSuccess { seasons -> seasons.forEach { it.episodes?.forEach(::putItem) } }

    override fun getPlaylistVideos(playlistId: String): Single<List<VideoItem>> = api.getPlaylistVideos(playlistId).cachedAll()

    override fun getMovieExtras(uid: String): Single<List<VideoItem>> = api.getMovieExtras(uid).cachedAll()

    override fun getSeriesExtras(uid: String): Single<List<VideoItem>> = api.getSeriesExtras(uid).cachedAll()

    override fun onChannelItemsLoaded(channel: Channel): Observable<ArrayList<VideoItem>> = when (channel.type) {
        Channel.ChannelType.WATCH_LATER -> watchLaterSource.getItems().cachedFor(channel)
        Channel.ChannelType.CONTINUE_WATCHING -> continueWatchingSource.getItems().cachedFor(channel)
        else -> synchronized(pagers) {
            // getOrPut builds a pager and starts page 1 only on the first call for a channel id.
            // Later calls reuse it and at once get the last emitted list. hide() keeps callers
            // from emitting into the subject.
            pagers.getOrPut(channel.channelId) { Pager(channel).also { it.loadNext() } }.items.hide()
        }
    }

    override fun loadMoreChannelItemsIfNeeded(channel: Channel) {
        // This does nothing for a channel without a pager, such as watch later, continue watching,
        // or a channel whose first page failed.
        synchronized(pagers) { pagers[channel.channelId]?.loadNext() }
    }

    private fun putItem(item: VideoItem) = cache.putItem(item)

    private fun <T> Single<T>.io() = subscribeOn(Schedulers.io())

    private fun Single<List<VideoItem>>.cachedAll() = io().doOnSuccess { it.forEach(::putItem) }

    private fun Observable<List<VideoItem>>.cachedFor(channel: Channel) =
        map { ArrayList(it) }.doOnNext { cache.putChannelsItems(channel.channelId, it) }

    private inner class Pager(private val channel: Channel) {

        val items: BehaviorSubject<ArrayList<VideoItem>> = BehaviorSubject.create()
        private var loadedPages = 0
        private var loading = false
        private var complete = false

        fun loadNext() {
            // The loading flag keeps at most one request in flight, and complete ends paging after
            // a short page.
            if (loading || complete) return
            loading = true
            // Pages are numbered from 1. The first call asks for page 1, and after three pages
            // have loaded the next call asks for page 4.
            val page = loadedPages + 1
            val request = if (channel.isDynamic) {
                api.getDynamicChannelItems(channel.dynamicType, channel.dynamicVideoType, page, PAGE_SIZE)
            } else {
                api.getChannelItems(channel.channelId, page, PAGE_SIZE)
            }
            // Both callbacks run on an io thread and take the pagers lock before they touch the
            // pager's state.
            request.io().subscribe({ onPage(page, it) }, ::onError)
        }

        private fun onPage(page: Int, pageItems: List<VideoItem>) = synchronized(pagers) {
            loadedPages = page
            loading = false
            // A page shorter than PAGE_SIZE ends paging: with 10 per page, 10 items leave more to
            // load and 7 do not. A last page of exactly 10 takes one more request, which comes
            // back empty.
            complete = pageItems.size < PAGE_SIZE
            // Each emission is a new list made of the previous emission plus this page. For
            // example, pages of 10 and then 7 items emit lists of 10 and then 17.
            val all = ArrayList(items.value ?: emptyList()).apply { addAll(pageItems) }
            cache.putChannelsItems(channel.channelId, all)
            items.onNext(all)
        }

        /**
         * A failed first page fails the channel's stream and is tried again by the next call of
         * onChannelItemsLoaded; a failed later page waits for the next loadMore.
         */
        private fun onError(error: Throwable) = synchronized(pagers) {
            loading = false
            if (loadedPages == 0) {
                pagers.remove(channel.channelId)
                items.onError(error)
            }
        }
    }

    private companion object {
        /**
         * The number of items asked for per page, which is also the size below which a page counts
         * as the last.
         */
        const val PAGE_SIZE = 10
    }
}
