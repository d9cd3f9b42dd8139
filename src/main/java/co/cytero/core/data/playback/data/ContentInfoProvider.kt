package co.cytero.core.data.playback.data

import co.cytero.common.cache.ICacheRepository
import co.cytero.common.data.IDataRepository
import co.cytero.core.api.model.VideoItem
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * What is known of an item being played: the item itself and, for an episode, its series (each from
 * the cache, else the backend).
 */
class ContentInfoProvider(
    private val dataRepository: IDataRepository,
    private val cacheRepository: ICacheRepository
) {
    fun getContentInfo(uid: String): Single<VideoItem> =
        cacheRepository.getItemByUid(uid)?.let { Single.just(it) } ?: dataRepository.getVideo(uid)

    /** Empty for an item that is not an episode. */
    fun getSeries(item: VideoItem): Maybe<VideoItem> {
        val seriesUid = item.seriesUid ?: return Maybe.empty()
        return (cacheRepository.getItemByUid(seriesUid)?.let { Single.just(it) } ?: dataRepository.getSeries(seriesUid)).toMaybe()
    }
}
