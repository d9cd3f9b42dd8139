package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdsConfig implements Serializable {

    /**
     * Ad break positions in seconds from the start of the video.
     */
    @SerializedName("offsets")
    private List<Float> mOffsets;

    public List<Float> getOffsets() {
        return mOffsets;
    }
}
