package co.cytero.core.data

import co.cytero.core.CoreApplication

/**
 * The app's site on the backend, which the per-site calls send.
 */
class MicrositeProvider {

    val microsite: String
        get() = CoreApplication.config.microsite
}
