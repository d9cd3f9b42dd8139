/*
 * Binds the guide's vertical list. Its rows come from an EpgModel and are either category headers
 * or channel rows, and each channel row holds its own horizontal RecyclerView of programmes. A
 * full bind of a channel row builds a new EpgProgramsAdapter from the channel's programmes as
 * changed by the EpgRefresher. The row's selection callback triggers a partial rebind of all rows
 * with the SELECTION_UPDATED payload. The payload overload turns that into a matching partial
 * rebind of each programme list and keeps the existing inner adapters. While a channel row is
 * attached, its programme list is registered with the refresher's scroll listeners, and detaching
 * unregisters it.
 */
package co.cytero.videoapp.ui.adapter.epg.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.core.api.model.LiveChannelCategory;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.epg.programs.EpgProgramsAdapter;
import co.cytero.videoapp.ui.fragment.epg.CategoryLiveChannel;
import co.cytero.videoapp.ui.fragment.epg.EpgRefresher;
import co.cytero.videoapp.ui.fragment.epg.EpgStateHandler;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the guide: section headers and channels. Each channel row's programmes scroll with
 * the others while the row is on screen.
 */
public class EpgChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Payload marker sent to both levels. The inner adapter gets it in its own payload bind.
     */
    private static final String SELECTION_UPDATED = "SELECTION_UPDATED";

    private final EpgModel mModel;
    private final EpgRefresher mRefresher;
    private final EpgStateHandler mStateHandler;

    public EpgChannelsAdapter(EpgModel model, EpgRefresher refresher, EpgStateHandler stateHandler) {
        mModel = model;
        mRefresher = refresher;
        mStateHandler = stateHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type, and onCreateViewHolder compares against the
        // same ordinals, so the two stay matched.
        return mModel.getItemType(position).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ItemType.CATEGORY.ordinal()) {
            // Headers need no holder fields. RecyclerView.ViewHolder is abstract, so an empty
            // anonymous subclass is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_epg_category, parent, false)) {
            };
        }
        // Every type other than CATEGORY becomes a channel row.
        return new ChannelRowHolder(inflater.inflate(R.layout.item_epg_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mModel.getItems().get(position);
        if (holder instanceof ChannelRowHolder) {
            // Channel rows must hold CategoryLiveChannel items; any other item makes this cast
            // throw.
            LiveChannel channel = ((CategoryLiveChannel) item).getChannel();
            ChannelRowHolder row = (ChannelRowHolder) holder;
            // For example, number 5 and name News show as "5 News", or as "News" alone when the
            // model hides numbers.
            row.name.setText(mModel.getHideChannelNumbers() ? channel.name : channel.number + " " + channel.name);
            // A new inner adapter on each full bind resets the row's programme list. The callback
            // refreshes every row because a cell's selected look depends on the shared state
            // handler, not only on its own row.
            row.programs.setAdapter(new EpgProgramsAdapter(channel, modifyList(channel), mStateHandler,
                    () -> notifyItemRangeChanged(0, getItemCount(), SELECTION_UPDATED)));
        } else {
            ((TextView) holder.itemView).setText(((LiveChannelCategory) item).name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the selection payload avoids a full bind. Other payloads, and header rows, fall
        // back to the full bind, which replaces the inner adapter.
        if (holder instanceof ChannelRowHolder && payloads.contains(SELECTION_UPDATED)) {
            RecyclerView.Adapter<?> programs = ((ChannelRowHolder) holder).programs.getAdapter();
            programs.notifyItemRangeChanged(0, programs.getItemCount(), SELECTION_UPDATED);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * A missing programme list becomes an empty one. A ParseException from the refresher is
     * rethrown unchecked, so bad programme data fails the bind instead of showing a partial row.
     */
    private ArrayList<LiveChannel.IntervalEntry> modifyList(LiveChannel channel) {
        try {
            return mRefresher.modifyList(channel.programs != null ? channel.programs : new ArrayList<>());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ChannelRowHolder) {
            ChannelRowHolder row = (ChannelRowHolder) holder;
            // Registration is posted to run later. The removeCallbacks on detach cancels it if the
            // row leaves the screen before it runs.
            row.programs.post(row.addListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ChannelRowHolder) {
            ChannelRowHolder row = (ChannelRowHolder) holder;
            // First cancels a registration that has not run yet, then unregisters one that has
            // run. Clearing the field lets a later attach register again without a second removal.
            row.programs.removeCallbacks(row.addListener);
            if (row.scrollListener != null) {
                mRefresher.removeScrollListener(row.scrollListener);
                row.scrollListener = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mModel.getItems().size();
    }

    private class ChannelRowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final RecyclerView programs;
        /**
         * Non-null only from the time the posted registration runs until the row is detached.
         */
        EpgRefresher.AutoScrollListener scrollListener;
        /**
         * Joins the row to the shared scrolling once it is laid out.
         */
        final Runnable addListener = new Runnable() {
            @Override
            public void run() {
                scrollListener = mRefresher.addScrollListener(programs);
            }
        };

        ChannelRowHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.epg_channel_name);
            programs = itemView.findViewById(R.id.epg_programs);
            programs.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
