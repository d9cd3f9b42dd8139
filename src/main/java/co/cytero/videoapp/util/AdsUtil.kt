/*
 * Builds an ad request URL from a template by swapping bracketed tokens such as [APP_ID] or
 * [WIDTH] for values from the video item, its optional group, the player surface, the current
 * session, device build fields and app config. Every value is URL-encoded before it goes into the
 * string. Null source fields become empty strings, so each known token is always replaced, while
 * any token not in the map stays in the URL unchanged.
 */
package co.cytero.videoapp.util

import android.os.Build
import android.webkit.WebSettings

import co.cytero.core.CoreApplication
import co.cytero.core.api.model.ImaVideoGroup
import co.cytero.core.api.model.ImaVideoItem
import co.cytero.core.api.model.util.DeviceUtils
import co.cytero.core.api.model.util.URLUtils
import co.cytero.core.util.DPLog
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.ads.IAdsSurfaceConnector
import co.cytero.videoapp.data.DataProvider
import co.cytero.videoapp.data.Session

import java.util.HashMap

object AdsUtil {
    /**
     * A new map is filled on every call, so [CB] carries the current time in milliseconds and
     * [DURATION] is itemsDuration divided by 1000; surface size comes from the connector at call
     * time.
     */
    fun replacePlaceHolders(
        value: String, videoItem: ImaVideoItem, surfaceConnector: IAdsSurfaceConnector,
        videoGroup: ImaVideoGroup?
    ): String {
        val replacementValues = HashMap<String, String>()

        // [APP_ID]
        replacementValues["[APP_ID]"] = CoreApplication.config.applicationId
        // [APP_VER]
        replacementValues["[APP_VER]"] = CoreApplication.config.versionName
        // [CAT]
        replacementValues["[CAT]"] = videoItem.categoryName ?: ""
        // [CB]
        replacementValues["[CB]"] = System.currentTimeMillis().toString()
        // [CID]
        replacementValues["[CID]"] = videoGroup?.channelsCode ?: ""
        // [CIDLC]
        replacementValues["[CIDLC]"] = (videoGroup?.channelsCode?.lowercase())  ?: ""
        // [CNAME]
        replacementValues["[CNAME]"] = videoGroup?.channelsTitle ?: ""
        // [DES]
        replacementValues["[DES]"] = videoItem.itemsDescription ?: ""
        // [DEVICE_ID]
        replacementValues["[DEVICE_ID]"] = Session.getInstance().gaid
        // [DEVICE_MAKE]
        replacementValues["[DEVICE_MAKE]"] = Build.BRAND
        // [DEVICE_MODEL]
        replacementValues["[DEVICE_MODEL]"] = Build.MODEL
        // [DURATION]
        replacementValues["[DURATION]"] = (videoItem.itemsDuration / 1000).toString()
        // [HEIGHT]
        replacementValues["[HEIGHT]"] = surfaceConnector.getVideoPlayerHeight().toString()
        // [IP]
        replacementValues["[IP]"] = Session.getInstance().getClientInfo()?.ip ?: ""
        // [LAT]
        replacementValues["[LAT]"] = if (Session.getInstance().isLimitAdTracking) "1" else "0"
        // [REF]
        replacementValues["[REF]"] = AppSettings.getWebAppURL()
        // The series lookup runs only when seriesUid is non-null; with no uid or no cached series,
        // [SERIES_DES] and [SERIES_TITLE] both become empty.
        val cachedSeries = videoItem.seriesUid?.let { DataProvider.getInstance().getCachedSeries(it) }
        // [SERIES_DES]
        replacementValues["[SERIES_DES]"] = cachedSeries?.description ?: ""
        // [SERIES_TITLE]
        replacementValues["[SERIES_TITLE]"] = cachedSeries?.title ?: ""
        // [TITLE]
        replacementValues["[TITLE]"] = videoItem.itemsTitle ?: ""
        // [UA]
        replacementValues["[UA]"] = WebSettings.getDefaultUserAgent(CyteroApplication.getInstance())
        // [VID]
        replacementValues["[VID]"] = videoItem.sourceUid ?: ""
        // [VUID]
        replacementValues["[VUID]"] = videoItem.itemsUid ?: ""
        // [WIDTH]
        replacementValues["[WIDTH]"] = surfaceConnector.getVideoPlayerWidth().toString()

        // Content type maps "episode" to "shows" and "movie" to "movies", passes any other type
        // through unchanged and uses empty for null.
        replacementValues["[PCF_CONTENT_TYPE]"] = when (videoItem.itemVideoType) {
            "episode" -> "shows"
            "movie" -> "movies"
            else -> videoItem.itemVideoType ?: ""
        }

        // The first true branch wins, so a device that passes both the TV and tablet checks is
        // reported as "TV".
        replacementValues["[NIELSEN_DEVICE_GROUP]"] = when {
            DeviceUtils.isTV() -> "TV"
            AppSettings.isDeviceTablet() -> "TAB"
            else -> "PHN"
        }

        DPLog.d("Placeholder ulr: $value")

        var newUrl: String = value
        // HashMap order is undefined, but each token ends with its closing bracket, so "[CID]"
        // never matches inside "[CIDLC]" and the order does not change the result.
        for ((placeholder, replacement) in replacementValues) {
            // String.replace swaps every occurrence of the token, not just the first.
            newUrl = newUrl.replace(placeholder, URLUtils.encodeURLParameterValue(replacement))
        }

        DPLog.d("Replaced ulr: $newUrl")
        return newUrl
    }
}
