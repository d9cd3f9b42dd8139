/*
 * Plays the next video from a channel's cached item list. The constructor finds where the given
 * item sits in that list, and each playNext steps one place forward, reading the list from the
 * cache again on every call.
 */
package co.cytero.tvapp.ui.playback;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;

import java.util.ArrayList;

public abstract class PlayNextVideoState extends PlayNextState {

    protected final Channel mChannel;
    /**
     * Stays 0 if the list is null or the item is not in it. If the uid occurs more than once, the
     * last match wins because the loop never stops early.
     */
    private int currentVideoIdx;
    protected final ICacheRepository mCacheRepository;

    PlayNextVideoState(
            IVideoQueueHandler videoQueueHandler,
            Channel channel, VideoItem item,
            ICacheRepository cacheRepository
    ) {
        super(videoQueueHandler);
        mChannel = channel;
        mCacheRepository = cacheRepository;

        ArrayList<VideoItem> channelsItems = cacheRepository.getChannelsItems(channel.getChannelId());

        if (channelsItems != null) {
            for (int i = 0; i < channelsItems.size(); i++) {
                if (item.getUid().equals(channelsItems.get(i).getUid())) {
                    currentVideoIdx = i;
                }
            }
        }
    }

    @Override
    public void playNext() {
        ArrayList<VideoItem> channelsItems = mCacheRepository.getChannelsItems(mChannel.getChannelId());
        // The index is incremented only when the list is non-null, so a missing list leaves the
        // position unchanged. Example: at index 4 of 5 items it becomes 5, which is not below 5,
        // so the queue is reported complete.
        if (channelsItems != null && ++currentVideoIdx < channelsItems.size()) {
            mVideoQueueHandler.initRequired(channelsItems.get(currentVideoIdx));
        } else {
            mVideoQueueHandler.onQueueCompleted();
        }
    }
}
