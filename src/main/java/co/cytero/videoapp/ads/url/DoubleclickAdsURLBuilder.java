/*
 * Builds a DoubleClick ad tag URL from the item's unit id and size, followed by query parameters
 * that merge the item's extras with defaults. The URL is emitted at once as a Single, and neither
 * config argument is used.
 */
package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.VideoItemAdsConfig;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public final class DoubleclickAdsURLBuilder extends AdsURLBuilder {

    @Override
    public Single<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig) {
        String url = "https://pubads.g.doubleclick.net/gampad/ads";
        url = url + "?iu=" + adsItem.getId();
        url = url + "&sz=" + adsItem.getDoubleClickSz();
        url = url + "&" + buildParametersString(buildParameters(adsItem));
        return Single.just(url);
    }

    private static Map<String, String> buildParameters(AdsItem adsItem) {
        // A HashMap, whose iteration order does not follow insertion order.
        Map<String, String> keyValues = new HashMap<>();
        // Extras are copied first, and each default below is added only when its key is missing,
        // so caller values always win. Bracketed tokens such as [LAT] are written as they stand.
        // Example: extras holding output=xml_vast4 keep that value; without it, output is
        // xml_vmap1 for VMAP items and xml_vast3 for all others.
        if (adsItem.getExtraParams() != null) {
            keyValues.putAll(adsItem.getExtraParams());
        }
        // Set defaults
        if (!keyValues.containsKey("idtype")) {
            keyValues.put("idtype", "idfa");
        }
        if (!keyValues.containsKey("is_lat")) {
            keyValues.put("is_lat", "[LAT]");
        }
        if (!keyValues.containsKey("rdid")) {
            keyValues.put("rdid", "[DEVICE_ID]");
        }
        if (!keyValues.containsKey("correlator")) {
            keyValues.put("correlator", "[CB]");
        }
        if (!keyValues.containsKey("description_url")) {
            keyValues.put("description_url", "[REF]");
        }
        if (!keyValues.containsKey("env")) {
            keyValues.put("env", "vp");
        }
        if (!keyValues.containsKey("gdfp_req")) {
            keyValues.put("gdfp_req", "1");
        }
        if (!keyValues.containsKey("output")) {
            keyValues.put("output", adsItem.isVmap() ? "xml_vmap1" : "xml_vast3");
        }
        if (!keyValues.containsKey("unviewed_position_start")) {
            keyValues.put("unviewed_position_start", "1");
        }
        if (!keyValues.containsKey("url")) {
            keyValues.put("url", "[REF]");
        }
        return keyValues;
    }
}
