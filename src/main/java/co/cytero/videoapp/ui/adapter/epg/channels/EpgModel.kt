/*
 * Flattens live channels and their categories into one list for an EPG channel list, where each
 * category header is followed by its channels wrapped as CategoryLiveChannel. The init block
 * builds the list once, in a fixed order: a recently watched section, one section per category in
 * the given order, and an optional all-channels section. getItemType then tells headers from
 * channels by class. A channel listed under several categories appears in each of them.
 */
package co.cytero.videoapp.ui.adapter.epg.channels

import co.cytero.core.api.model.LiveChannel
import co.cytero.core.api.model.LiveChannelCategory
import co.cytero.videoapp.R
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.ui.fragment.epg.CategoryLiveChannel

import java.util.HashMap

class EpgModel(
        val categories: ArrayList<LiveChannelCategory>,
        val channels: ArrayList<LiveChannel>,
        val showAllChannels: Boolean,
        val hideChannelNumbers: Boolean) {
    companion object {
        const val RECENTLY_WATCHED = "recently_watched"
        const val ALL_CHANNELS = "all_channels"
    }

    val items = ArrayList<Any>()

    /**
     * Example: categories news and sport, channel A last viewed with categories [news], channel B
     * with [news, sport], and showAllChannels true give: recently-watched header, A; news, A, B;
     * sport, B; all-channels header, A, B.
     */
    init {
        // group by categories
        val categoryChannels = extractChannelsByCategories(categories, channels)

        // add recently watched
        val recentlyWatchedChannels = extractLastWatchedChannels(channels)
        if (recentlyWatchedChannels.size > 0) {
            val recentlyWatched = LiveChannelCategory().apply {
                name = CyteroApplication.getInstance().getString(R.string.epg_channels_type_recently_watched)
            }
            items += recentlyWatched
            items.addAll(recentlyWatchedChannels)
        }


        // add the channels of each category
        for (category in categories) {
            val categoryItems = categoryChannels[category.uid]
            // A category with a null uid or no matching channels adds no header.
            if (categoryItems != null && categoryItems.size > 0) {
                items += category
                items.addAll(categoryItems)
            }
        }

        // add "all channels" line
        if (channels.size > 0 && showAllChannels) {
            val allChannels = LiveChannelCategory().apply {
                name = CyteroApplication.getInstance().getString(R.string.epg_channels_type_all_channels)
            }
            items += allChannels
            items.addAll(channels.map { CategoryLiveChannel(ALL_CHANNELS, it) })
        }
    }

    private fun extractLastWatchedChannels(channels: ArrayList<LiveChannel>): ArrayList<CategoryLiveChannel> {
        val result = ArrayList<CategoryLiveChannel>()
        for (channel in channels) {
            if (channel.lastViewed) {
                result.add(CategoryLiveChannel(RECENTLY_WATCHED, channel))
            }
        }
        return result
    }

    private fun extractChannelsByCategories(
            categories: ArrayList<LiveChannelCategory>,
            channels: ArrayList<LiveChannel>): HashMap<String, ArrayList<CategoryLiveChannel>> {
        val categoryChannels = HashMap<String, ArrayList<CategoryLiveChannel>>()
        for (category in categories) {
            // Only categories with a uid get a bucket, so any category id on a channel with no
            // bucket is dropped by the safe call below.
            category.uid?.let { categoryChannels.put(it, ArrayList()) }
        }
        for (channel in channels) {
            channel.siteOptions.categories?.let {
                for (category in it) {
                    categoryChannels[category]?.add(CategoryLiveChannel(category, channel))
                }
            }
        }
        return categoryChannels
    }

    fun getItemType(position: Int): ItemType {
        val item = items[position]
        return when (item) {
            is CategoryLiveChannel -> ItemType.CHANNEL
            is LiveChannelCategory -> ItemType.CATEGORY
            else -> throw RuntimeException("Wrong objects type")
        }
    }
}
