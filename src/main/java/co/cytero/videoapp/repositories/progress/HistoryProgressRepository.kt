/*
 * Keeps watch progress for single items and for series. Item states mirror the backend in memory:
 * refresh replaces them, and saveProgress updates them before sending each save. Series states are
 * stored as JSON in private preferences and read back once at construction. Saves and completed
 * removals emit the item uid on the changes stream.
 */
package co.cytero.videoapp.repositories.progress

import android.content.Context

import co.cytero.common.cache.ICacheRepository
import co.cytero.core.api.model.VideoItem
import co.cytero.core.api.model.progress.IProgressState
import co.cytero.core.api.model.progress.ProgressState
import co.cytero.core.api.model.progress.SeriesProgressState
import co.cytero.core.data.MicrositeProvider
import co.cytero.videoapp.api.CyteroApi

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ConcurrentHashMap

/**
 * Item progress is kept by the backend; the episode last watched of each series is kept here, on
 * the device, as the backend knows progress by item only.
 */
class HistoryProgressRepository(
    context: Context,
    private val cache: ICacheRepository,
    private val api: CyteroApi
) : IHistoryProgressRepository {

    private val preferences = context.getSharedPreferences("history_progress", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val states = ConcurrentHashMap<String, ProgressState>()
    private val seriesStates: ConcurrentHashMap<String, SeriesProgressState> = preferences.getString(KEY_SERIES, null)
        ?.let { gson.fromJson(it, object : TypeToken<ConcurrentHashMap<String, SeriesProgressState>>() {}.type) }
        ?: ConcurrentHashMap()
    private val changes = PublishSubject.create<String>()

    /**
     * Looks up a series by its own uid in the series map, and any other item by its uid in the
     * item map.
     */
    override fun getProgressState(item: VideoItem): IProgressState? =
        if (item.isSeries) seriesStates[item.uid] else states[item.uid]

    /**
     * Deferred, so nothing happens until subscribe, and each subscribe repeats the local update,
     * the change event and the backend call. The local state and the event remain even if the
     * backend call fails.
     */
    override fun saveProgress(uid: String, progressInSec: Long, finished: Boolean): Completable = Completable.defer {
        val state = ProgressState(uid, progressInSec).apply { isFinished = finished }
        states[uid] = state
        // Only items found in the cache with a series uid update a series. Saving episode e5 of
        // series s1 sets the entry for s1 to id e5, and the whole map is then rewritten to
        // preferences.
        cache.getItemByUid(uid)?.seriesUid?.let { seriesUid ->
            seriesStates[seriesUid] = SeriesProgressState().apply {
                id = uid
                setProgressInSec(progressInSec)
                isFinished = finished
            }
            preferences.edit().putString(KEY_SERIES, gson.toJson(seriesStates)).apply()
        }
        changes.onNext(uid)
        api.saveHistoryProgress(state).ignoreElement().subscribeOn(Schedulers.io())
    }

    /**
     * The change is emitted only after the backend completes, so a failed removal emits nothing.
     */
    override fun removeFromContinueWatching(uid: String): Completable =
        api.removeFromContinueWatching(uid, MicrositeProvider().microsite)
            .subscribeOn(Schedulers.io())
            .doOnComplete { changes.onNext(uid) }

    /**
     * Replaces every item state with the backend's list; series states stay as they are.
     */
    override fun refresh(): Completable = api.getHistoryProgress()
        .subscribeOn(Schedulers.io())
        .doOnSuccess { loaded ->
            states.clear()
            loaded.forEach { states[it.id] = it }
        }
        .ignoreElement()

    override fun onProgressChanged(): Observable<String> = changes.hide()

    private companion object {
        const val KEY_SERIES = "series"
    }
}
