package co.cytero.core.data.continuewatching

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.auth.SessionTypeSource
import co.cytero.core.data.network.NetworkResult
import co.cytero.extenstions.rx2.GlobalDisposable
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * The items the user started and has not finished, last watched first. They load anew for each
 * session (with the user's progress) and a second after the progress last changed.
 */
class ContinueWatchingSource(
    disposables: GlobalDisposable,
    private val apiService: ContinueWatchingApiService,
    sessionTypeSource: SessionTypeSource,
    historyProgressRepository: IHistoryProgressRepository,
    schedulersSet: SchedulersSet
) {

    private val items = BehaviorSubject.createDefault<List<VideoItem>>(emptyList())

    init {
        val sessions = sessionTypeSource.getSessionType()
            .switchMapSingle { historyProgressRepository.refresh().onErrorComplete().toSingleDefault(it) }
        val progressChanges = historyProgressRepository.onProgressChanged()
            .debounce(1, TimeUnit.SECONDS, schedulersSet.computation)
        disposables.add(Observable.merge(sessions, progressChanges)
            .switchMapSingle { apiService.getContinueWatching() }
            .subscribe { if (it is NetworkResult.Success) items.onNext(it.data) })
    }

    fun getItems(): Observable<List<VideoItem>> = items.hide()
}
