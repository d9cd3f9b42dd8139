/*
 * Shows the items of the channel passed to newInstance in a two-column grid. The channel is
 * restored from arguments in onCreate after injection, and the views are looked up in
 * onCreateView. onActivityCreated then wires the adapter, subscribes to the data repository's item
 * stream and to the view model's locked items, and requests more items as the user scrolls down.
 * mVideos holds the latest emitted list so that ItemCallbacks can turn an adapter position into a
 * video. Both subscriptions are registered with disposeOnDetach.
 */
package co.cytero.videoapp.ui.fragment.channeldetails;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.FeaturedVideoItem;
import co.cytero.core.api.model.Playlist;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.fragment.BaseSelectChannelFragment;
import co.cytero.videoapp.ui.fragment.discover.ChannelBinder;
import co.cytero.videoapp.ui.fragment.discover.InnerDiscoveryCallbacks;
import co.cytero.videoapp.ui.fragment.discover.ShelfViewHolder;
import co.cytero.videoapp.ui.fragment.discover.VideosAdapter;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.ui.viewmodel.contextmenu.ContextVideoItem;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import com.powr.common.ads.UserIdProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

/**
 * All items of one channel in a grid, loaded page by page as the grid scrolls. A tap selects the
 * item in the channel, the more button opens its context menu.
 */
public class ChannelDetailsFragment extends BaseSelectChannelFragment {

    /**
     * The Bundle key under which newInstance stores the channel and onCreate reads it back.
     */
    private static final String ARG_CHANNEL = "channel";

    @Inject
    public ICacheRepository mCacheRepository;
    @Inject
    public IDataRepository mDataRepository;
    @Inject
    ChannelViewModelFactory channelViewModelFactory;
    @Inject
    MenuRouter menuRouter;
    @Inject
    UserIdProvider userIdProvider;
    @Inject
    UrlPlaceholdersProcessor urlPlaceholdersProcessor;

    private Channel mChannel;
    /**
     * Starts empty and is replaced on each emission, so a position from the adapter indexes the
     * same list the adapter was last given.
     */
    private ArrayList<VideoItem> mVideos = new ArrayList<>();
    private RecyclerView mItemsView;
    private View mProgress;
    private View mEmpty;
    private View mLandFakeActionBar;

    /**
     * The only shown way to supply the channel. The channel must be Serializable, because it
     * travels in the arguments Bundle.
     */
    public static ChannelDetailsFragment newInstance(Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CHANNEL, channel);
        ChannelDetailsFragment fragment = new ChannelDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
        // requireArguments throws when no arguments were set, so the fragment must be created with
        // arguments that hold the channel key.
        mChannel = (Channel) requireArguments().getSerializable(ARG_CHANNEL);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_details, container, false);
        mItemsView = view.findViewById(R.id.channel_items);
        mProgress = view.findViewById(R.id.progress);
        mEmpty = view.findViewById(R.id.empty);
        mLandFakeActionBar = view.findViewById(R.id.fake_action_bar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the current orientation once at start. onConfigurationChanged repeats this with
        // the new orientation.
        updateLandActionBarVisibility(getResources().getConfiguration().orientation);
        VideosAdapter adapter = new VideosAdapter(mChannel, new ItemCallbacks());
        // Fixed at two columns in every orientation.
        mItemsView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mItemsView.setAdapter(adapter);
        mItemsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, where dy is positive, ask for more. The repository
                // decides whether a new page is actually loaded.
                if (dy > 0) {
                    mDataRepository.loadMoreChannelItemsIfNeeded(mChannel);
                }
            }
        });

        // The progress view is shown before the subscription, and both the item handler and the
        // error handler hide it again.
        showLoadingProgress();
        disposeOnDetach(mDataRepository.onChannelItemsLoaded(mChannel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    hideLoadingProgress();
                    // Keeps the emitted list so that the callbacks below can map positions back to
                    // videos.
                    mVideos = items;
                    // Submits a copy, so the adapter never shares the list object that the
                    // repository emitted and that mVideos now holds.
                    adapter.submitList(new ArrayList<>(items));
                    // The empty view follows the latest emission: for example, an emission with
                    // zero items shows it, and a later one with items hides it.
                    mEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    hideLoadingProgress();
                    AlertHelper.toast(getActivity(), error);
                }));
        // The view model is scoped to this fragment and built by the injected factory.
        ChannelViewModel viewModel = new ViewModelProvider(this, channelViewModelFactory).get(ChannelViewModel.class);
        // Lock state is keyed by the channel's code. Each emitted set replaces the adapter's
        // locked items.
        disposeOnDetach(viewModel.getLockedItems(mChannel.getCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setLockedItems));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLandActionBarVisibility(newConfig.orientation);
    }

    @Override
    protected View getLoadingProgressView() {
        return mProgress;
    }

    @Override
    protected View getLandActionBarView() {
        return mLandFakeActionBar;
    }

    /**
     * What the grid's items ask: selection, the context menu and the next page.
     */
    private class ItemCallbacks implements InnerDiscoveryCallbacks {

        @Override
        public void sendChannelSelected(Channel channel, Integer videoIndex) {
            // Forwards the selection with a null first argument, the tapped index, and the whole
            // current list.
            ChannelDetailsFragment.this.sendChannelSelected(null, channel, videoIndex, mVideos);
        }

        @Override
        public void onMoreActionsClicked(Channel channel, int position) {
            // The position must still be valid in mVideos. If it is not, get throws
            // IndexOutOfBoundsException.
            menuRouter.showMenu(new ContextVideoItem(channel, mVideos.get(position)));
        }

        @Override
        public void loadMoreVideosIfNeeded(RecyclerView view, Channel channel) {
            // Uses the channel passed in by the grid, not mChannel. Both paths end in the same
            // repository call as the scroll listener.
            mDataRepository.loadMoreChannelItemsIfNeeded(channel);
        }

        /**
         * The remaining callbacks are no-ops, so these actions do nothing on this screen.
         */
        @Override
        public void onChannelDetailsClick(Channel channel) {
        }

        @Override
        public void onPlaylistSelected(Playlist playlist) {
        }

        @Override
        public void onFeaturedVideoClick(FeaturedVideoItem item) {
        }

        @Override
        public void onContextMenuClicked(FeaturedVideoItem videoItem) {
        }

        @Override
        public void showOrRequestChannel(Channel channel, ShelfViewHolder holder, ChannelBinder channelBinder) {
        }
    }
}
