/*
 * Binds one channel's horizontal guide row, where each entry is either a Space gap or a programme
 * cell, and both are bound through IBinder. A tap on a programme entry tells the EpgStateHandler
 * which channel and programme were picked, then runs the callback the channel list passed in.
 * Binds with payloads go straight to bindPayloads, so cells can update their selection look
 * without a full bind. This adapter stores no selection itself; cells ask the state handler
 * through isSelectedChannel.
 */
package co.cytero.videoapp.ui.adapter.epg.programs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.fragment.epg.EpgStateHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel's row of the guide: programmes and the gaps between them. A tap on a programme
 * selects the channel.
 */
public class EpgProgramsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PROGRAM = 0;
    private static final int TYPE_SPACE = 1;

    private final LiveChannel mChannel;
    private final ArrayList<LiveChannel.IntervalEntry> mItems;
    private final EpgStateHandler mStateHandler;
    private final Runnable mOnSelectionChanged;

    public EpgProgramsAdapter(LiveChannel channel, ArrayList<LiveChannel.IntervalEntry> items,
                              EpgStateHandler stateHandler, Runnable onSelectionChanged) {
        mChannel = channel;
        mItems = items;
        mStateHandler = stateHandler;
        mOnSelectionChanged = onSelectionChanged;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Space is shown as a programme cell.
        return mItems.get(position) instanceof LiveChannel.Space ? TYPE_SPACE : TYPE_PROGRAM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SPACE) {
            return new SpaceVH(inflater.inflate(R.layout.item_epg_space, parent, false));
        }
        return new ChannelProgramVH(inflater.inflate(R.layout.item_epg_program, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChannel.IntervalEntry item = mItems.get(position);
        ((IBinder) holder).bind(item, position);
        // Only Entry items get a click listener, and the lambda captures the item at this
        // position.
        if (item instanceof LiveChannel.Entry) {
            holder.itemView.setOnClickListener(v -> {
                mStateHandler.onProgramSelected(mChannel, (LiveChannel.Entry) item);
                // Runs after the state handler is updated, so the rebind it triggers reads the new
                // selection.
                mOnSelectionChanged.run();
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list for an ordinary bind, which then needs the
        // full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((IBinder) holder).bindPayloads(mItems.get(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ChannelProgramVH extends ProgramVH {

        ChannelProgramVH(View itemView) {
            super(itemView);
        }

        @Override
        public int getTextColor(boolean selected) {
            // White text on a selected cell, black otherwise.
            return selected ? Color.WHITE : Color.BLACK;
        }

        @Override
        protected boolean isSelectedChannel() {
            // Asks the handler on every call, so the answer follows selection changes made from
            // any row.
            return mStateHandler.isSelected(mChannel);
        }
    }
}
