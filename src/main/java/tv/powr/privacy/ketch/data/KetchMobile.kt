package tv.powr.privacy.ketch.data

/**
 * The remote settings' Ketch block for phones: consent is shown from consentPageUrl.
 */
class KetchMobile(
    val orgCode: String? = null,
    val propertyName: String? = null,
    val consentPageUrl: String? = null
)
