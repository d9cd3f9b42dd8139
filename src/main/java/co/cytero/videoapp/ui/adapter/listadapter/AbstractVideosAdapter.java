package co.cytero.videoapp.ui.adapter.listadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.ui.fragment.discover.DiscoverViewModel;

import java.util.List;
import java.util.Set;

/**
 * The items of one channel shelf. Items are matched by uid; every submitted list rebinds the shown
 * rows as well, so state kept outside the items (lock icons) follows. Lock icons are those set
 * here, or while none are, those of the discover screen.
 */
public abstract class AbstractVideosAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapter<VideoItem, VH> {

    private static final DiffUtil.ItemCallback<VideoItem> DIFF = new DiffUtil.ItemCallback<VideoItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull VideoItem oldItem, @NonNull VideoItem newItem) {
            return oldItem.getUid().equals(newItem.getUid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull VideoItem oldItem, @NonNull VideoItem newItem) {
            return oldItem == newItem;
        }
    };

    protected final Channel channel;
    private Set<String> mLockedItems;

    protected AbstractVideosAdapter(Channel channel) {
        super(DIFF);
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setLockedItems(Set<String> lockedItems) {
        mLockedItems = lockedItems;
        notifyDataSetChanged();
    }

    protected boolean isLockIconShown(VideoItem item) {
        return mLockedItems != null ? mLockedItems.contains(item.getUid()) : DiscoverViewModel.isLockIconShown(item);
    }

    @Override
    public void submitList(List<VideoItem> list) {
        super.submitList(list, this::notifyDataSetChanged);
    }
}
