/*
 * Tracks a position in a list of seasons and their episodes. Each playNext call advances to the
 * following non-null episode and either hands it to the queue handler or reports that the queue is
 * done. The constructor locates the currently playing item once. After that, the two index fields
 * are the only state, and each call moves them forward from where the previous call left them.
 */
package co.cytero.tvapp.ui.playback;

import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoItem;

import java.util.List;

public class PlayNextEpisodeState extends PlayNextState {

    /**
     * May be null or empty; in both cases the index search does nothing and every lookup returns
     * null.
     */
    private final List<Season> mSeasons;
    /**
     * Both indexes start at 0 and stay there if the current item is not found. The first playNext
     * then tries episode 1 of season 0.
     */
    private int mCurrentSeason = 0;
    private int mCurrentEpisode = 0;

    public PlayNextEpisodeState(
            IVideoQueueHandler videoQueueHandler, VideoItem item,
            List<Season> seasons, VideoItem currentItem
    ) {
        super(videoQueueHandler);
        mSeasons = seasons;

        refreshEpisodeIndexes(item, currentItem);
    }

    @Override
    public void playNext() {
        playNextEpisode();
    }

    private void refreshEpisodeIndexes(
            VideoItem item, VideoItem currentItem
    ) {
        if (mSeasons == null || mSeasons.isEmpty()) return;

        // Scans seasons in order and keeps the first episode whose uid matches the current item,
        // skipping null episodes. The labelled break stops both loops at once.
        outer:
        for (int seasonIndex = 0; seasonIndex < mSeasons.size(); seasonIndex++) {
            List<VideoItem> episodes = mSeasons.get(seasonIndex).getEpisodes();
            for (int episodeIndex = 0; episodeIndex < episodes.size(); episodeIndex++) {
                VideoItem videoItem = episodes.get(episodeIndex);
                if (videoItem == null) continue;
                if (videoItem.getUid().equals(currentItem.getUid())) {
                    mCurrentSeason = seasonIndex;
                    mCurrentEpisode = episodeIndex;
                    break outer;
                }
            }
        }
    }

    private void playNextEpisode() {
        // The increment comes first because the indexes still point at the episode playing now.
        // Example: with seasons of 3 and 2 episodes and the current one at season 0, episode 2,
        // the index becomes 3, which is past the end. The scan then moves to season 1, episode 0
        // and plays that.
        mCurrentEpisode++;

        VideoItem nextItem = getNextEpisode();

        if (nextItem != null) {
            mVideoQueueHandler.initRequired(nextItem);
        } else {
            mVideoQueueHandler.onQueueCompleted();
        }
    }

    // Moves the current indexes forward to the next non-null episode, continuing into later seasons.
    private VideoItem getNextEpisode() {
        if (mSeasons == null || mSeasons.isEmpty()) return null;

        while (mCurrentSeason < mSeasons.size()) {
            List<VideoItem> episodes = mSeasons.get(mCurrentSeason).getEpisodes();
            while (mCurrentEpisode < episodes.size()) {
                VideoItem videoItem = episodes.get(mCurrentEpisode);
                if (videoItem != null) {
                    return videoItem;
                }
                mCurrentEpisode++;
            }
            mCurrentEpisode = 0;
            mCurrentSeason++;
        }

        return null;
    }
}
