/*
 * Turns a channel pick into the right call on the host activity, cast to ChannelSelectedListener:
 * movies and series, live events and ordinary channels each go to their own listener method. The
 * listener is held from onActivityCreated until onDestroyView, and the two routing overloads that
 * check it send nothing while it is absent.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;

import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.ui.event.ChannelSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseSelectChannelFragment extends FragmentWithLandActionBar {
    protected ChannelSelectedListener mChannelSelectedListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mChannelSelectedListener = (ChannelSelectedListener) getActivity();
    }

    protected void sendChannelSelected(Category category, Channel channel, int position, List<VideoItem> videoItems) {
        DPLog.i("Selected channel [%s] of type [%s], index [%d]", channel.code, channel.getContentType(), position);

        if (mChannelSelectedListener != null) {
            // A null list sends nothing. Otherwise position must be a valid index or get throws,
            // and a null item at that index also sends nothing.
            VideoItem videoItem = videoItems != null ? videoItems.get(position) : null;
            if (videoItem != null) {
                // Checks run in order, so a movie channel holding a live-event item still goes to
                // onMovieSelected.
                if (channel.isMovie() || channel.isSeries()) {
                    mChannelSelectedListener.onMovieSelected(channel, videoItem);
                } else if (channel.isLiveEvents() || videoItem.isLiveEvent()) {
                    mChannelSelectedListener.onLiveEventSelected(channel, videoItem);
                } else if ("all".equals(channel.getDynamicVideoType())){
                    mChannelSelectedListener.onChannelSelected(category, channel, 0, Collections.singletonList(videoItem));
                } else {
                    mChannelSelectedListener.onChannelSelected(category, channel, position, videoItems);
                }
            }
        }
    }

    protected void sendChannelSelected(Category category, Channel channel, VideoItem videoItem, ArrayList<VideoItem> videoItems) {
        DPLog.i("Selected channel [%s], video [%s]", channel.code, videoItem.getUid());

        if (mChannelSelectedListener != null) {
            if (channel.isMovie() || channel.isSeries()) {
                mChannelSelectedListener.onMovieSelected(channel, videoItem);
            } else if (channel.isLiveEvents()) {
                mChannelSelectedListener.onLiveEventSelected(channel, videoItem);
            } else {
                mChannelSelectedListener.onChannelSelected(category, channel, videoItem, videoItems);
            }
        }
    }

    /**
     * Unlike the other overloads, this calls the listener without a null check, so it must only
     * run between onActivityCreated and onDestroyView.
     */
    protected void sendChannelSelected(Category category, Channel channel, VideoItem videoItem) {
        DPLog.i("Selected channel [%s], video [%s]", channel.code, videoItem.getUid());
        mChannelSelectedListener.onChannelSelected(category, channel, videoItem);
    }

    @Override
    public void onDestroyView() {
        mChannelSelectedListener = null;
        super.onDestroyView();
    }

    @Override
    protected int getAvailableOrientations() {
        // Bit mask of portrait (1) and landscape (2), so both orientations are allowed.
        return 3;
    }
}
