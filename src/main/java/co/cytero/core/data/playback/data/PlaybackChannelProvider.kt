package co.cytero.core.data.playback.data

import co.cytero.common.cache.ICacheRepository
import co.cytero.common.data.IDataRepository
import co.cytero.core.api.model.Channel
import io.reactivex.Single

/**
 * The channel an item plays from (from the cache, else the backend), for its analytics and what
 * plays next.
 */
class PlaybackChannelProvider(
    private val dataRepository: IDataRepository,
    private val cacheRepository: ICacheRepository
) {
    fun getChannel(channelId: String): Single<Channel> =
        cacheRepository.getChannelById(channelId)?.let { Single.just(it) } ?: dataRepository.getChannelDetails(channelId)
}
