/*
 * Chains item lookup into source resolution. prepare takes the cached VideoItem or else fetches
 * it, then asks ContentSourceProvider for its source. prepareEpg goes straight to the provider.
 */
package co.cytero.common.data

import co.cytero.common.cache.ICacheRepository
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.VideoId
import co.cytero.core.data.video.ContentSourceProvider

import io.reactivex.Single

/**
 * Gets an item ready to play: the item itself (from the cache, else the backend) and its play URL.
 */
class PrepareManager(
    private val dataRepository: IDataRepository,
    private val cacheRepository: ICacheRepository,
    private val contentSourceProvider: ContentSourceProvider
) {

    /**
     * A cache hit skips the network, and a failed getVideo fails the Single before any source is
     * asked for. A provider error Result arrives inside Prepared and does not fail the stream.
     */
    fun prepare(uid: String): Single<Prepared> =
        (cacheRepository.getItemByUid(uid)?.let { Single.just(it) } ?: dataRepository.getVideo(uid))
            .flatMap { item -> contentSourceProvider.provideVideoSource(VideoId(item.uid)).map { Prepared(item, it) } }

    fun prepareEpg(channelId: String): Single<ContentSourceProvider.Result> =
        contentSourceProvider.provideEpgSource(EpgChannelId(channelId))

    class Prepared(val item: VideoItem, val result: ContentSourceProvider.Result)
}
