package co.cytero

/**
 * What one build of the app is: its microsite, ids, the backend's web domain and its settings.
 */
data class ApplicationConfig(
    val microsite: String,
    val applicationId: String,
    val versionName: String,
    val baseDomain: String,
    val shareAppUrl: String,
    val chromecastAppId: String,
    val settings: ApplicationSettings
)
