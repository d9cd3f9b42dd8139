/*
 * Gson fills the private fields from JSON, and plain getters expose them. The ImaVideoItem getters
 * return the same values for ad URL placeholders. Each is-method compares the raw type string with
 * one constant, so a missing or unknown type answers false to all five. Series links come from
 * episodeData: hasSeries and getSeriesUid use it, not seriesData.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video, movie, series, episode or live event; type says which.
 */
public class VideoItem implements Serializable, VideoMetadata, ImaVideoItem {

    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_MOVIE = "movie";
    public static final String TYPE_SERIES = "series";
    public static final String TYPE_EPISODE = "episode";
    /**
     * Camel case, so a type of live_event matches none of the constants.
     */
    public static final String TYPE_LIVE_EVENT = "liveEvent";

    @SerializedName("uid")
    private String mUid;
    @SerializedName("type")
    private String mType;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    /**
     * In milliseconds.
     */
    @SerializedName("duration")
    private long mDuration;
    @SerializedName("category")
    private String mCategoryName;
    @SerializedName("accessType")
    private String mAccessType;
    @SerializedName("lockIconVisible")
    private boolean isLockIconVisible;
    @SerializedName("thumbnail")
    private Thumbnail mThumbnail;
    @SerializedName("poster")
    private Thumbnail mPoster;
    @SerializedName("moviePoster")
    private Thumbnail mMoviePoster;
    @SerializedName("background")
    private Thumbnail mBackground;
    @SerializedName("source")
    private VideoSource mSource;
    @SerializedName("episodeData")
    private EpisodeData mEpisodeData;
    /**
     * A whole nested VideoItem, so the series record can arrive inside an episode with its own
     * title and art.
     */
    @SerializedName("seriesData")
    private VideoItem mSeriesData;

    public static class EpisodeData implements Serializable {

        @SerializedName("seriesUid")
        private String mSeriesUid;

        public String getSeriesUid() {
            return mSeriesUid;
        }
    }

    public String getUid() {
        return mUid;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAccessType() {
        return mAccessType;
    }

    public boolean isLockIconVisible() {
        return isLockIconVisible;
    }

    @Override
    public Thumbnail getThumbnail() {
        return mThumbnail;
    }

    public Thumbnail getPoster() {
        return mPoster;
    }

    public Thumbnail getMoviePoster() {
        return mMoviePoster;
    }

    public Thumbnail getBackground() {
        return mBackground;
    }

    public EpisodeData getEpisodeData() {
        return mEpisodeData;
    }

    /**
     * The series this episode belongs to, when the backend sends it.
     */
    public VideoItem getSeriesData() {
        return mSeriesData;
    }

    public boolean hasSeries() {
        // True only when episodeData exists with a non-null seriesUid; a set seriesData alone
        // leaves it false.
        return getSeriesUid() != null;
    }

    public boolean isVideo() {
        // The constant comes first, so a null type gives false instead of throwing; each is-method
        // below does the same.
        return TYPE_VIDEO.equals(mType);
    }

    public boolean isMovie() {
        return TYPE_MOVIE.equals(mType);
    }

    public boolean isSeries() {
        return TYPE_SERIES.equals(mType);
    }

    public boolean isEpisode() {
        return TYPE_EPISODE.equals(mType);
    }

    public boolean isLiveEvent() {
        return TYPE_LIVE_EVENT.equals(mType);
    }

    ///////////////////// ImaVideoItem /////////////////

    @Override
    public String getCategoryName() {
        return mCategoryName;
    }

    @Override
    public String getItemsDescription() {
        // Same value as getDescription, under the name ImaVideoItem asks for.
        return mDescription;
    }

    @Override
    public long getItemsDuration() {
        // Milliseconds as parsed; 0 when the JSON has no duration.
        return mDuration;
    }

    @Override
    public String getSeriesUid() {
        // Null when episodeData is missing, rather than throwing.
        return mEpisodeData != null ? mEpisodeData.getSeriesUid() : null;
    }

    @Override
    public String getItemsTitle() {
        return mTitle;
    }

    @Override
    public String getSourceUid() {
        // Uid of the nested source, or null when the JSON had no source.
        return mSource != null ? mSource.getUid() : null;
    }

    @Override
    public String getItemsUid() {
        return mUid;
    }

    @Override
    public String getItemVideoType() {
        // The raw type string, such as movie or liveEvent, not checked against the constants.
        return mType;
    }
}
