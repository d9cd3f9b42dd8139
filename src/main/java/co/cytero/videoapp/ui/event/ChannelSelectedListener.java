/*
 * Callbacks a host screen gets when the user picks something from a channel list: a movie, a live
 * event, or an item of a channel. The three onChannelSelected overloads differ in how the chosen
 * item and the list are passed.
 */
package co.cytero.videoapp.ui.event;

import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implemented by the screen hosting channel lists: an item was picked from a channel.
 */
public interface ChannelSelectedListener {
    void onMovieSelected(Channel channel, VideoItem videoItem);

    void onLiveEventSelected(Channel channel, VideoItem videoItem);

    /**
     * Gives the item's position in the list instead of the item.
     */
    void onChannelSelected(Category category, Channel channel, int position, List<VideoItem> videoItems);

    /**
     * Takes the item and an ArrayList; the overload after it takes no list.
     */
    void onChannelSelected(Category category, Channel channel, VideoItem videoItem, ArrayList<VideoItem> videoItems);

    void onChannelSelected(Category category, Channel channel, VideoItem videoItem);
}
