package co.cytero.tvapp.ui.playback;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;

/**
 * Picks the item to play after the current one ends and hands it to the queue handler.
 */
public abstract class PlayNextState {

    protected final IVideoQueueHandler mVideoQueueHandler;

    protected PlayNextState(IVideoQueueHandler videoQueueHandler) {
        mVideoQueueHandler = videoQueueHandler;
    }

    public abstract void playNext();

    /**
     * Plays on through the channel's cached items.
     */
    public static PlayNextState ofChannel(IVideoQueueHandler videoQueueHandler, Channel channel,
                                          VideoItem item, ICacheRepository cacheRepository) {
        return new PlayNextVideoState(videoQueueHandler, channel, item, cacheRepository) {
        };
    }
}
