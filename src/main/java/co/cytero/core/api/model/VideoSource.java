package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a video comes from; its uid goes into ad requests.
 */
public class VideoSource implements Serializable {

    @SerializedName("uid")
    private String mUid;

    public String getUid() {
        return mUid;
    }
}
