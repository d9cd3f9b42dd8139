package co.cytero.videoapp.ui.fragment.directory;

import co.cytero.core.api.model.Channel;

/**
 * Implemented by the screen hosting the channel grid.
 */
public interface ChannelCallback {
    void onChannelClick(Channel channel);
}
