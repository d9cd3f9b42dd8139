package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The ads of the app or of a channel: the ad server's item (its source picks the URL builder) and
 * the ad breaks' offsets.
 */
public class AdsConfig implements AdsItem, Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("source")
    private String mSource;

    @SerializedName("sz")
    private String mDoubleClickSz;

    @SerializedName("params")
    private Map<String, String> mExtraParams;

    @SerializedName("vmap")
    private boolean mVmap;

    /**
     * Ad break positions in seconds from the start of the video.
     */
    @SerializedName("offsets")
    private List<Float> mOffsets;

    public List<Float> getOffsets() {
        return mOffsets;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getSource() {
        return mSource;
    }

    @Override
    public String getDoubleClickSz() {
        return mDoubleClickSz;
    }

    @Override
    public Map<String, String> getExtraParams() {
        return mExtraParams;
    }

    @Override
    public boolean isVast() {
        return !mVmap;
    }

    @Override
    public boolean isVmap() {
        return mVmap;
    }
}
