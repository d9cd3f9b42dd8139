package tv.powr.privacy.ketch.data

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface KetchApi {

    /**
     * The consent given for the device's identities: purpose code to granted; empty before the
     * user answered.
     */
    @POST("api/ketch/consent")
    fun getConsent(@Body request: KetchConsentRequest): Single<KetchConsentResponse>
}

class KetchConsentRequest(val organizationCode: String, val propertyCode: String, val identities: Map<String, String>)

class KetchConsentResponse(val purposes: Map<String, Boolean>?)
