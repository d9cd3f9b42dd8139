/*
 * Holds one horizontal shelf row: a title bar, a RecyclerView of items, left and right arrow
 * buttons, and progress and empty indicators. Binders call setupScrolling and setupList before
 * giving the list an adapter. The visibility helpers then fade the arrows and indicators in or
 * out, while setScrollVisibility switches the arrows at once. The channel field carries the
 * channel set for this row.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.videoapp.R;
import co.cytero.videoapp.util.AnimUtil;

public class ShelfViewHolder extends RecyclerView.ViewHolder {

    Channel channel;

    final View titleContainer;

    final TextView title;

    final View moreIcon;

    final RecyclerView videos;

    final ImageButton leftScroll;

    final ImageButton rightScroll;

    final View progress;

    final View empty;

    /**
     * This is the number of pixels scrolled per tick while an arrow is held. The left arrow uses
     * the negated value.
     */
    private static final int CHANNEL_ARROW_SCROLL_STEP = 20;

    ShelfViewHolder(View itemView) {
        super(itemView);

        titleContainer = itemView.findViewById(R.id.channel_title_container);
        title = itemView.findViewById(R.id.channel_title);
        moreIcon = itemView.findViewById(R.id.ic_more);
        videos = itemView.findViewById(R.id.videos);
        leftScroll = itemView.findViewById(R.id.scroll_left);
        rightScroll = itemView.findViewById(R.id.scroll_right);
        progress = itemView.findViewById(R.id.progress);
        empty = itemView.findViewById(R.id.empty);
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Gives the list a new horizontal LinearLayoutManager and drops any previous adapter, so a
     * recycled holder starts empty until the caller sets its own adapter.
     */
    void setupList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());

        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        videos.setLayoutManager(layoutManager);
        videos.setAdapter(null);

    }

    /**
     * Each call replaces both arrows' touch listeners with new ones built from this holder.
     */
    void setupScrolling() {
        leftScroll.setOnTouchListener(new ScrollChannelTouchListener(this, -CHANNEL_ARROW_SCROLL_STEP));
        rightScroll.setOnTouchListener(new ScrollChannelTouchListener(this, CHANNEL_ARROW_SCROLL_STEP));
    }

    void updateScrollVisibility() {
        // canScrollHorizontally(-1) is true when content lies left of the viewport, and (1) when
        // it lies to the right. Each arrow therefore shows only where there is more to scroll
        // toward.
        updateScrollVisibility(videos.canScrollHorizontally(-1),
                videos.canScrollHorizontally(1));
    }

    void updateScrollVisibility(boolean visibleLeft, boolean visibleRight) {
        if (!isAdded()) {
            return;
        }

        AnimUtil.changeVisibilityWithFade(leftScroll, visibleLeft);
        AnimUtil.changeVisibilityWithFade(rightScroll, visibleRight);
    }

    /**
     * This switches the arrows at once with no fade. A hidden arrow becomes GONE and gives up its
     * layout space.
     */
    void setScrollVisibility(boolean visibleLeft, boolean visibleRight) {
        leftScroll.setVisibility(visibleLeft ? View.VISIBLE : View.GONE);
        rightScroll.setVisibility(visibleRight ? View.VISIBLE : View.GONE);
    }

    void setProgressVisible(boolean visible) {
        if (!isAdded()) {
            return;
        }

        AnimUtil.changeVisibilityWithFade(progress, visible);
    }

    void setEmptyViewVisible(boolean visible) {
        if (!isAdded()) {
            return;
        }

        AnimUtil.changeVisibilityWithFade(empty, visible);
    }

    private boolean isAdded() {
        return true;
    }

}
