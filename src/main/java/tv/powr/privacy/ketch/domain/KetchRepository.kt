/*
 * Sends the config's organization and property codes with the device ids as one consent request. A
 * response with null purposes becomes an empty map, which callers read as no answer yet.
 */
package tv.powr.privacy.ketch.domain

import io.reactivex.Single

import tv.powr.privacy.ketch.data.KetchApi
import tv.powr.privacy.ketch.data.KetchConsentRequest

class KetchRepository(private val api: KetchApi) {

    fun getConsent(config: KetchConfig, identities: Map<String, String>): Single<Map<String, Boolean>> =
        api.getConsent(KetchConsentRequest(config.orgCode, config.propertyName, identities))
            .map { it.purposes.orEmpty() }
}
