/*
 * Keeps loaded content in memory: concurrent maps by uid, channel id and directory id, and
 * volatile fields for the consumer and subscriptions. Storing a channel's items or a directory's
 * channels also stores each element under its own key, so later lookups by uid or by channel id
 * find them.
 */
package co.cytero.common.cache

import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.Consumer
import co.cytero.core.api.model.Subscription
import co.cytero.core.api.model.VideoItem

import java.util.concurrent.ConcurrentHashMap

class CacheRepository : ICacheRepository {

    @Volatile
    override var consumer: Consumer? = null

    @Volatile
    override var subscriptions: List<Subscription>? = null

    private val items = ConcurrentHashMap<String, VideoItem>()
    private val channels = ConcurrentHashMap<String, Channel>()
    private val channelsItems = ConcurrentHashMap<String, ArrayList<VideoItem>>()
    private val directories = ConcurrentHashMap<String, List<Channel>>()

    override fun putItem(item: VideoItem) {
        // A duplicate uid overwrites the earlier item, so the item stored last wins.
        items[item.uid] = item
    }

    override fun putItem(channel: Channel) {
        channels[channel.channelId] = channel
    }

    override fun getItemByUid(uid: String): VideoItem? = items[uid]

    override fun getChannelById(channelId: String): Channel? = channels[channelId]

    override fun putChannelsItems(channelId: String, items: ArrayList<VideoItem>) {
        items.forEach(::putItem)
        // The caller's list object itself is stored, so changes the caller makes to it later show
        // through getChannelsItems.
        channelsItems[channelId] = items
    }

    override fun getChannelsItems(channelId: String): ArrayList<VideoItem>? = channelsItems[channelId]

    override fun putChannelsByDirectoryId(directoryId: String, channels: List<Channel>) {
        channels.forEach(::putItem)
        directories[directoryId] = channels
    }

    override fun getChannelsByDirectoryId(directoryId: String): List<Channel>? = directories[directoryId]
}
