/*
 * Playlist parsed from JSON that acts as a VideoGroup. getBaseId and getName return its id and
 * title, which PlaybackAnalytics sends as groupId and groupName.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

public class Playlist extends VideoGroup {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("thumbnail")
    private Thumbnail mThumbnail;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Thumbnail getThumbnail() {
        return mThumbnail;
    }

    @Override
    public String getBaseId() {
        return getId();
    }

    @Override
    public String getName() {
        return getTitle();
    }
}
