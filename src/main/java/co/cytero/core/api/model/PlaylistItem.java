/*
 * Represents one playlist entry, an id and a source, that counts as an ad unless its source is
 * "video", and answers the AdsItem methods with fixed values.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class PlaylistItem implements AdsItem, Serializable {

    @SerializedName("id")
    private final String mId;
    @SerializedName("source")
    private final String mSource;

    public PlaylistItem(String id, String source) {
        mId = id;
        mSource = source;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getSource() {
        return mSource;
    }

    /**
     * Any source other than exactly "video", null included, counts as an ad.
     */
    public boolean isAds() {
        return !SOURCE_VIDEO.equals(mSource);
    }

    public boolean hasKnownAdType() {
        return AdsSource.isKnownType(mSource);
    }

    ///////////////////// AdsItem /////////////////

    @Override
    public String getDoubleClickSz() {
        return null;
    }

    @Override
    public Map<String, String> getExtraParams() {
        return null;
    }

    /**
     * Every item reports VAST and never VMAP, with no size string and no extra parameters.
     */
    @Override
    public boolean isVast() {
        return true;
    }

    @Override
    public boolean isVmap() {
        return false;
    }

    private static final String SOURCE_VIDEO = "video";
}
