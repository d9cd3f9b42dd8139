package co.cytero.core.data.epg

import co.cytero.core.data.network.NetworkResult
import co.cytero.extenstions.rx2.GlobalDisposable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The guide last loaded (with the channels the user watched lately); loaded again on refresh.
 */
class EpgHistory(private val apiService: EpgApiService, private val disposables: GlobalDisposable) {

    private val epg = BehaviorSubject.create<Epg>()

    fun getEpg(): Observable<Epg> = epg.hide()

    fun refresh() {
        disposables.add(apiService.getEpg().subscribe { result ->
            if (result is NetworkResult.Success) epg.onNext(Epg(result.data))
        })
    }
}
