package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A series as its own call answers it: the item with its seasons.
 */
public class SeriesVideoItem extends VideoItem {

    @SerializedName("seasons")
    private List<Season> mSeasons;

    public List<Season> getSeasons() {
        return mSeasons;
    }
}
