/*
 * Models a channel from the API, filled by Gson through the SerializedName keys, and also holds
 * built-in channels that initChannels creates from string resources and stores in static fields.
 * The type string decides behaviour: seven ChannelType values make a channel dynamic. For those,
 * the private static switches give the matching built-in channel, a fetch type of recent or
 * popular, and a video type of videos, movies or all. Content-type checks read the contentType
 * field, while equals, hashCode and toString use only code. initChannels must run before
 * dynamicChannels or getDynamicChannel, or they hand back nulls.
 */
package co.cytero.core.api.model;

import android.content.res.Resources;

import co.cytero.videoapp.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class Channel extends VideoGroup implements Serializable, ImaVideoGroup {

    public static final String DYNAMIC_VIDEO_TYPE_MOVIES = "movies";
    public static final String DYNAMIC_VIDEO_TYPE_ALL = "all";

    /**
     * Builds a new ten-entry array on each call, in this fixed order. It includes SEARCH, EXTRAS
     * and MOVIES, whose types are not dynamic, and leaves out MY_LIBRARY; entries are null until
     * initChannels has run.
     */
    public static Channel[] dynamicChannels() {
        return new Channel[] { SEARCH, RECENT, POPULAR, RECENT_MOVIES, POPULAR_MOVIES,
                RECENT_ALL, WATCH_LATER, CONTINUE_WATCHING, EXTRAS, MOVIES };
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean isSupportedChannelType() {
        if (ChannelType.CHANNEL.equals(type)) {
            return true;
        }
        if (getDynamicType() != null) {
            return true;
        }
        return false;
    }

    public static class ChannelType {
        public static final String CHANNEL = "channel";
        public static final String RECENT = "recent";
        public static final String POPULAR = "popular";
        public static final String POPULAR_MOVIES = "popularMovies";
        public static final String RECENT_MOVIES = "recentMovies";
        public static final String WATCH_LATER = "watchList";
        public static final String NEW = "recentAll";
        public static final String CONTINUE_WATCHING = "continue";
    }

    /**
     * Read from the JSON key "type", or from "channel" when that key is used instead; built-in
     * channels such as SEARCH set it to null.
     */
    @SerializedName(value = "type", alternate = "channel")
    public String type = ChannelType.CHANNEL;

    @SerializedName("name")
    public final String title;
    @SerializedName("channelId")
    public final String code;

    @SerializedName("contentType")
    public final String contentType;

    @SerializedName("artwork")
    private String artwork;
    @SerializedName("ads")
    public AdsConfig adsConfig;
    @SerializedName("searchOptions")
    public SearchOptions searchOptions;

    @SerializedName("artworkLinkUrl")
    private String artworkLinkUrl;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("showLogo")
    private boolean isThumbnailShown;
    @SerializedName("showArtwork")
    private boolean isArtworkShown;

    public static class ContentType {
        public static final String ANY = "any";
        public static final String VIDEOS = "videos";
        public static final String MOVIES = "movies";
        public static final String EPISODES =  "episodes";
        public static final String SERIES = "series";
        public static final String LIVE_EVENTS = "liveEvents";
    }

    public Channel(String code, String title, String contentType) {
        this.code = code;
        this.title = title;
        this.contentType = contentType;
    }

    /**
     * Delegates first so the title is resolved from the resource, then overwrites the default
     * type. A null type means isDynamic is false and getDynamicType is null.
     */
    private Channel(Resources res, String code, int titleResId, String type, String contentType) {
        this(code, res.getString(titleResId), contentType);
        this.type = type;
    }

    @Deprecated
    public Channel(String code, String title) {
        this(code, title, ContentType.ANY);
    }

    /**
     * The resolved title text is used as the code too, so for EXTRAS the code, and with it equals
     * and hashCode, follows the device language.
     */
    public Channel(Resources res, int titleResId, String contentType) {
        this(res.getString(titleResId), res.getString(titleResId), contentType);
    }


    public String getContentType() {
        // Null or empty reads as "any" only here; isSeries, isMovie and isLiveEvents compare the
        // raw field and return false for it.
        if (contentType == null || contentType.length() == 0) {
            return ContentType.ANY;
        }
        return contentType;
    }

    public boolean isSeries() {
        return ContentType.SERIES.equals(contentType);
    }
    public boolean isMovie() {
        return ContentType.MOVIES.equals(contentType);
    }
    public boolean isLiveEvents() {
        return ContentType.LIVE_EVENTS.equals(contentType);
    }
    public boolean isContinueWatching() {
        // Compares the lower-cased code, so the built-in channel with code "CONTINUE" matches
        // "continue".
        return ChannelType.CONTINUE_WATCHING.equals(getCodeLowercase());
    }

    public boolean isDynamic() {
        if (type != null) {
            return isDynamic(type);
        } else {
            return false;
        }
    }

    public String getDynamicType() {
        if (type != null) {
            return getDynamicType(type);
        } else {
            return null;
        }
    }

    public String getDynamicVideoType() {
        if (type != null) {
            return getDynamicVideoType(type);
        } else {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public AdsConfig getAdsConfig() {
        return adsConfig;
    }

    public String getCodeLowercase() {
        // Locale.ROOT keeps the result independent of the device locale, so language-specific case
        // rules cannot change the letters compared in isContinueWatching.
        return code.toLowerCase(Locale.ROOT);
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getBaseId() {
        return getChannelId();
    }

    @Override
    public String getName() {
        return getTitle();
    }

    @Override
    public String getChannelsTitle() {
        return getTitle();
    }

    @Override
    public String getChannelsCode() {
        return getCode();
    }

    public String getChannelId() {
        return getCode();
    }

    public String getArtwork() {
        return artwork;
    }

    public String getArtworkLinkUrl() {
        return artworkLinkUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isThumbnailShown() {
        return isThumbnailShown;
    }

    public boolean isArtworkShown() {
        return isArtworkShown;
    }

    public boolean hasArtworkLinkUrl() {
        return artworkLinkUrl != null && !artworkLinkUrl.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Channel)) {
            return false;
        }

        Channel channel = (Channel)o;
        return code.equals(channel.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }

    public static Channel SEARCH;
    private static Channel RECENT;
    private static Channel RECENT_ALL;
    private static Channel POPULAR;
    private static Channel RECENT_MOVIES;
    private static Channel MOVIES;
    private static Channel POPULAR_MOVIES;
    private static Channel WATCH_LATER;
    private static Channel CONTINUE_WATCHING;
    public static Channel MY_LIBRARY;
    public static Channel EXTRAS;

    /**
     * Replaces every built-in channel with a new object whose title comes from the given
     * resources, so a second call yields new instances. MOVIES gets "movies" as its type, which no
     * ChannelType switch matches, so it is not dynamic.
     */
    public static void initChannels(Resources res) {
        SEARCH = new Channel(res, "SEARCH", R.string.channel_search, null, ContentType.ANY);
        POPULAR = new Channel(res, "POPULAR", R.string.channel_popular, ChannelType.POPULAR, ContentType.ANY);
        RECENT = new Channel(res, "RECENT", R.string.channel_recent, ChannelType.RECENT, ContentType.ANY);
        POPULAR_MOVIES = new Channel(res, "POPULAR_MOVIES", R.string.channel_popular_movies, ChannelType.POPULAR_MOVIES, ContentType.MOVIES);
        RECENT_MOVIES = new Channel(res, "RECENT_MOVIES", R.string.channel_recent_movies, ChannelType.RECENT_MOVIES, ContentType.MOVIES);
        RECENT_ALL = new Channel(res, "NEW", R.string.channel_recent_all, ChannelType.NEW, ContentType.ANY);
        WATCH_LATER = new Channel(res, "WATCH_LIST", R.string.watch_later, ChannelType.WATCH_LATER, ContentType.ANY);
        CONTINUE_WATCHING = new Channel(res, "CONTINUE", R.string.continue_watching_channel, ChannelType.CONTINUE_WATCHING, ContentType.ANY);
        EXTRAS = new Channel(res, R.string.tab_extras, ContentType.ANY);
        MOVIES = new Channel(res, "MOVIES", R.string.channel_popular_movies, ContentType.MOVIES, ContentType.MOVIES);
        MY_LIBRARY = new Channel(res, "LIBRARY", R.string.library_channel, null, ContentType.ANY);
    }

    /**
     * Maps a ChannelType value to its built-in channel, e.g. "recentAll" to RECENT_ALL; "channel"
     * and unknown values give null, and a null argument makes the String switch throw
     * NullPointerException.
     */
    public static Channel getDynamicChannel(String type) {
        switch (type) {
            case ChannelType.RECENT:
                return RECENT;
            case ChannelType.POPULAR:
                return POPULAR;
            case ChannelType.RECENT_MOVIES:
                return RECENT_MOVIES;
            case ChannelType.POPULAR_MOVIES:
                return POPULAR_MOVIES;
            case ChannelType.WATCH_LATER:
                return WATCH_LATER;
            case ChannelType.NEW:
                return RECENT_ALL;
            case ChannelType.CONTINUE_WATCHING:
                return CONTINUE_WATCHING;
            default:
                return null;
        }
    }

    /**
     * Groups dynamic types by how they are fetched: "recentMovies", "watchList", "recentAll" and
     * "continue" collapse to "recent", and "popularMovies" to "popular".
     */
    private static String getDynamicType(String type) {
        switch (type) {
            case ChannelType.RECENT:
            case ChannelType.RECENT_MOVIES:
            case ChannelType.WATCH_LATER:
            case ChannelType.NEW:
            case ChannelType.CONTINUE_WATCHING:
                return ChannelType.RECENT;
            case ChannelType.POPULAR:
            case ChannelType.POPULAR_MOVIES:
                return ChannelType.POPULAR;
            default:
                return null;
        }
    }

    private static final String DYNAMIC_VIDEO_TYPE_VIDEOS = "videos";
    /**
     * "popular" gives "videos", "recentMovies" gives "movies", and "watchList", "recentAll" and
     * "continue" give "all"; anything else gives null.
     */
    private static String getDynamicVideoType(String type) {
        switch (type) {
            case ChannelType.POPULAR:
            case ChannelType.RECENT:
                return DYNAMIC_VIDEO_TYPE_VIDEOS;
            case ChannelType.POPULAR_MOVIES:
            case ChannelType.RECENT_MOVIES:
                return DYNAMIC_VIDEO_TYPE_MOVIES;
            case ChannelType.WATCH_LATER:
            case ChannelType.NEW:
            case ChannelType.CONTINUE_WATCHING:
                return DYNAMIC_VIDEO_TYPE_ALL;
            default:
                return null;
        }
    }

    /**
     * Accepts the same seven types getDynamicType maps, so isDynamic is true exactly when
     * getDynamicType is non-null.
     */
    private static boolean isDynamic(String type) {
        switch (type) {
            case ChannelType.RECENT:
            case ChannelType.POPULAR:
            case ChannelType.RECENT_MOVIES:
            case ChannelType.POPULAR_MOVIES:
            case ChannelType.WATCH_LATER:
            case ChannelType.NEW:
            case ChannelType.CONTINUE_WATCHING:
                return true;
            default:
                return false;
        }
    }

    /**
     * "episode" and "series" both give "series", and null or any unlisted value falls back to
     * "videos".
     */
    public static String getContentTypeByVideoType(String type) {
        if (type == null) {
            return ContentType.VIDEOS;
        }

        switch (type) {
            case "movie":
                return ContentType.MOVIES;
            case "episode":
            case "series":
                return ContentType.SERIES;
            case "liveEvent":
                return ContentType.LIVE_EVENTS;
        }

        return ContentType.VIDEOS;
    }
}
