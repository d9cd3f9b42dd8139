/*
 * Shows a channel's videos as poster cards with a title and an optional lock icon, and passes a
 * tap to the listener as a movie selection in that channel. The item list and diffing come from
 * AbstractVideosAdapter; this class only inflates and binds rows. Creating the adapter calls
 * DiscoverViewModel.onChannelShown with the channel's code once per adapter, not once per bind.
 */
package co.cytero.videoapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.adapter.listadapter.AbstractVideosAdapter;
import co.cytero.videoapp.ui.event.ChannelSelectedListener;
import co.cytero.videoapp.ui.fragment.discover.DiscoverViewModel;
import co.cytero.videoapp.ui.view.CyteroImageView;

/**
 * Poster cards of a movie or series shelf; a tap selects the movie.
 */
public class MoviesAdapter extends AbstractVideosAdapter<MoviesAdapter.MovieViewHolder> {

    /**
     * May be null, and taps are then ignored.
     */
    private final ChannelSelectedListener mListener;

    public MoviesAdapter(Channel channel, ChannelSelectedListener listener) {
        super(channel);
        mListener = listener;
        // Reads the channel's code here, so the channel must be non-null when the adapter is
        // built.
        DiscoverViewModel.onChannelShown(channel.getCode());
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        VideoItem item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.poster.setLogSubject("Movie " + item.getTitle());
        // Uses the movie poster when present and falls back to the general poster when it is null.
        holder.poster.showThumbnail(item.getMoviePoster() != null ? item.getMoviePoster() : item.getPoster());
        // Set on every bind because holders are recycled, so a lock from an earlier item would
        // otherwise stay. GONE removes the icon's space as well.
        holder.lockIcon.setVisibility(isLockIconShown(item) ? View.VISIBLE : View.GONE);
        // The lambda captures the item bound at this position, and a later bind replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMovieSelected(channel, item);
            }
        });
    }

    static class MovieViewHolder extends RecyclerView.ViewHolder {
        final CyteroImageView poster;
        final TextView title;
        final View lockIcon;

        MovieViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster);
            title = itemView.findViewById(R.id.title);
            lockIcon = itemView.findViewById(R.id.lock_icon);
        }
    }
}
