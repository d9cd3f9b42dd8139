package tv.powr.privacy

import io.reactivex.Single

import tv.powr.privacy.didomi.DidomiProvider
import tv.powr.privacy.ketch.data.KetchStorage
import tv.powr.privacy.ketch.domain.KetchProvider

/**
 * The user's consent as the ads and play URLs need it.
 */
interface PrivacyProvider {

    /**
     * True when ads may be personalised: the user agreed, or no consent framework applies.
     */
    fun isPersonalisedAdsAllowed(): Single<Boolean>

    class Didomi(private val didomiProvider: DidomiProvider) : PrivacyProvider {

        override fun isPersonalisedAdsAllowed(): Single<Boolean> = didomiProvider.provideDidomi()
            .map { didomi -> didomi.toNullable()?.let { it.userConsentStatusForAll == true } ?: true }
    }

    class Ketch(private val storage: KetchStorage, private val ketchProvider: KetchProvider) : PrivacyProvider {

        override fun isPersonalisedAdsAllowed(): Single<Boolean> = ketchProvider.provide()
            .map { config -> config.toNullable() == null || storage.getConsent()[ADVERTISING_PURPOSE] == true }

        private companion object {
            const val ADVERTISING_PURPOSE = "behavioral_advertising"
        }
    }

    /**
     * Didomi where the app has it (it then asks for consent at start), else Ketch.
     */
    class Resolving(
        private val didomiProvider: DidomiProvider,
        private val didomi: PrivacyProvider,
        private val ketch: PrivacyProvider
    ) : PrivacyProvider {

        override fun isPersonalisedAdsAllowed(): Single<Boolean> = didomiProvider.provideDidomi()
            .flatMap { if (it.toNullable() != null) didomi.isPersonalisedAdsAllowed() else ketch.isPersonalisedAdsAllowed() }
    }
}
