package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.VideoItemAdsConfig;

import io.reactivex.Single;

import java.util.Map;

/**
 * Builds the ad tag URL of one ad server. Bracketed placeholders ("[CB]") are left for the
 * placeholder processors.
 */
public abstract class AdsURLBuilder {

    public abstract Single<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig);

    /**
     * "key=value" pairs joined by '&', as they are; null or no parameters give "".
     */
    protected static String buildParametersString(Map<String, String> parameters) {
        StringBuilder result = new StringBuilder();
        if (parameters != null) {
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                if (result.length() > 0) {
                    result.append('&');
                }
                result.append(parameter.getKey()).append('=').append(parameter.getValue());
            }
        }
        return result.toString();
    }
}
