/*
 * Binds one channel to a horizontal shelf row: title, minimum height, a details button for
 * non-dynamic channels, a scroll listener that asks for more videos, and two item decorations.
 * Each binder creates its decorations lazily and keeps them. Because row views are reused, bind
 * first removes a decoration of the same class already attached to the list, and unbind removes
 * the cached ones, detaches the adapter and resets the scroll indicators. Loading the shelf's
 * content is left to callbacks.showOrRequestChannel at the end of bind.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.content.res.Resources;
import android.view.View;

import androidx.core.util.Predicate;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.AdaptiveHeightDecorator;
import co.cytero.videoapp.ui.adapter.SpacesItemDecoration;
import co.cytero.videoapp.ui.adapter.SpacesItemDecorationKt;
import co.cytero.videoapp.ui.settings.AppearanceConfig;

public class ChannelBinder extends VideoGroupBinder {
    /**
     * Decorations this binder added, kept so unbind removes exactly these; created on first use.
     */
    private RecyclerView.ItemDecoration offsetDecorator = null;
    private RecyclerView.ItemDecoration adaptiveHeightDecorator = null;
    final Channel channel;

    ChannelBinder(Channel channel) {
        super(TYPE_VIDEO);
        this.channel = channel;
    }

    @Override
    void bind(RecyclerView.ViewHolder holder, InnerDiscoveryCallbacks callbacks) {
        ShelfViewHolder viewHolder = (ShelfViewHolder) holder;
        Resources resources = viewHolder.itemView.getResources();

        // The minimum height is applied before any videos arrive; the same value sizes the
        // adaptive height decorator.
        int channelMinHeight = AppearanceConfig.get().getChannelMinHeight(holder.itemView.getContext(), channel);
        viewHolder.videos.setMinimumHeight(channelMinHeight);

        viewHolder.setupScrolling();
        viewHolder.videos.setFocusableInTouchMode(false);
        viewHolder.videos.setFocusable(false);

        String loadingHint = resources.getString(R.string.hint_loading, channel.title);
        viewHolder.progress.setContentDescription(loadingHint);

        viewHolder.videos.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                viewHolder.updateScrollVisibility();
                // Only horizontal movement triggers paging, and callbacks may be null at that
                // point.
                if (dx != 0 && callbacks != null) {
                    callbacks.loadMoreVideosIfNeeded(viewHolder.videos, channel);
                }
            }
        });

        viewHolder.title.setText(channel.title);
        // Dynamic channels get no details button; the icon is hidden with GONE so it takes no
        // space.
        if (!channel.isDynamic()) {
            final String description = viewHolder.itemView.getResources().getString(R.string.hint_show_channel_details, channel.title);
            viewHolder.moreIcon.setContentDescription(description);

            viewHolder.moreIcon.setOnClickListener(view -> {
                if (callbacks != null) {
                    callbacks.onChannelDetailsClick(channel);
                }
            });
            viewHolder.moreIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreIcon.setVisibility(View.GONE);
        }

        viewHolder.setupList();
        setupOffsetDecorator(viewHolder.videos);
        setupAdaptiveHeightDecorator(viewHolder.videos);

        // Unlike the listeners above, callbacks is dereferenced directly here, so bind needs
        // non-null callbacks.
        callbacks.showOrRequestChannel(channel, viewHolder, this);
    }

    private void setupOffsetDecorator(RecyclerView recyclerView) {
        // The reused list may still carry a spacing decoration from a previous binder; only the
        // first match is removed before this binder's own is added.
        RecyclerView.ItemDecoration oldDecoration = findDecorator(recyclerView, itemDecoration -> itemDecoration instanceof SpacesItemDecoration);
        if (oldDecoration != null) {
            recyclerView.removeItemDecoration(oldDecoration);
        }
        recyclerView.addItemDecoration(getOffsetDecorator(recyclerView));
    }

    private void setupAdaptiveHeightDecorator(RecyclerView recyclerView) {
        RecyclerView.ItemDecoration oldDecoration = findDecorator(recyclerView, itemDecoration -> itemDecoration instanceof AdaptiveHeightDecorator);
        if (oldDecoration != null) {
            recyclerView.removeItemDecoration(oldDecoration);
        }
        // The height only matters when the decorator is first created; later binds reuse the
        // cached instance with its original height.
        int channelMinHeight = AppearanceConfig.get().getChannelMinHeight(recyclerView.getContext(), channel);
        recyclerView.addItemDecoration(getAdaptiveHeightDecorator(channelMinHeight));
    }

    /**
     * Linear scan over the attached decorations, returning the first match, or null if none match.
     */
    private RecyclerView.ItemDecoration findDecorator(RecyclerView recyclerView, Predicate<RecyclerView.ItemDecoration> predicate) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration decoration = recyclerView.getItemDecorationAt(i);
            if (predicate.test(decoration)) {
                return decoration;
            }
        }
        return null;
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {
        super.unbind(holder);
        ShelfViewHolder viewHolder = (ShelfViewHolder) holder;
        // Detaching the adapter and this binder's decorations leaves the view ready for whichever
        // binder reuses it next.
        viewHolder.videos.setAdapter(null);
        if (offsetDecorator != null) {
            viewHolder.videos.removeItemDecoration(offsetDecorator);
            offsetDecorator = null;
        }
        if (adaptiveHeightDecorator != null) {
            viewHolder.videos.removeItemDecoration(adaptiveHeightDecorator);
            adaptiveHeightDecorator = null;
        }
        viewHolder.setScrollVisibility(false, false);
    }

    private RecyclerView.ItemDecoration getOffsetDecorator(View parent) {
        if (offsetDecorator != null) {
            return offsetDecorator;
        }
        // Spacing is the small_margin dimension converted to whole pixels; the instance is created
        // once per binder.
        offsetDecorator = SpacesItemDecorationKt.FixedSpacesItemDecoration
                (parent.getResources().getDimensionPixelSize(R.dimen.small_margin));
        return offsetDecorator;
    }

    private RecyclerView.ItemDecoration getAdaptiveHeightDecorator(int minHeight) {
        if (adaptiveHeightDecorator != null) {
            return adaptiveHeightDecorator;
        }

        adaptiveHeightDecorator = new AdaptiveHeightDecorator(minHeight);
        return adaptiveHeightDecorator;
    }
}
