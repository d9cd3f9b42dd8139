/*
 * Builds an AdStack router URL from the item id followed by the item's extra parameters and emits
 * it at once as a Single; neither config argument is used.
 */
package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.VideoItemAdsConfig;

import io.reactivex.Single;

public final class AdStackAdsURLBuilder extends AdsURLBuilder {

    @Override
    public Single<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig) {
        String url = "https://router.adstack.tv/ads?id=" + adsItem.getId();
        url += "&";
        url = url + buildParametersString(adsItem.getExtraParams());
        return Single.just(url);
    }
}
