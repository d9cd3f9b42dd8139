package co.cytero.videoapp.remote.config

import tv.powr.privacy.ketch.data.KetchMobile
import tv.powr.privacy.ketch.data.KetchTV

/**
 * The remote settings, read from JSON with these field names. A missing field keeps its default.
 *
 * welcomeTexts maps a language code ("en") to the welcome pages' texts in that language.
 */
class Settings(
    val termsUrl: String? = null,
    val privacyUrl: String? = null,
    val pubnub: PubNub? = null,
    val ketch: KetchMobile? = null,
    val ketchTV: KetchTV? = null,
    val welcomeTexts: Map<String, List<String>> = emptyMap(),
    val isPrivateChatEnabled: Boolean = false,
    val isKidsRestrictedApplication: Boolean = false,
    val payWallConfiguration: PayWallConfiguration = PayWallConfiguration()
) {

    class PubNub(
        val enabled: Boolean = false,
        val publishKey: String? = null,
        val subscribeKey: String? = null
    )

    /**
     * The pay wall shows on start on launches 1, N+1, 2N+1… where N is appearanceOnStartUpFrequency.
     */
    class PayWallConfiguration(val appearanceOnStartUpFrequency: Int = 1)
}
