/*
 * Binds the playlists row onto a shelf holder that video rows also use. It wires the arrow
 * buttons, gives the inner list fixed item spacing, sets the row title, hides the more icon,
 * resets the list layout and attaches a PlaylistsAdapter. The spacing decoration is created once
 * and cached in a field. Unbind removes it again, so a recycled holder does not pile up spacing.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.view.View;

import androidx.core.util.Predicate;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Playlist;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.SpacesItemDecoration;
import co.cytero.videoapp.ui.adapter.SpacesItemDecorationKt;

public class PlaylistsBinder extends VideoGroupBinder {

    final Playlist[] playlists;

    private RecyclerView.ItemDecoration offsetDecorator = null;

    PlaylistsBinder(Playlist[] playlists) {
        super(TYPE_PLAYLISTS);

        this.playlists = playlists;
    }

    @Override
    void bind(RecyclerView.ViewHolder holder, InnerDiscoveryCallbacks callbacks) {
        final ShelfViewHolder shelfHolder = (ShelfViewHolder) holder;

        shelfHolder.setupScrolling();

        setupOffsetDecorator(shelfHolder.videos);

        shelfHolder.title.setText(R.string.playlists);
        shelfHolder.moreIcon.setVisibility(View.GONE);

        // This call must come before setAdapter below. setupList installs a new layout manager and
        // clears whatever adapter the reused holder still had.
        shelfHolder.setupList();

        shelfHolder.videos.setAdapter(new PlaylistsAdapter(playlists, callbacks));
    }

    private void setupOffsetDecorator(RecyclerView videos) {
        // Any SpacesItemDecoration already on the list, whoever added it, blocks a second one, so
        // the offsets are not applied twice.
        if (hasDecorator(videos, itemDecoration -> itemDecoration instanceof SpacesItemDecoration)) {
            return;
        }

        videos.addItemDecoration(getOffsetDecorator(videos));
    }

    private boolean hasDecorator(RecyclerView recyclerView, Predicate<RecyclerView.ItemDecoration> predicate) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (predicate.test(recyclerView.getItemDecorationAt(i))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {
        super.unbind(holder);

        final ShelfViewHolder shelfHolder = (ShelfViewHolder) holder;

        // Nulling the cache after removal makes the next bind build a fresh decoration, sized from
        // the resources at that time.
        if (offsetDecorator != null) {
            shelfHolder.videos.removeItemDecoration(offsetDecorator);
            offsetDecorator = null;
        }
    }

    private RecyclerView.ItemDecoration getOffsetDecorator(View recyclerChild) {
        if (offsetDecorator != null) {
            return offsetDecorator;
        }

        final int offset = recyclerChild.getResources()
                .getDimensionPixelSize(R.dimen.small_margin);

        return offsetDecorator = SpacesItemDecorationKt.FixedSpacesItemDecoration(offset);
    }

}
