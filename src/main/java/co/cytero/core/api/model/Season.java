package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {

    @SerializedName("episodes")
    private List<VideoItem> mEpisodes;

    public List<VideoItem> getEpisodes() {
        return mEpisodes;
    }
}
