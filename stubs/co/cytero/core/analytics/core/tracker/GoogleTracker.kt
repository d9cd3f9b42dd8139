// Stand-in for the Google analytics tracker (its SDK can't be had here): writes each event to the log.
package co.cytero.core.analytics.core.tracker

import android.content.Context
import tv.powr.logger.Log

class GoogleTracker private constructor() {

    fun track(name: String, params: Map<String, Any?>) {
        Log.log(android.util.Log.INFO, "tracker" to "google", "event" to name, "params" to params)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): GoogleTracker? = GoogleTracker()
    }
}
