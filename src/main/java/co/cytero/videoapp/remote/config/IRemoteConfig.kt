package co.cytero.videoapp.remote.config

import io.reactivex.Completable

interface IRemoteConfig {

    /**
     * The settings in effect: the defaults shipped with the app until a fetch brings others.
     */
    val data: Settings

    /**
     * Fetches and activates the settings; completes at once when the last fetch is more recent than
     * the minimum fetch interval.
     */
    fun fetch(): Completable
}
