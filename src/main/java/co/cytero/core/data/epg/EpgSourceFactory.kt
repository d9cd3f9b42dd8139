package co.cytero.core.data.epg

import co.cytero.core.data.network.NetworkResult

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class EpgSourceFactory(
    private val apiService: EpgApiService,
    private val timelineProvider: TimelineProvider,
    private val epgConverter: EpgConverter
) {

    /**
     * The guide, loaded at once and again each half hour, as its window moves on.
     */
    fun create(): Observable<Epg> = timelineProvider.getTimeline()
        .map { it / HALF_HOUR }
        .distinctUntilChanged()
        .switchMapSingle { apiService.getEpg() }
        .filter { it is NetworkResult.Success }
        .map { epgConverter.convert((it as NetworkResult.Success).data) }

    private companion object {
        val HALF_HOUR = TimeUnit.MINUTES.toMillis(30)
    }
}
