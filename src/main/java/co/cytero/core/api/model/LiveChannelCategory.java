package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A group of EPG channels. The app also builds its own headers (recently watched, all channels),
 * which have a name and no uid.
 */
public class LiveChannelCategory {

    @SerializedName("id")
    public String uid;

    @SerializedName("name")
    public String name;
}
