package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {

    @SerializedName("episodes")
    private List<VideoItem> mEpisodes;

    public List<VideoItem> getEpisodes() {
        return mEpisodes;
    }

    /**
     * The first episode of these seasons whose uid is this one, or their first episode for null;
     * null when there is none.
     */
    public static VideoItem episodeWithUid(List<Season> seasons, String uid) {
        for (Season season : seasons) {
            for (VideoItem episode : season.getEpisodes()) {
                if (uid == null || uid.equals(episode.getUid())) {
                    return episode;
                }
            }
        }
        return null;
    }
}
