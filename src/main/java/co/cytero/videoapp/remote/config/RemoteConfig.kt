package co.cytero.videoapp.remote.config

import android.content.Context
import android.os.SystemClock

import co.cytero.videoapp.R

import com.google.gson.Gson

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

/**
 * Stands in for Firebase Remote Config, which can't be had here: the settings come from the
 * defaults that ship with the app (res/raw/remote_config_defaults.json). A fetch reads and
 * activates them anew, at most once per minimum fetch interval.
 */
class RemoteConfig(
    private val context: Context,
    private val minimumFetchIntervalInSeconds: Int
) : IRemoteConfig {

    @Volatile
    override var data: Settings = readDefaults()
        private set

    private var lastFetchAt: Long? = null

    override fun fetch(): Completable = Completable.fromAction {
        synchronized(this) {
            val now = SystemClock.elapsedRealtime()
            val last = lastFetchAt
            if (last == null || now - last >= TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds.toLong())) {
                data = readDefaults()
                lastFetchAt = now
            }
        }
    }

    private fun readDefaults(): Settings =
        context.resources.openRawResource(R.raw.remote_config_defaults).reader().use {
            Gson().fromJson(it, Settings::class.java)
        }
}
