/*
 * Binds a gap between programmes in an EPG row: it sets an accessibility description with the
 * gap's start and stop times and sizes the cell by its duration, on the same half-hour scale as
 * programme cells so the two line up.
 */
package co.cytero.videoapp.ui.adapter.epg.programs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.R;

import java.text.DateFormat;
import java.util.List;

public class SpaceVH extends RecyclerView.ViewHolder implements IBinder {
    private final DateFormat timeFormatter;


    public SpaceVH(View itemView) {
        super(itemView);
        timeFormatter = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
    }

    @Override
    public void bind(Object item, int position) {
        //noinspection ConstantConditions
        LiveChannel.Space entry = (LiveChannel.Space) item;
        String contentDescription = itemView.getContext().getString(R.string.hint_space_description,
                timeFormatter.format(entry.startTime),
                timeFormatter.format(entry.stopTime));
        itemView.setContentDescription(contentDescription);


        // A 45-minute gap (2,700,000 ms) gives 1.5 half hours below, so the cell is one and a half
        // unit widths wide, truncated to whole pixels.
        float dif = entry.getStopTime() - entry.getStartTime();

        // Calculate time span in half hours
        float span = dif / 1000 / 60 / 60 / 0.5f;
        itemView.getLayoutParams().width = (int) (span * itemView.getResources().getDimensionPixelSize(R.dimen.epg_half_hour_width));
        itemView.requestLayout();
    }

    @Override
    public void bindPayloads(Object item, int position, List<Object> payloads) {

    }
}
