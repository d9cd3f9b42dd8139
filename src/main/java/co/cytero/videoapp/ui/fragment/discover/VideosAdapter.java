/*
 * Binds a channel's videos, taken from the base adapter through getItem, to cards with a title, a
 * preview and a lock icon. Building an adapter registers its channel code with DiscoverViewModel,
 * so the shared lock-icon stream starts covering that channel. Taps report the channel and the
 * card's current position through InnerDiscoveryCallbacks.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.listadapter.AbstractVideosAdapter;
import co.cytero.videoapp.ui.util.BaseThumbViewHolder;

/**
 * Video cards of a channel shelf: a tap selects the item in its channel, the more button opens the
 * item's context menu.
 */
public class VideosAdapter extends AbstractVideosAdapter<VideosAdapter.VideoViewHolder> {

    private final InnerDiscoveryCallbacks mCallbacks;

    public VideosAdapter(Channel channel, InnerDiscoveryCallbacks callbacks) {
        super(channel);
        mCallbacks = callbacks;
        // A code already registered is ignored, so rebuilding a shelf's adapter adds no duplicate.
        DiscoverViewModel.onChannelShown(channel.getCode());
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoItem item = getItem(position);
        // Lock state is read when the card binds; a change of locked items shows only after the
        // card is rebound.
        holder.bind(item, isLockIconShown(item));
        // The position is looked up at tap time, not captured at bind, so inserts or moves since
        // binding still give the item's current index.
        holder.itemView.setOnClickListener(v -> mCallbacks.sendChannelSelected(channel, holder.getBindingAdapterPosition()));
        holder.moreActions.setOnClickListener(v -> mCallbacks.onMoreActionsClicked(channel, holder.getBindingAdapterPosition()));
    }

    static class VideoViewHolder extends BaseThumbViewHolder {
        private final TextView title;
        private final View lockIcon;
        final View moreActions;

        VideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            lockIcon = itemView.findViewById(R.id.lock_icon);
            moreActions = itemView.findViewById(R.id.more_actions);
        }

        void bind(VideoItem item, boolean locked) {
            title.setText(item.getTitle());
            lockIcon.setVisibility(locked ? View.VISIBLE : View.GONE);
            loadPreview(item, "Video " + item.getTitle());
        }
    }
}
