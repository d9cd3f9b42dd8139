/*
 * Binds one EPG programme entry to a cell whose width grows with its duration, and sets its title
 * and an accessibility description with formatted start and stop times. The title is coloured by
 * selection state; subclasses decide what counts as selected and which text colour to use. A
 * partial rebind carrying the selection payload only recolours the cell and does not resize it.
 */
package co.cytero.videoapp.ui.adapter.epg.programs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.videoapp.R;

import java.text.DateFormat;
import java.util.List;

public abstract class ProgramVH extends RecyclerView.ViewHolder
        implements IBinder {
    private final TextView name;

    private final DateFormat timeFormatter;

    public ProgramVH(View itemView) {
        super(itemView);
        timeFormatter = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
        name = itemView.findViewById(R.id.epg_program_name);
    }

    @Override
    public void bind(Object item, int position) {
        //noinspection ConstantConditions
        LiveChannel.Entry entry = (LiveChannel.Entry) item;
        name.setText(entry.title);
        itemView.setContentDescription(itemView.getContext().getString(R.string.hint_program_description,
                entry.title,
                timeFormatter.format(entry.getStartTime()),
                timeFormatter.format(entry.getStopTime())));

        // Duration in milliseconds; a 90-minute programme gives 5,400,000.
        double dif = entry.getStopTime() - entry.getStartTime();

        // Calculate time span in half hours
        double span = dif / 1000 / 60 / 60 / 0.5;
        // Width is the half-hour count times the half-hour dimension: 5,400,000 ms gives 3 half
        // hours, so with a 100 px unit the cell is 300 px wide, and the int cast drops any
        // fraction of a pixel.
        itemView.getLayoutParams().width = (int) (span * itemView.getResources().getDimensionPixelSize(R.dimen.epg_half_hour_width));
        itemView.requestLayout();

        refreshSelectedState();
    }

    private void refreshSelectedState() {
        name.setBackgroundResource(isSelectedChannel() ? R.color.epg_item_selected : R.color.epg_item_not_selected);
        name.setTextColor(getTextColor(isSelectedChannel()));
    }

    @Override
    public void bindPayloads(Object item, int position, List<Object> payloads) {
        // Other payloads are ignored, so a partial update without this marker leaves the cell
        // unchanged.
        if(payloads.contains("SELECTION_UPDATED")) {
            refreshSelectedState();
        }
    }

    public abstract int getTextColor(boolean selected);

    protected abstract boolean isSelectedChannel();

}
