/*
 * Holds the list in a BehaviorSubject that starts empty, so getItems replays the latest list to
 * late subscribers and the value read by the other methods is set from the start. The API is
 * fetched again on each session type emission, and the list is changed locally after an add or
 * remove succeeds.
 */
package co.cytero.core.data.watchlater

import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.auth.SessionTypeSource
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.service.WatchLaterApiService
import co.cytero.extenstions.rx2.GlobalDisposable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's watch later list, loaded for each new session and kept in step with additions and
 * removals.
 */
class WatchLaterSource(
    disposables: GlobalDisposable,
    private val apiService: WatchLaterApiService,
    sessionTypeSource: SessionTypeSource
) {

    private val items = BehaviorSubject.createDefault<List<VideoItem>>(emptyList())

    init {
        // switchMapSingle drops a fetch still running when the session changes, and a failed fetch
        // leaves the old list in place.
        disposables.add(sessionTypeSource.getSessionType()
            .switchMapSingle { apiService.getWatchLater() }
            .subscribe { if (it is NetworkResult.Success) items.onNext(it.data) })
    }

    fun getItems(): Observable<List<VideoItem>> = items.hide()

    fun isInWatchLater(uid: String): Boolean = items.value!!.any { it.uid == uid }

    fun add(item: VideoItem): Single<NetworkResult<Unit>> = apiService.addToWatchLater(item.uid).doOnSuccess {
        // The item goes first and any older copy with the same uid is removed, so no uid appears
        // twice.
        if (it is NetworkResult.Success) items.onNext(listOf(item) + items.value!!.filter { old -> old.uid != item.uid })
    }

    fun remove(item: VideoItem): Single<NetworkResult<Unit>> = apiService.removeFromWatchLater(item.uid).doOnSuccess {
        if (it is NetworkResult.Success) items.onNext(items.value!!.filter { old -> old.uid != item.uid })
    }
}
