/*
 * Decorates another ContentSourceProvider: both provide methods delegate to it, then postProcess
 * rewrites a successful URL source and passes any other result through. For a URL it waits for the
 * user id and the ad-consent flag together, records the consent on the Session, fills the
 * placeholders and appends two query parameters.
 */
package co.cytero.core.data.video

import android.net.Uri

import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.VideoId
import co.cytero.videoapp.data.Session

import com.powr.common.ads.UserIdProvider

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor
import tv.powr.privacy.PrivacyProvider

/**
 * Readies the play URLs another provider gives: fills their placeholders and adds the user id and
 * whether ads may be personalised.
 */
class PostProcessContentSourceProvider(
    private val source: ContentSourceProvider,
    private val userIdProvider: UserIdProvider,
    private val privacyProvider: PrivacyProvider,
    private val urlPlaceholdersProcessor: UrlPlaceholdersProcessor
) : ContentSourceProvider {

    override fun provideVideoSource(id: VideoId): Single<ContentSourceProvider.Result> =
        source.provideVideoSource(id).flatMap(::postProcess)

    override fun provideEpgSource(id: EpgChannelId): Single<ContentSourceProvider.Result> =
        source.provideEpgSource(id).flatMap(::postProcess)

    /**
     * A Dai source or an Error is returned as it is; e.g. Result.Error(e) comes back as the same
     * object.
     */
    private fun postProcess(result: ContentSourceProvider.Result): Single<ContentSourceProvider.Result> {
        val url = (result as? ContentSourceProvider.Result.Success)?.source as? ContentSource.Url
            ?: return Single.just(result)
        // zip waits for both Singles; if either one fails, the whole Single fails and no Result is
        // made.
        return Single.zip(userIdProvider.getUserId(), privacyProvider.isPersonalisedAdsAllowed(), BiFunction { userId, personalised ->
            Session.getInstance().isLimitAdTracking = !personalised
            val processed = Uri.parse(urlPlaceholdersProcessor.process(url.url)).buildUpon()
                .appendQueryParameter(PARAM_USER_ID, userId)
                .appendQueryParameter(PARAM_PERSONALISED_ADS, if (personalised) "1" else "0")
                .build()
            // copy keeps urlType, isPaidAccess and drmConfig; only the url changes.
            ContentSourceProvider.Result.Success(url.copy(url = processed.toString()))
        })
    }

    private companion object {
        const val PARAM_USER_ID = "userId"
        const val PARAM_PERSONALISED_ADS = "personalisedAds"
    }
}
