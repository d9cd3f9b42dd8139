package tv.powr.privacy.ketch.data

/**
 * The remote settings' Ketch block for TV: consent is reached through a QR code of qrCodeUrl.
 */
class KetchTV(
    val orgCode: String? = null,
    val propertyName: String? = null,
    val qrCodeUrl: String? = null
)
