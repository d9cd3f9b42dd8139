/*
 * Builds the search filter list once, in the order shown, each filter pairing a content type with
 * its title from string resources; a Filter then tells whether a result item belongs to its type.
 */
package co.cytero.core.data.search

import co.cytero.core.api.model.Channel.ContentType
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.ConsumerProvider
import co.cytero.core.data.platform.StringResources
import co.cytero.videoapp.R

/**
 * The kinds of content search results can be narrowed to.
 */
class FiltersRepository(stringResources: StringResources, consumerProvider: ConsumerProvider) {

    /**
     * Titles are read once, at construction, so they keep the language in force at that time.
     */
    val filters: List<Filter> = listOf(
        ContentType.ANY to R.string.search_filter_all,
        ContentType.VIDEOS to R.string.search_filter_videos,
        ContentType.MOVIES to R.string.search_filter_movies,
        ContentType.SERIES to R.string.search_filter_series,
        ContentType.LIVE_EVENTS to R.string.search_filter_live
    ).map { (contentType, title) -> Filter(contentType, stringResources.getString(title)) }

    class Filter(val contentType: String, val title: String) {

        /**
         * ANY, and any type not listed here, matches every item; e.g. a Filter of
         * ContentType.SERIES keeps only the items whose isSeries is true.
         */
        fun matches(item: VideoItem): Boolean = when (contentType) {
            ContentType.VIDEOS -> item.isVideo
            ContentType.MOVIES -> item.isMovie
            ContentType.SERIES -> item.isSeries
            ContentType.LIVE_EVENTS -> item.isLiveEvent
            else -> true
        }
    }
}
