package co.cytero.core.analytics.core.tracker

import co.cytero.core.analytics.PlatformTrackersProvider
import co.cytero.core.data.network.service.AnalyticsApiService
import co.cytero.extenstions.rx2.GlobalDisposable

/**
 * Hands each event to the platform trackers and sends it to the backend's analytics endpoint.
 */
class Tracker(
    private val platformTrackersProvider: PlatformTrackersProvider,
    private val analyticsApiService: AnalyticsApiService,
    private val disposables: GlobalDisposable
) {
    fun track(name: String, params: Map<String, Any?>) {
        platformTrackersProvider.platformTrackers.forEach { it.track(name, params) }
        disposables.add(analyticsApiService.sendEvent(name, params).subscribe())
    }
}
