/*
 * EpgSourceFactory divides each tick by half an hour and reloads the guide when the quotient
 * changes.
 */
package co.cytero.core.data.epg

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.data.platform.TimeProvider

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * The current time, at once and then each minute.
 */
class TimelineProvider(private val timeProvider: TimeProvider, private val schedulersSet: SchedulersSet) {

    /**
     * The first tick comes without delay; each tick reads the clock anew.
     */
    fun getTimeline(): Observable<Long> = Observable.interval(0, 1, TimeUnit.MINUTES, schedulersSet.computation)
        .map { timeProvider.currentTimeMillis() }
}
