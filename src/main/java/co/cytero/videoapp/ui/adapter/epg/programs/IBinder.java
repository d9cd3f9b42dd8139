package co.cytero.videoapp.ui.adapter.epg.programs;

import java.util.List;

/**
 * A cell of an EPG row that binds one item of the row.
 */
public interface IBinder {
    void bind(Object item, int position);

    void bindPayloads(Object item, int position, List<Object> payloads);
}
