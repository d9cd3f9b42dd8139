package co.cytero.core.data.network

/**
 * Where the backend is and which site of it the app is. Both belong to CoreApplication.config
 * (baseDomain, microsite); until that exists they are the system properties cytero.baseDomain and
 * cytero.microsite.
 */
object BackendConfig {

    @JvmStatic
    val baseDomain: String
        get() = System.getProperty("cytero.baseDomain")

    @JvmStatic
    val microsite: String
        get() = System.getProperty("cytero.microsite")
}
