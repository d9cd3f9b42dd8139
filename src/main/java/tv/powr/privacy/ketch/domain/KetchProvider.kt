package tv.powr.privacy.ketch.domain

import io.reactivex.Single

import tv.powr.koptional.Optional

/**
 * The Ketch set-up for this device, or empty when consent does not go through Ketch.
 */
interface KetchProvider {
    fun provide(): Single<Optional<KetchConfig>>
}

/**
 * url is the consent page (phone) or the page the TV's QR code opens.
 */
data class KetchConfig(val url: String, val orgCode: String, val propertyName: String)
