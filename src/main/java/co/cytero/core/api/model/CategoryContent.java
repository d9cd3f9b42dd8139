/*
 * Adds the featured videos, playlists and channels arrays, which Gson fills, to the category id
 * and title from Content. The has-methods and isEmpty treat a null array like an empty one.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shelves of a discover category: featured videos, playlists and channels.
 */
public class CategoryContent extends Content {

    @SerializedName("featuredVideos")
    private FeaturedVideoItem[] mFeaturedVideos;
    @SerializedName("playlists")
    private Playlist[] mPlaylists;
    @SerializedName("channels")
    private Channel[] mChannels;

    public boolean hasFeaturedVideos() {
        return mFeaturedVideos != null && mFeaturedVideos.length > 0;
    }

    public FeaturedVideoItem[] getFeaturedVideos() {
        return mFeaturedVideos;
    }

    public boolean hasPlaylists() {
        return mPlaylists != null && mPlaylists.length > 0;
    }

    public Playlist[] getPlaylists() {
        return mPlaylists;
    }

    public Channel[] getChannels() {
        return mChannels;
    }

    public void setChannels(List<Channel> channels) {
        // Copies the list into a new array, so later changes to the list are not seen; a null list
        // throws.
        mChannels = channels.toArray(new Channel[0]);
    }

    public boolean isEmpty() {
        // Channels have no has-method, so the same null-or-empty test is written inline.
        return !hasFeaturedVideos() && !hasPlaylists() && (mChannels == null || mChannels.length == 0);
    }
}
