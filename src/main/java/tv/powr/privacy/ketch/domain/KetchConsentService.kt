package tv.powr.privacy.ketch.domain

import android.net.Uri

import com.powr.common.ads.AdsPrivacyService

import io.reactivex.Single

import tv.powr.common.AppSetIdService
import tv.powr.privacy.ketch.data.KetchStorage

/**
 * Fetches the consent the user gave on the Ketch page for this device and keeps it.
 */
class KetchConsentService(
    private val repository: KetchRepository,
    private val storage: KetchStorage,
    private val provider: KetchProvider,
    private val adsPrivacyService: AdsPrivacyService,
    private val appSetIdService: AppSetIdService
) {

    /**
     * True once the user has answered; false while Ketch is not set up or no answer came yet.
     */
    fun refreshConsent(): Single<Boolean> = provider.provide().flatMap { config ->
        config.toNullable()?.let { ketch ->
            ketchIdentities(adsPrivacyService, appSetIdService)
                .flatMap { repository.getConsent(ketch, it) }
                .doOnSuccess { if (it.isNotEmpty()) storage.saveConsent(it) }
                .map { it.isNotEmpty() }
        } ?: Single.just(false)
    }
}

/**
 * The ids Ketch knows this device by.
 */
fun ketchIdentities(adsPrivacyService: AdsPrivacyService, appSetIdService: AppSetIdService): Single<Map<String, String>> =
    Single.zip(adsPrivacyService.getAdvertisingId(), appSetIdService.getAppSetId()) { advertisingId, appSetId ->
        mapOf("advertisingId" to advertisingId, "appSetId" to appSetId)
    }

fun consentPageUrl(url: String, identities: Map<String, String>): String =
    Uri.parse(url).buildUpon().apply { identities.forEach { (name, id) -> appendQueryParameter(name, id) } }.build().toString()
