package co.cytero.core.data.playback.ads

import co.cytero.core.api.model.AdsConfig
import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.util.URLUtils
import co.cytero.core.data.ConsumerProvider
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory
import co.cytero.videoapp.data.Session
import com.powr.common.ads.UserIdProvider
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor
import tv.powr.privacy.PrivacyProvider

/**
 * The ad tag to request with an item: built from its channel's ads config, else the consumer's, for
 * the user's id and consent, with its placeholders filled.
 */
class AdsProvider(
    private val consumerProvider: ConsumerProvider,
    private val adsUrlBuilderFactory: AdsUrlBuilderFactory,
    private val userIdProvider: UserIdProvider,
    private val urlPlaceholdersProcessor: UrlPlaceholdersProcessor,
    private val privacyProvider: PrivacyProvider
) {
    /** Empty when there is no ads config or no URL builder for its source. */
    fun getAdTagUrl(channel: Channel?): Maybe<String> =
        (channel?.adsConfig?.let { Maybe.just(it) } ?: consumerProvider.getConsumer().flatMapMaybe { Maybe.fromCallable { it.adsConfig } })
            .flatMap { config -> adTag(config, adsUrlBuilderFactory, userIdProvider, privacyProvider, urlPlaceholdersProcessor) { it } }

    companion object {
        private const val DEVICE_ID = "[DEVICE_ID]"

        /**
         * The ad tag of an ads config for the user's id and consent: [fill] fills the item's own
         * placeholders before the processor fills the app's. Empty with no URL builder for its source.
         */
        @JvmStatic
        fun adTag(
            config: AdsConfig,
            adsUrlBuilderFactory: AdsUrlBuilderFactory,
            userIdProvider: UserIdProvider,
            privacyProvider: PrivacyProvider,
            urlPlaceholdersProcessor: UrlPlaceholdersProcessor,
            fill: (String) -> String
        ): Maybe<String> = adsUrlBuilderFactory.buildURL(config, config, null)
            .flatMapSingleElement { adTag ->
                Single.zip(userIdProvider.getUserId(), privacyProvider.isPersonalisedAdsAllowed(), BiFunction { userId: String, personalised: Boolean ->
                    Session.getInstance().isLimitAdTracking = !personalised
                    val url = fill(adTag.replace(DEVICE_ID, URLUtils.encodeURLParameterValue(userId)))
                    AdsUrlBuilderFactory.toAdServer(urlPlaceholdersProcessor.process(url))
                })
            }
    }
}
