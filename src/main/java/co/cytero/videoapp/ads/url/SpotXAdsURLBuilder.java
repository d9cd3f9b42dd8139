/*
 * Builds a SpotX VAST 3 URL with the item id in the path, then a fixed app and device query whose
 * bracketed tokens are written as they stand, then the item's extra parameters; neither config
 * argument is used.
 */
package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.VideoItemAdsConfig;

import io.reactivex.Single;

public final class SpotXAdsURLBuilder extends AdsURLBuilder {

    @Override
    public Single<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig) {
        String url = "https://search.spotxchange.com/vast/3/" + adsItem.getId();
        url += "?app[name]=[APP_ID]&app[domain]=[APP_ID]&app[bundle]=[APP_ID]&app[ifa]=[DEVICE_ID]&ip_addr=[IP]&device[dnt]=[LAT]&";
        url = url + buildParametersString(adsItem.getExtraParams());
        return Single.just(url);
    }
}
