/*
 * Supplies the build-time configuration object as the application's configuration by overriding
 * the core application's setup hook.
 */
package co.cytero

import co.cytero.app.BuildConfig
import co.cytero.core.CoreApplication

class App : CoreApplication() {
    override fun setup(): ApplicationConfig = BuildConfig.CONFIG
}
