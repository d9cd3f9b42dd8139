package co.cytero.common.cache

import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.Consumer
import co.cytero.core.api.model.Subscription
import co.cytero.core.api.model.VideoItem

/**
 * What has been loaded this run: the consumer, items by uid, channels by id, each channel's items
 * and each directory's channels.
 */
interface ICacheRepository {

    var consumer: Consumer?

    var subscriptions: List<Subscription>?

    fun putItem(item: VideoItem)

    fun putItem(channel: Channel)

    fun getItemByUid(uid: String): VideoItem?

    fun getChannelById(channelId: String): Channel?

    /**
     * Also keeps each item by its uid.
     */
    fun putChannelsItems(channelId: String, items: ArrayList<VideoItem>)

    fun getChannelsItems(channelId: String): ArrayList<VideoItem>?

    fun putChannelsByDirectoryId(directoryId: String, channels: List<Channel>)

    fun getChannelsByDirectoryId(directoryId: String): List<Channel>?
}
