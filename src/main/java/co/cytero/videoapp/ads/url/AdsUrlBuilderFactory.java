package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.AdsSource;
import co.cytero.core.api.model.VideoItemAdsConfig;
import co.cytero.core.api.model.util.URLUtils;

import io.reactivex.Maybe;

/**
 * Picks the URL builder for an ad item's source and builds its ad tag.
 */
public class AdsUrlBuilderFactory {

    public static final String AD_SERVER_SETTING = "cytero.adServer";

    /** Null for a source no builder is known for. */
    public AdsURLBuilder getBuilder(String source) {
        if (AdsSource.DOUBLECLICK.equals(source)) return new DoubleclickAdsURLBuilder();
        if (AdsSource.FREEWHEEL.equals(source)) return new FreewheelAdsURLBuilder();
        if (AdsSource.SPOTX.equals(source)) return new SpotXAdsURLBuilder();
        if (AdsSource.ADSTACK.equals(source)) return new AdStackAdsURLBuilder();
        return null;
    }

    /** Empty when the item's source has no builder. */
    public Maybe<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig) {
        AdsURLBuilder builder = getBuilder(adsItem.getSource());
        if (builder == null) {
            return Maybe.empty();
        }
        return builder.buildURL(adsConfig, adsItem, overrideAdsConfig).toMaybe();
    }

    /**
     * The finished ad tag as it is requested: when the setting cytero.adServer (a system property)
     * names an ad server, the tag goes there instead ("<adServer>?tag=<ad tag>"), which is the
     * backend stand-in's VAST route when run here.
     */
    public static String toAdServer(String adTag) {
        String adServer = System.getProperty(AD_SERVER_SETTING);
        return adServer == null ? adTag : adServer + "?tag=" + URLUtils.encodeURLParameterValue(adTag);
    }
}
