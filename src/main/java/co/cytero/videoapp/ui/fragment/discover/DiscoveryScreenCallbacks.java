/*
 * Actions the discover screen passes up to its host: opening a channel's details and choosing a
 * playlist.
 */
package co.cytero.videoapp.ui.fragment.discover;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Playlist;

/**
 * Implemented by the screen hosting DiscoverFragment.
 */
public interface DiscoveryScreenCallbacks {
    void onChannelDetailsClick(Channel channel);

    void onPlaylistSelected(Playlist playlist);
}
