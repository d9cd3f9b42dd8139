package co.cytero.common.funnel.lock

import co.cytero.common.cache.ICacheRepository
import co.cytero.core.data.video.LockIconEnabledSource

import io.reactivex.Observable

interface ILockIconService {

    /**
     * Uids of the channel's loaded items that show a lock icon: those the backend marks, while lock
     * icons are on.
     */
    fun getLockedItems(channelId: String): Observable<Set<String>>

    class Impl(
        private val cacheRepository: ICacheRepository,
        private val lockIconEnabledSource: LockIconEnabledSource
    ) : ILockIconService {

        override fun getLockedItems(channelId: String): Observable<Set<String>> =
            lockIconEnabledSource.isLockIconEnabled().map { enabled ->
                if (!enabled) emptySet()
                else cacheRepository.getChannelsItems(channelId).orEmpty().filter { it.isLockIconVisible }.map { it.uid }.toSet()
            }
    }
}
