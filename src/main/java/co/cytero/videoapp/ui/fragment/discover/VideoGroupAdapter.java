/*
 * Drives the discovery list with one row per VideoGroupBinder. Each row's view type comes from its
 * binder, and binding and recycling are handed to that binder. Video and playlist rows share the
 * shelf layout; every other type inflates the featured carousel, and the newest featured holder is
 * remembered so that clear can stop its auto-scroll. clear also drops the callbacks, so later
 * binds pass null, and it disposes every binder.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.videoapp.R;

import java.util.List;

public class VideoGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;

    private final List<VideoGroupBinder> binders;

    private InnerDiscoveryCallbacks mInnerDiscoveryCallbacks;

    /**
     * point to featuredViewHolder so it can be cleaned up
     */
    private FeaturedViewHolder mFeaturedViewHolder = null;

    VideoGroupAdapter(List<VideoGroupBinder> binders, Context context,
                      InnerDiscoveryCallbacks innerDiscoveryCallbacks) {
        mInflater = LayoutInflater.from(context);

        this.binders = binders;

        mInnerDiscoveryCallbacks = innerDiscoveryCallbacks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VideoGroupBinder.TYPE_VIDEO || viewType == VideoGroupBinder.TYPE_PLAYLISTS) {
            final View view = mInflater.inflate(R.layout.item_channel_videos, parent, false);

            return new ShelfViewHolder(view);
        } else {
            final View view = mInflater.inflate(R.layout.inc_featured, parent, false);

            return mFeaturedViewHolder = new FeaturedViewHolder(view);
        }
    }

    public void clear() {
        mInnerDiscoveryCallbacks = null;

        if (mFeaturedViewHolder != null) {
            mFeaturedViewHolder.cancelFeaturedAutoScroll();
            mFeaturedViewHolder = null;
        }

        for (VideoGroupBinder binder : binders) {
            binder.dispose();
        }
    }

    void remove(VideoGroupBinder binder) {
        // An unknown binder gives -1 and the call returns without notifying. The index is read
        // before removal because notifyItemRemoved needs the old position.
        final int position = binders.indexOf(binder);

        if (position == -1) {
            return;
        }

        binders.remove(binder);

        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return binders.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Partial updates go to the binder's payload-aware bind. With no payloads, super calls the
        // two-argument onBindViewHolder below for a full bind.
        if (!payloads.isEmpty()) {
            binders.get(position).bind(holder, mInnerDiscoveryCallbacks, payloads);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the current binder list are ignored instead of throwing.
        if (position != RecyclerView.NO_POSITION && position < binders.size()) {
            binders.get(position).bind(holder, mInnerDiscoveryCallbacks);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // The layout position picks the binder for this holder, and that binder then releases its
        // subscriptions and any state it set during bind.
        final int position = holder.getLayoutPosition();

        if (position != RecyclerView.NO_POSITION && position < binders.size()) {
            binders.get(position).unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        final int position = holder.getLayoutPosition();

        if (position != RecyclerView.NO_POSITION && position < binders.size()) {
            binders.get(position).unbind(holder);
        }

        // Returning true lets RecyclerView recycle the holder even if it still has transient
        // state. By this point the binder has already let go of it.
        return true;
    }

    @Override
    public int getItemCount() {
        return binders.size();
    }
}
