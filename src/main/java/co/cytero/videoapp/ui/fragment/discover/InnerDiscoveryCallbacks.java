/*
 * Requests that rows of the discover list send up to the discover screen. They cover clicks on
 * channels, playlists, featured videos and more buttons, picking a video by index in its channel,
 * paging a shelf, and showing or fetching a channel's content for a shelf holder.
 */
package co.cytero.videoapp.ui.fragment.discover;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.FeaturedVideoItem;
import co.cytero.core.api.model.Playlist;

/**
 * What the rows of the discover list ask of the discover screen.
 */
public interface InnerDiscoveryCallbacks {
    void onChannelDetailsClick(Channel channel);

    void onPlaylistSelected(Playlist playlist);

    void onFeaturedVideoClick(FeaturedVideoItem item);

    void onMoreActionsClicked(Channel channel, int position);

    void onContextMenuClicked(FeaturedVideoItem videoItem);

    void sendChannelSelected(Channel channel, Integer videoIndex);

    void loadMoreVideosIfNeeded(RecyclerView view, Channel channel);

    void showOrRequestChannel(Channel channel, ShelfViewHolder holder, ChannelBinder channelBinder);
}
