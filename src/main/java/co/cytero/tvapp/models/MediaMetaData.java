/*
 * Holds what the player needs about one video item: the channel and item ids fixed at
 * construction, plus a source path, title, artist name and background thumbnail set afterwards. It
 * implements Parcelable so it can travel in an Intent or Bundle, with CREATOR rebuilding it
 * through the Parcel constructor.
 */
package co.cytero.tvapp.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaMetaData implements Parcelable {

    /**
     * Only the Parcel constructor assigns this; objects built from ids keep it null, and it is
     * still written and read as a nullable parcelable.
     */
    private Uri    mMediaSourceUri  = null;
    private String mMediaSourcePath;
    private String mMediaTitle;
    private String mMediaArtistName;
    private String mBgThumbnail;
    private final String mVideoItemUid;
    private final String mChannelId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one order must be
     * made to the other, or values land in the wrong fields.
     */
    public MediaMetaData(Parcel in) {
        mMediaSourceUri = in.readParcelable(null);
        mMediaSourcePath = in.readString();
        mMediaTitle = in.readString();
        mMediaArtistName = in.readString();
        mBgThumbnail = in.readString();
        mChannelId = in.readString();
        mVideoItemUid = in.readString();
    }

    /**
     * The other fields stay null until their setters run.
     */
    public MediaMetaData(String channelId, String itemUid) {
        this.mChannelId = channelId;
        this.mVideoItemUid = itemUid;
    }

    public String getMediaSourcePath() {
        return mMediaSourcePath;
    }

    public void setMediaSourcePath(String mMediaSourcePath) {
        this.mMediaSourcePath = mMediaSourcePath;
    }

    public String getMediaTitle() {
        return mMediaTitle;
    }

    public void setMediaTitle(String mMediaTitle) {
        this.mMediaTitle = mMediaTitle;
    }

    public String getMediaArtistName() {
        return mMediaArtistName;
    }

    public void setMediaArtistName(String mMediaArtistName) {
        this.mMediaArtistName = mMediaArtistName;
    }

    public String getBgThumbnail() {
        return mBgThumbnail;
    }

    public void setBgThumbnail(String mBgThumbnail) {
        this.mBgThumbnail = mBgThumbnail;
    }

    public String getVideoItemUid() {
        return mVideoItemUid;
    }

    public String getChannelId() {
        return mChannelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(mMediaSourceUri, flags);
        dest.writeString(mMediaSourcePath);
        dest.writeString(mMediaTitle);
        dest.writeString(mMediaArtistName);
        dest.writeString(mBgThumbnail);
        dest.writeString(mChannelId);
        dest.writeString(mVideoItemUid);
    }

    public static final Creator<MediaMetaData> CREATOR = new Creator<MediaMetaData>() {

        @Override
        public MediaMetaData createFromParcel(Parcel in) {
            return new MediaMetaData(in);
        }

        @Override
        public MediaMetaData[] newArray(int size) {
            return new MediaMetaData[size];
        }
    };
}
