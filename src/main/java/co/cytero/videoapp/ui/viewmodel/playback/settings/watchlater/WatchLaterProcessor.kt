/*
 * Reports whether a uid is in watch later and flips that state. It looks the item up in the cache
 * first, then the data repository. The add or remove subscription is kept in app-wide disposables,
 * so it finishes even after the caller's screen is gone.
 */
package co.cytero.videoapp.ui.viewmodel.playback.settings.watchlater

import co.cytero.common.cache.ICacheRepository
import co.cytero.common.data.IDataRepository
import co.cytero.core.data.watchlater.WatchLaterSource
import co.cytero.extenstions.rx2.GlobalDisposable

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The watch later toggle of the playing item.
 */
class WatchLaterProcessor(
    private val disposables: GlobalDisposable,
    private val dataRepository: IDataRepository,
    private val cacheRepository: ICacheRepository,
    private val watchLaterSource: WatchLaterSource
) {

    /**
     * distinctUntilChanged drops repeats, so changes to other items in the list do not re-emit the
     * same flag.
     */
    fun isInWatchLater(uid: String): Observable<Boolean> =
        watchLaterSource.getItems().map { items -> items.any { it.uid == uid } }.distinctUntilChanged()

    /**
     * Adds the item to watch later, or removes it when it is there.
     */
    fun toggle(uid: String) {
        // The cached item is used when present, otherwise it is fetched. Membership is checked
        // when the item arrives, not at the call, and errors from either step are dropped.
        val item = cacheRepository.getItemByUid(uid)?.let { Single.just(it) } ?: dataRepository.getVideo(uid)
        disposables.add(item
            .flatMap { if (watchLaterSource.isInWatchLater(uid)) watchLaterSource.remove(it) else watchLaterSource.add(it) }
            .subscribe({}, {}))
    }
}
