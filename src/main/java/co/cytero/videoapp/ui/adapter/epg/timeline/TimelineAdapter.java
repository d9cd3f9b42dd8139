/*
 * Shows a list of times as timeline cells, one per Long in the list. setTimes swaps the whole list
 * and redraws every cell. A bind with payloads passes them to the holder's bindPayloads instead of
 * doing a full bind.
 */
package co.cytero.videoapp.ui.adapter.epg.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.videoapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The half-hour marks of the EPG window.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimeViewHolder> {

    /**
     * Kept by reference and not copied, so changes made to the list elsewhere show only after a
     * notify.
     */
    private ArrayList<Long> mTimes;

    public TimelineAdapter(ArrayList<Long> times) {
        mTimes = times;
    }

    public void setTimes(ArrayList<Long> times) {
        mTimes = times;
        // Refreshes every cell, since the new list need not match the old one position by
        // position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        holder.bind(mTimes.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindPayloads(mTimes.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mTimes.size();
    }
}
