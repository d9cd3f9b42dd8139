package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video's own ads settings, which replace the channel's where set.
 */
public class VideoItemAdsConfig implements Serializable {

    @SerializedName("adsOverride")
    private AdsConfig mAdsOverride;

    public AdsConfig getAdsOverride() {
        return mAdsOverride;
    }
}
