package co.cytero.core.analytics

import co.cytero.core.analytics.core.tracker.GoogleTracker

/**
 * The trackers of the device's platform that every event also goes to.
 */
interface PlatformTrackersProvider {
    val platformTrackers: List<GoogleTracker>
}
