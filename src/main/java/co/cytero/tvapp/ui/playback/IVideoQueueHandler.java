package co.cytero.tvapp.ui.playback;

import co.cytero.core.api.model.VideoItem;

/**
 * Told what to play when the current item ends.
 */
public interface IVideoQueueHandler {

    void initRequired(VideoItem nextItem);

    void onQueueCompleted();
}
