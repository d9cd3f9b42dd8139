/*
 * Leanback array adapter that pages one channel's items: it asks the PagingListener for the first
 * page when built, and again whenever the row reads the item TAIL_SIZE positions from the end.
 * This adapter only signals; the listener's owner must add the loaded items. DiffUtil lets
 * setItems match cards by id and redraw them only when the title changes.
 */
package co.cytero.tvapp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.PresenterSelector;

import co.cytero.core.api.model.Channel;
import co.cytero.tvapp.models.Card;

public class ChannelArrayObjectAdapter extends ArrayObjectAdapter {
    private static final int TAIL_SIZE = 10;

    private final Channel channel;
    private final PagingListener pagingListener;

    public ChannelArrayObjectAdapter(PresenterSelector presenterSelector, @Nullable Channel channel, PagingListener pagingListener) {
        super(presenterSelector);
        this.channel = channel;
        this.pagingListener = pagingListener;
        if (channel != null) {
            pagingListener.loadMore(channel);
        }
    }

    @Override
    public Object get(int index) {
        // Exact match, so with 30 items the load fires when index 20 is read, and can fire again
        // if that item is read twice; with fewer than 10 items the target is negative and no
        // further load is requested.
        if (channel != null && (index == size() - TAIL_SIZE)) {
            pagingListener.loadMore(channel);
        }

        return super.get(index);
    }

    public interface PagingListener {
        void loadMore(Channel channel);
    }

    public static class DiffUtil extends DiffCallback<Card> {
        public static final DiffCallback<Card> instance = new DiffUtil();

        private DiffUtil() {
        }

        @Override
        public boolean areItemsTheSame(@NonNull Card oldItem, @NonNull Card newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Card oldItem, @NonNull Card newItem) {
            return TextUtils.equals(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
