/*
 * Shows one video's title and description, starts playback on tap and hosts an extras child
 * fragment. Each pick goes to the host activity as a ChannelSelectedListener: the video itself, an
 * episode fetched from the data repository, or an item chosen through the activity-scoped
 * SelectionViewModel. Dependencies are injected in onCreate, before the arguments are read and
 * before any view exists.
 */
package co.cytero.videoapp.ui.activity.movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.base.BaseFragment;
import co.cytero.videoapp.ui.event.ChannelSelectedListener;
import co.cytero.videoapp.ui.fragment.MovieExtrasFragment;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.ui.viewmodel.movieinfo.SelectionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * A movie or series: its title and description, a play button (a series plays its first episode)
 * and its extras. What is picked goes to the host's ChannelSelectedListener.
 */
public class MovieInfoFragment extends BaseFragment {

    private static final String ARG_VIDEO = "video";
    private static final String ARG_CHANNEL = "channel";

    @Inject
    ICacheRepository cacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    IHistoryProgressRepository historyProgressRepository;
    @Inject
    WatchLaterSource watchLaterSource;
    @Inject
    PermissionsProvider permissionsProvider;
    @Inject
    SessionTypeSource sessionSource;

    private VideoItem mVideo;
    private Channel mChannel;

    /**
     * The video and channel travel as Serializable arguments, so they come back with the fragment
     * after recreation.
     */
    public static MovieInfoFragment newInstance(VideoItem video, Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO, video);
        args.putSerializable(ARG_CHANNEL, channel);
        MovieInfoFragment fragment = new MovieInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view is built, because play and the selection
        // subscription use the repositories.
        CyteroApplication.getInstance().getAppComponent().inject(this);
        mVideo = (VideoItem) requireArguments().getSerializable(ARG_VIDEO);
        mChannel = (Channel) requireArguments().getSerializable(ARG_CHANNEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_info, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(mVideo.getTitle());
        ((TextView) view.findViewById(R.id.description)).setText(mVideo.getItemsDescription());
        view.findViewById(R.id.btn_play).setOnClickListener(v -> play());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the extras fragment only on first creation; after recreation the child fragment
        // manager restores it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.movie_extras, MovieExtrasFragment.newInstance(mVideo, mChannel))
                    .commit();
        }
        // Scoped to the activity, so every fragment of that activity that asks for it gets the
        // same instance and the same stream.
        SelectionViewModel selection = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        // Each selected item opens the channel at the item's position within the item's own video
        // list; the subscription ends on detach.
        disposeOnDetach(selection.selectedItems().subscribe(item ->
                listener().onChannelSelected(null, mChannel, item.getPosition(), Arrays.asList(item.getVideos()))));
    }

    private void play() {
        if (!mVideo.isSeries()) {
            listener().onChannelSelected(null, mChannel, mVideo);
            return;
        }
        // Fetches the seasons and returns to the main thread before touching the listener, and
        // shows any error as a toast. When no episode comes back, nothing opens.
        disposeOnDetach(mDataRepository.getSeriesEpisodes(mVideo.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seasons -> {
                    VideoItem first = Season.episodeWithUid(seasons, null);
                    if (first != null) {
                        listener().onChannelSelected(null, mChannel, first);
                    }
                }, error -> AlertHelper.toast(getActivity(), error)));
    }

    /**
     * The host must implement ChannelSelectedListener or this cast throws; requireActivity also
     * throws once the fragment is detached.
     */
    private ChannelSelectedListener listener() {
        return (ChannelSelectedListener) requireActivity();
    }
}
