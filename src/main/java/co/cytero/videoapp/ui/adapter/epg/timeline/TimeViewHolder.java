/*
 * Shows one timeline slot label, keyed by its start time in epoch milliseconds, with a progress
 * line marking how far the current time has moved into that slot. A partial rebind carrying the
 * time-changed payload refreshes only the line, not the label.
 */
package co.cytero.videoapp.ui.adapter.epg.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.fragment.epg.TimesUtils;
import co.cytero.videoapp.ui.view.ProgressLine;

import java.util.List;

public class TimeViewHolder extends RecyclerView.ViewHolder {
    private final TextView timeView;
    private final ProgressLine progress;

    public TimeViewHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.time);
        progress = itemView.findViewById(R.id.progress);

        progress.setColor(ContextCompat.getColor(itemView.getContext(), R.color.epg_selection_mark));
    }

    public void bind(Long item) {
        timeView.setText(TimesUtils.formatEpgTime(item));

        refreshProgress(item);
    }

    public void bindPayloads(Long item, List<Object> payloads) {
        if(payloads.contains("NOTIFY_ACTION_TIME_CHANGED")) {
            refreshProgress(item);
        }
    }

    public void refreshProgress(Long item) {
        // Slots that start in the future hide the line; slots that have started show it.
        boolean now = item <= System.currentTimeMillis();
        progress.setVisibility(now ? View.VISIBLE : View.GONE);
        if(now) {
            // Fraction of a 30-minute slot that has elapsed: 15 minutes after the start gives
            // 900,000 / 1,800,000 = 0.5, and a slot that is already over gives a value above 1,
            // which is passed to ProgressLine as is.
            float progVal = (System.currentTimeMillis() - item) / (60f * 30f * 1000);
            progress.setProgress(progVal);
        }
    }


}
