/*
 * Binds an array of featured videos to carousel pages, one page per array element in order. Each
 * bind sets the title, the image and the visibility of the more button. It also attaches click
 * listeners that report the bound item to the InnerDiscoveryCallbacks given at construction; with
 * no callbacks, taps do nothing.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.CoreApplication;
import co.cytero.core.api.model.FeaturedVideoItem;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.view.CyteroImageView;

/**
 * Pages of the featured carousel: a tap opens the video, the more button its context menu.
 */
public class FeaturedPagerAdapter extends RecyclerView.Adapter<FeaturedPagerAdapter.FeaturedPageHolder> {

    /**
     * Held as passed, not copied; a position indexes straight into it, so its length is the page
     * count.
     */
    private final FeaturedVideoItem[] mVideos;
    private final LayoutInflater mInflater;
    private final InnerDiscoveryCallbacks mCallbacks;

    FeaturedPagerAdapter(FeaturedVideoItem[] videos, Context context, InnerDiscoveryCallbacks callbacks) {
        mVideos = videos;
        mInflater = LayoutInflater.from(context);
        mCallbacks = callbacks;
    }

    @Override
    public FeaturedPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeaturedPageHolder(mInflater.inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(FeaturedPageHolder holder, int position) {
        FeaturedVideoItem item = mVideos[position];
        holder.title.setText(item.getTitle());
        holder.image.setLogSubject("Featured " + item.getTitle());
        // The background image is preferred; the thumbnail is used only when getBackground returns
        // null.
        holder.image.showThumbnail(item.getBackground() != null ? item.getBackground() : item.getThumbnail());
        // Read from the app config on every bind, so a changed setting shows on pages as they are
        // rebound.
        holder.more.setVisibility(CoreApplication.Companion.getConfig().getSettings().getFeaturedVideoInfoEnabled() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item; a later bind of the holder replaces both
        // listeners, so a tap reports the item currently shown.
        holder.itemView.setOnClickListener(v -> {
            if (mCallbacks != null) {
                mCallbacks.onFeaturedVideoClick(item);
            }
        });
        holder.more.setOnClickListener(v -> {
            if (mCallbacks != null) {
                mCallbacks.onContextMenuClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVideos.length;
    }

    static class FeaturedPageHolder extends RecyclerView.ViewHolder {
        final CyteroImageView image;
        final TextView title;
        final View more;

        FeaturedPageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.featured_image);
            title = itemView.findViewById(R.id.featured_title);
            more = itemView.findViewById(R.id.more_actions);
        }
    }
}
