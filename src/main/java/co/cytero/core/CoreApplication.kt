package co.cytero.core

import co.cytero.ApplicationConfig
import co.cytero.videoapp.CyteroApplication

/**
 * Takes the build's configuration from setup() before the rest of the app starts.
 */
abstract class CoreApplication : CyteroApplication() {

    abstract fun setup(): ApplicationConfig

    override fun onCreate() {
        config = setup()
        super.onCreate()
    }

    companion object {
        lateinit var config: ApplicationConfig
    }
}
