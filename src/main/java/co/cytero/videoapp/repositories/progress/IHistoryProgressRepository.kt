package co.cytero.videoapp.repositories.progress

import co.cytero.core.api.model.VideoItem
import co.cytero.core.api.model.progress.IProgressState

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * How far the user watched each item.
 */
interface IHistoryProgressRepository {

    /**
     * For a series, a SeriesProgressState whose id is the uid of the episode watched last; null
     * for an item not watched.
     */
    fun getProgressState(item: VideoItem): IProgressState?

    fun saveProgress(uid: String, progressInSec: Long, finished: Boolean): Completable

    fun removeFromContinueWatching(uid: String): Completable

    /**
     * Loads the signed-in user's progress from the backend.
     */
    fun refresh(): Completable

    /**
     * The uid of each item whose progress was saved or removed from continue watching.
     */
    fun onProgressChanged(): Observable<String>
}
