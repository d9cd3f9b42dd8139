/*
 * Builds the directory grid's channel cells from a fixed list. Every cell is forced to a square of
 * mItemSize pixels, and a tap is forwarded to the callback while one is set. setItemSize changes
 * the size for cells bound afterwards, and clearCallbacks removes the callback so that later taps
 * do nothing.
 */
package co.cytero.videoapp.ui.fragment.directory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.videoapp.R;

import java.util.List;

/**
 * Square channel cells of the directory grid; a tap goes to the host's ChannelCallback.
 */
public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder> {

    private final List<Channel> mChannels;
    private ChannelCallback mCallback;
    /**
     * Used for both width and height. Only cells bound after a change pick up a new value, so the
     * grid must be refreshed for visible cells to resize.
     */
    private int mItemSize;

    public ChannelsAdapter(List<Channel> channels, ChannelCallback callback, int itemSize) {
        mChannels = channels;
        mCallback = callback;
        mItemSize = itemSize;
    }

    public void setItemSize(int itemSize) {
        mItemSize = itemSize;
    }

    /**
     * After this call, click listeners that are already attached stay in place but find a null
     * callback and do nothing.
     */
    public void clearCallbacks() {
        mCallback = null;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_channel, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        Channel channel = mChannels.get(position);
        // The inflated layout params are reused and overwritten. This relies on the parent having
        // given the item view params at inflation.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = mItemSize;
        params.height = mItemSize;
        holder.itemView.setLayoutParams(params);
        holder.title.setText(channel.getTitle());
        // The channel is captured when the cell is bound. A rebind replaces the listener with one
        // for the new position's channel.
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onChannelClick(channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChannels.size();
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ChannelViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
