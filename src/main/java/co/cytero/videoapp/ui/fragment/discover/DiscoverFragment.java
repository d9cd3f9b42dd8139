/*
 * Shows the discover screen: a row of category tabs built from the menu item passed to
 * newInstance, and under it a vertical list of shelves (featured carousel, playlists, channels)
 * for the selected category. Tab clicks store the index in mModel and push it into
 * currentCategory. A stream keyed on session type and that subject either returns cached
 * CategoryContent from mModel or fetches it from mDataRepository, and showCategoryContent turns it
 * into one binder per shelf for a VideoGroupAdapter. Clicks from the adapters come back through
 * mInnerCallbacks. Views are found in onCreateView, and onActivityCreated relies on them, so it
 * must run after.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.analytics.core.Screen;
import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.CategoryContent;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.FeaturedVideoItem;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.Playlist;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.adapter.MoviesAdapter;
import co.cytero.videoapp.ui.adapter.listadapter.AbstractVideosAdapter;
import co.cytero.videoapp.ui.fragment.BaseSelectChannelFragment;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.ui.view.TabSelector;
import co.cytero.videoapp.ui.viewmodel.contextmenu.ContextVideoItem;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.util.LogTags;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

public class DiscoverFragment extends BaseSelectChannelFragment {

    /**
     * Its session-type stream heads the content chain in setupEvents, so each new session type
     * re-reads the latest category index and shows that category's content again.
     */
    @Inject
    SessionTypeSource sessionSource;
    @Inject
    public TouchExplorationStateProvider touchExplorationStateProvider;
    @Inject
    public DiscoverViewModelFactory discoverViewModelFactory;

    @Inject
    MenuRouter menuRouter;

    /**
     * Bundle key for the serialized LeftMenuItem whose tabs become the category tabs; it is read
     * in onActivityCreated only when mModel has no categories yet.
     */
    private static final String ARG_DISCOVER_ITEM = "discover";
    private static final String ARG_SELECTED_CATEGORY = "arg_selected_category";

    /**
     * Lives as long as the fragment, not its view, so categories, the selected index and fetched
     * content outlast onDestroyView and are reused when the view is rebuilt.
     */
    private final DiscoverModel mModel = new DiscoverModel();

    @Inject
    public IDataRepository mDataRepository;

    private DiscoveryScreenCallbacks mCallbacks;

    private InnerDiscoveryCallbacks mInnerCallbacks;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * True between onResume and onPause; as a BehaviorSubject it gives a FeaturedBinder that
     * subscribes later the current value at once.
     */
    private final Subject<Boolean> autoScroll = BehaviorSubject.create();
    /**
     * Latest selected tab index; as a BehaviorSubject it replays that index to the content chain
     * whenever the session stream switches it back on.
     */
    private final Subject<Integer> currentCategory = BehaviorSubject.create();


    protected RecyclerView mVideosSuperview;
    protected View mLoadingProgressView;
    protected View mLandFakeActionBar;
    protected TabSelector mCategoriesTabView;


    public static DiscoverFragment newInstance(LeftMenuItem discoverItem) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DISCOVER_ITEM, discoverItem);

        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        super.onConfigurationChanged(newConfig);

        updateLandActionBarVisibility(newConfig.orientation);

        // Rebinds the shelves with the existing adapter and data after the configuration change.
        if (mVideosSuperview != null && mVideosSuperview.getAdapter() != null) {
            mVideosSuperview.getAdapter().notifyDataSetChanged();
        }

        int selectedCategoryIndex = mModel.getSelectedCategoryIndex();
        // A negative index means nothing is selected, and the tab view is skipped then.
        if (selectedCategoryIndex >= 0) {
            mCategoriesTabView.onConfigurationChanged(selectedCategoryIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        View superView = inflater.inflate(
                R.layout.fragment_discover, container, false);

        mVideosSuperview = superView.findViewById(R.id.videos_superview);
        mLoadingProgressView = superView.findViewById(R.id.progress);
        mLandFakeActionBar = superView.findViewById(R.id.fake_action_bar);
        mCategoriesTabView = superView.findViewById(R.id.categories_tabs);

        // Injection runs here, before onViewCreated and onActivityCreated, which use
        // discoverViewModelFactory, sessionSource and mDataRepository.
        CyteroApplication.getInstance().getAppComponent().inject(this);

        return superView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is used only for its lock-icon stream; any emission redraws all shelves
        // whatever the list contains, so lock badges match the new state.
        DiscoverViewModel viewModel = new ViewModelProvider(this, discoverViewModelFactory).get(DiscoverViewModel.class);
        disposable.add(
                viewModel.getLockIconsToShow().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(lockedItems -> {
                            if (mVideosSuperview != null && mVideosSuperview.getAdapter() != null) {
                                mVideosSuperview.getAdapter().notifyDataSetChanged();
                            }
                        })
        );
    }

    @Override
    protected View getLoadingProgressView() {
        return mLoadingProgressView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Throws ClassCastException if the host activity does not implement
        // DiscoveryScreenCallbacks.
        mCallbacks = (DiscoveryScreenCallbacks) activity;

        // Adapters and binders call back through this object; it forwards to the host activity,
        // the menu router or this fragment's own methods, and it is nulled in onDestroyView.
        mInnerCallbacks = new InnerDiscoveryCallbacks() {

            @Override
            public void onChannelDetailsClick(Channel channel) {
                mCallbacks.onChannelDetailsClick(channel);
            }

            @Override
            public void onPlaylistSelected(Playlist playlist) {
                mCallbacks.onPlaylistSelected(playlist);
            }

            @Override
            public void onFeaturedVideoClick(FeaturedVideoItem item) {
                DiscoverFragment.this.onFeaturedVideoClick(item);
            }

            @Override
            public void onMoreActionsClicked(Channel channel, int position) {
                // The position comes from a row adapter, so the cached list is checked first and a
                // stale or out-of-range click does nothing instead of throwing.
                ArrayList<VideoItem> videos = mModel.getVideos(channel);
                if (videos == null || videos.isEmpty()) {
                    return;
                }

                if (position < 0 || position >= videos.size()) {
                    return;
                }

                VideoItem videoItem = videos.get(position);
                if (videoItem == null) {
                    return;
                }

                showContextMenu(channel, videoItem);
            }

            private void showContextMenu(Channel channel, VideoItem videoItem) {
                ContextVideoItem item = new ContextVideoItem(channel, videoItem);
                menuRouter.showMenu(item);
            }

            @Override
            public void onContextMenuClicked(FeaturedVideoItem videoItem) {
                // The featured item is looked up in mModel to find its channel; only the channel
                // half of the pair is used.
                showContextMenu(mModel.getChannelWithVideoIndex(videoItem).getFirst(), videoItem);
            }

            @Override
            public void sendChannelSelected(Channel channel, Integer videoIndex) {
                // Sends the selected category and the channel's whole cached list together with
                // the tapped index.
                DiscoverFragment.this.sendChannelSelected(mModel.getSelectedCategory(), channel, videoIndex, mModel.getVideos(channel));
            }

            @Override
            public void loadMoreVideosIfNeeded(RecyclerView view, Channel channel) {
                DiscoverFragment.this.loadMoreVideosIfNeeded(channel);
            }

            @Override
            public void showOrRequestChannel(Channel channel, ShelfViewHolder holder, ChannelBinder channelBinder) {
                DiscoverFragment.this.showOrRequestChannel(channel, holder, channelBinder);
            }
        };

        // Listeners and the content stream are set up before any tabs are added or any index is
        // emitted.
        setupEvents();

        mCategoriesTabView.setHorizontalScrollBarEnabled(false);

        Configuration config = getResources().getConfiguration();
        updateLandActionBarVisibility(config.orientation);

        // After a view rebuild mModel still holds categories, so tabs come from it and the
        // arguments are read only the first time.
        if (mModel.hasCategories()) {
            showCategories();
        } else {

            Bundle args = getArguments();

            if (args != null)
                bindTabs((LeftMenuItem) args.getSerializable(ARG_DISCOVER_ITEM));
        }

    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared first so no stream callback touches the views after they are
        // nulled below.
        disposable.clear();
        VideoGroupAdapter adapter = (VideoGroupAdapter) mVideosSuperview.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        mVideosSuperview = null;
        mLoadingProgressView = null;
        mLandFakeActionBar = null;
        mCategoriesTabView = null;
        mCallbacks = null;
        mInnerCallbacks = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        super.onResume();
        // A resumed screen allows featured carousels to auto-scroll; FeaturedBinder combines this
        // with accessibility and drag state.
        autoScroll.onNext(true);
    }

    @Override
    public void onPause() {
        DPLog.checkpoint(LogTags.LIFECYCLE);
        super.onPause();
        autoScroll.onNext(false);
    }


    private void setupEvents() {
        // Re-checking the current tab keeps the adapter but still re-sends analytics and re-emits
        // the index, so that category is shown again from cache or requested.
        mCategoriesTabView.setOnCheckedChangeListener((group, selectedTabIndex) -> {
            boolean isCategoryChanged = mModel.getSelectedCategoryIndex() != selectedTabIndex;
            if (isCategoryChanged) {
                mModel.setSelectedCategoryIndex(selectedTabIndex);
                // Clearing the adapter blanks the old category's shelves while the new content
                // loads.
                mVideosSuperview.setAdapter(null);

                mCategoriesTabView.startSelectAnimation(selectedTabIndex);

            }
            sendSelectedCategory();
            currentCategory.onNext(mModel.getSelectedCategoryIndex());
        });

        disposeOnDetach(
                sessionSource.getSessionType().switchMap(it -> currentCategory).switchMap(categoryIndex -> {
                    String categoryId = mModel.getCategoryId(categoryIndex);
                    if (mModel.hasCategoryContent(categoryId)) {
                        return Observable.just(mModel.getCategoryContent(categoryId));
                    } else {
                        // On a cache miss the fetch starts on subscribe, and the result is stored
                        // in mModel before the filter below, so it is cached even when it is not
                        // shown.
                        Single<CategoryContent> categoryContent = mDataRepository.getCategoryContent(categoryId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> showLoadingProgress())
                                .doOnSuccess(content -> mModel.saveCategoryContent(categoryId, content))
                                // Hidden on success, on error and when a tab switch drops the load.
                                .doFinally(this::hideLoadingProgress);

                        // Emits only if this index is still selected; an error shows a toast and
                        // ends as an empty observable, so the outer chain stays alive for later
                        // tabs.
                        return categoryContent
                                .filter(it -> categoryIndex == mModel.getSelectedCategoryIndex())
                                .doOnError(error -> AlertHelper.toast(getActivity(),error))
                                .toObservable()
                                .onErrorResumeNext(Observable.empty());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCategoryContent)
        );
    }

    private void bindTabs(LeftMenuItem discoverItem) {
        // With no tabs in the menu item nothing is built and no index is emitted, so no content
        // loads.
        mModel.setCategories(discoverItem.getTabs());
        if (mModel.hasCategories())
            showCategories();
    }

    private void showCategoryContent(CategoryContent categoryContent) {
        // Content can arrive after the fragment is detached; then nothing is built.
        if (!isAdded()) return;

        // Shelf order is fixed: featured carousel first, then playlists, then one row per channel
        // in the order getChannels returns them.
        List<VideoGroupBinder> contents = new ArrayList<>();
        if (categoryContent.hasFeaturedVideos()) {
            contents.add(new FeaturedBinder(categoryContent.getFeaturedVideos(), touchExplorationStateProvider, autoScroll));
        }

        if (categoryContent.hasPlaylists()) {
            contents.add(new PlaylistsBinder(categoryContent.getPlaylists()));
        }

        Channel[] channels = categoryContent.getChannels();
        for (Channel channel : channels) {
            // A dynamic channel is replaced by the object Channel.getDynamicChannel returns for
            // its type, not the one in the content.
            if (channel.isDynamic()) {
                contents.add(new ChannelBinder(Channel.getDynamicChannel(channel.type)));
            } else {
                contents.add(new ChannelBinder(channel));
            }
        }

        // A new layout manager and adapter are set on each call, so every content emission
        // rebuilds the whole list.
        mVideosSuperview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mVideosSuperview.setAdapter(new VideoGroupAdapter(contents, getContext(), mInnerCallbacks));
    }

    private void showCategories() {
        mCategoriesTabView.clearTabs();

        Activity activity = requireActivity();
        LayoutInflater inflater = activity.getLayoutInflater();

        int tabsCount = mModel.getCategoriesCount();
        // With zero or one category the tab row is hidden and index 0 is selected and emitted
        // directly, since no tab click will happen.
        if (tabsCount < 2) {
            mCategoriesTabView.setVisibility(View.GONE);
            mModel.setSelectedCategoryIndex(0);
            currentCategory.onNext(0);
            return;
        }

        // Stays 0 when nothing was selected or when the saved category's id is not among the
        // current categories.
        int savedSelectedTabIndex = 0;

        Category selectedCategory = mModel.getSelectedCategory();
        if (selectedCategory != null) {

            for (int i = 0; i < tabsCount; i++) {
                if (selectedCategory.getId().equals(mModel.getCategoryId(i))) {
                    savedSelectedTabIndex = i;
                    mModel.setSelectedCategoryIndex(savedSelectedTabIndex);
                    break;
                }
            }
        }

        for (int i = 0; i < tabsCount; i++) {
            // Tab positions equal category indices, which the tab listener receives back as
            // selectedTabIndex.
            mCategoriesTabView.addTab(inflater, mModel.getCategory(i).getLabel(), i, i == savedSelectedTabIndex);
        }

    }

    private void showOrRequestChannel(final Channel channel, ShelfViewHolder holder, ChannelBinder channelBinder) {
        // The holder is tagged with its channel first so the callbacks below can tell if it was
        // recycled for another channel before items arrived.
        holder.setChannel(channel);
        holder.setProgressVisible(true);
        holder.setEmptyViewVisible(false);

        // Held by the row's binder, which drops it when the holder is recycled.
        channelBinder.disposables.add(
                mDataRepository.onChannelItemsLoaded(channel).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(channelItems -> {
                            holder.progress.setVisibility(View.GONE);

                            // check that holder hasn't been reused for another channel
                            if (holder.getChannel().equals(channel))
                                showVideos(holder, channel, channelItems);

                        }, throwable -> {
                            DPLog.e(throwable);
                            // On error only a holder still showing this channel swaps its spinner
                            // for the empty view.
                            if (holder.getChannel().equals(channel)) {
                                holder.setProgressVisible(false);
                                holder.setEmptyViewVisible(true);
                            }
                        }));
    }

    private boolean isRemovableDynamicChannel(Channel channel) {
        return channel.isDynamic()
                && ("continue".equals(channel.type)
                || "watchList".equals(channel.type));
    }

    private void loadMoreVideosIfNeeded(Channel channel) {
        mDataRepository.loadMoreChannelItemsIfNeeded(channel);
    }

    private void showVideos(ShelfViewHolder holder, Channel channel, ArrayList<VideoItem> videos) {
        AbstractVideosAdapter adapter = ((AbstractVideosAdapter) holder.videos.getAdapter());
        // "movies" and "series" use MoviesAdapter; any other content type uses VideosAdapter. The
        // adapter is replaced only when its kind or its channel differs, so a recycled holder keeps
        // a matching adapter.
        if (adapter != null && !channel.equals(adapter.getChannel())) {
            adapter = null;
        }
        switch (channel.getContentType()) {
            case "movies":
            case "series":
                if (!(adapter instanceof MoviesAdapter)) {
                    adapter = new MoviesAdapter(channel, mChannelSelectedListener);
                    holder.videos.setAdapter(adapter);
                }
                break;
            default:
                if (!(adapter instanceof VideosAdapter)) {
                    adapter = new VideosAdapter(channel, mInnerCallbacks);
                    holder.videos.setAdapter(adapter);
                }
        }
        //noinspection unchecked
        adapter.submitList(new ArrayList<>(videos));

        // An empty channel shows its empty view instead of a blank row.
        holder.setEmptyViewVisible(videos.isEmpty());
        holder.setProgressVisible(false);
    }

    private void onFeaturedVideoClick(FeaturedVideoItem videoItem) {
        // Movies go to the base class listener with their channel; other items go to the channel
        // screen in one of three forms.
        if (videoItem.isMovie()) {
            Channel channel = mModel.getChannel(videoItem);
            mChannelSelectedListener.onMovieSelected(channel, videoItem);
        } else {
            Pair<Channel, Integer> channelWithIndex = mModel.getChannelWithVideoIndex(videoItem);
            Channel channel = channelWithIndex.getFirst();

            int videoIndex = channelWithIndex.getSecond();
            ArrayList<VideoItem> videos = mModel.getVideos(channel);
            // A non-negative index means the item was found in its channel's cached videos, e.g.
            // index 3 opens the list at position 3; otherwise an episode is sent alone, and any
            // other item with the list but no index.
            if (videoIndex >= 0) {
                sendChannelSelected(mModel.getSelectedCategory(), channel, videoIndex, videos);
            } else if (videoItem.isEpisode()) {
                sendChannelSelected(mModel.getSelectedCategory(), channel, videoItem);
            } else {
                sendChannelSelected(mModel.getSelectedCategory(), channel, videoItem, videos);
            }
        }
    }

    @Override
    protected View getLandActionBarView() {
        return mLandFakeActionBar;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Visibility changes re-send the screen selection so analytics get the current category
        // when the screen shows again.
        sendSelectedCategory();
    }

    private void sendSelectedCategory() {
        Category category = mModel.getSelectedCategory();
        // Nothing is reported while the screen is hidden or before a category is selected.
        if (isScreenVisible() && category != null) {
            setScreenSelection(new Screen.DiscoverCategory(category.getLabel(), category.getId()));
        }
    }

}
