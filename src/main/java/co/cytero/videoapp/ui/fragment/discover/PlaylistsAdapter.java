/*
 * Feeds a fixed array of playlists into a list, with one item per element and a
 * thumbnail-and-title layout for each. Binding sets an accessibility description from the title,
 * renders the title as HTML, loads the thumbnail, and sends a tap to the discovery callbacks with
 * the bound playlist.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Playlist;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.util.ViewUtil;

public class PlaylistsAdapter extends RecyclerView.Adapter<PlaylistViewHolder> {

    private final Playlist[] mPlaylists;

    private final InnerDiscoveryCallbacks mDiscoveryCallbacks;

    PlaylistsAdapter(Playlist[] playlists,
                            InnerDiscoveryCallbacks discoveryCallbacks) {
        mPlaylists = playlists;
        this.mDiscoveryCallbacks = discoveryCallbacks;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_playlist, parent, false);

        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, final int position) {
        final Playlist playlist = mPlaylists[position];

        final String contentDescription = holder.itemView.getResources()
                .getString(R.string.hint_playlist, playlist.getTitle());

        holder.itemView.setContentDescription(contentDescription);

        ViewUtil.showHtmlText(holder.title, playlist.getTitle());

        // The image view is tagged with a label naming the playlist before the thumbnail load
        // starts.
        holder.thumb.setLogSubject("Playlist " + playlist.getTitle());
        holder.thumb.showThumbnail(playlist.getThumbnail());

        // The listener captures this position's playlist. A null callbacks object, which is what
        // binds receive after VideoGroupAdapter.clear, makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mDiscoveryCallbacks != null) {
                mDiscoveryCallbacks.onPlaylistSelected(playlist);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlaylists.length;
    }

}
