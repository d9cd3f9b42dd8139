/*
 * Hosts the phone navigation: a left menu beside a content area whose fragment is swapped as the
 * user moves between sections and detail screens, plus playback and context-menu handling.
 * onCreate injects dependencies and builds the router; on a fresh start only, it adds
 * LeftMenuFragment and opens any deep link. Once menu items load, the first one is opened unless
 * something is already shown. Section screens replace the content with the back stack cleared,
 * while channel details and movie info are pushed onto it. Context-menu events are observed only
 * between onStart and onStop, and every content, menu or orientation change ends in
 * updateNavigationState, which tells ActionBarStateHelper what is on screen.
 */
package co.cytero.videoapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.BaseActivity;
import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.Playlist;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoGroup;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.IProgressState;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.auth.AnonymousUserIdProvider;
import co.cytero.videoapp.ui.IRouter;
import co.cytero.videoapp.ui.IRouterActivity;
import co.cytero.videoapp.ui.MainRouter;
import co.cytero.videoapp.ui.MainRouterMobileImpl;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment;
import co.cytero.videoapp.ui.event.ChannelSelectedListener;
import co.cytero.videoapp.ui.fragment.BaseDialogFragment;
import co.cytero.videoapp.ui.fragment.BaseOverlayFragment;
import co.cytero.videoapp.ui.fragment.ContextMenuDialogFragment;
import co.cytero.videoapp.ui.fragment.LeftMenuFragment;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment;
import co.cytero.videoapp.ui.fragment.directory.ChannelCallback;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoveryScreenCallbacks;
import co.cytero.videoapp.ui.fragment.epg.EpgFragment;
import co.cytero.videoapp.ui.util.ActionBarStateHelper;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.ui.util.NavigationManager;
import co.cytero.videoapp.ui.viewmodel.contextmenu.ContextVideoItem;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.tasks.RemoveFromContinueWatchingTask;
import co.cytero.videoapp.ui.viewmodel.navigation.NavigationState;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;
import co.cytero.videoapp.ui.viewmodel.worker.TaskStatus;
import co.cytero.videoapp.util.ApplicationSettings;

import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

/**
 * The phone main screen: the consumer's left menu over the screen of the chosen item (discover,
 * directory, EPG or a channel), with channel details, movie info and playback opened on top. At
 * start it opens what the deep-link extras name, else the first menu item.
 */
public class MainActivity extends BaseActivity implements IRouterActivity<IRouter>, LeftMenuFragment.Callbacks,
        DiscoveryScreenCallbacks, ChannelCallback, ChannelSelectedListener, BaseOverlayFragment.OverlayCallbacks {

    /**
     * Passed to the router when a context-menu event asks the user to sign in.
     */
    private static final int AUTH_REQUEST_CODE = 1098;
    /**
     * The same tag shows the context menu dialog and finds it again when the menu router asks to
     * close it.
     */
    private static final String CONTEXT_MENU_TAG = "context_menu";

    @Inject
    public ICacheRepository mCacheRepository;
    @Inject
    public IDataRepository mDataRepository;
    @Inject
    ApplicationSettings appSettings;
    @Inject
    MenuRouter menuRouter;
    @Inject
    TaskScheduler taskScheduler;
    @Inject
    BillingConfigurationProvider billingConfigurationProvider;
    @Inject
    UrlPlaceholdersProcessor urlPlaceholdersProcessor;
    @Inject
    UserIdProvider userIdProvider;
    @Inject
    AdsPrivacyService adsPrivacyService;
    @Inject
    AnonymousUserIdProvider anonymousUserIdProvider;

    private MainRouter mRouter;
    /**
     * Lives until onDestroy; holds one-off loads and the action bar subscriptions.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Cleared in onStop, so menu router and task events are only handled while the activity is
     * started.
     */
    private final CompositeDisposable mStartedDisposables = new CompositeDisposable();
    private ActionBarStateHelper mActionBarStateHelper;
    private View mContent;
    private View mLeftMenu;
    private View mMenuButton;
    private TextView mTitle;
    /**
     * Set once any screen has been put into main_content, and on recreation because the restored
     * fragment is already there; it keeps onLeftMenuItemsLoaded from replacing that screen with
     * the first menu item.
     */
    private boolean mContentShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: openDeepLink below already reads mCacheRepository.
        CyteroApplication.getInstance().getAppComponent().inject(this);
        mRouter = new MainRouterMobileImpl(this);
        setContentView(R.layout.activity_main);
        mContent = findViewById(R.id.main_content);
        mLeftMenu = findViewById(R.id.left_menu_container);
        mMenuButton = findViewById(R.id.menu_button);
        mTitle = findViewById(R.id.action_bar_title);
        mMenuButton.setOnClickListener(v -> setLeftMenuVisible(mLeftMenu.getVisibility() != View.VISIBLE));
        // Later orientation changes update the padding in onConfigurationChanged.
        updateContentPadding(getResources().getConfiguration().orientation);

        // The helper registers its subscriptions through mDisposables::add, so they end with this
        // activity.
        mActionBarStateHelper = new ActionBarStateHelper(mDisposables::add,
                CyteroApplication.getInstance().getAppComponent().provideCastButtonStatusHolder());
        mDisposables.add(mActionBarStateHelper.onActionBarStateChanged()
                .subscribe(state -> mMenuButton.setVisibility(state.getMenuVisibility() ? View.VISIBLE : View.GONE)));
        // Pops from the back stack, such as leaving channel details, change the content without
        // passing through showContent, so the state is refreshed here too.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateNavigationState);

        mContentShown = savedInstanceState != null;
        // On recreation the fragment manager restores LeftMenuFragment and the content, so adding
        // them again would duplicate them; the deep link is likewise only read on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.left_menu_container, new LeftMenuFragment())
                    .commit();
            openDeepLink(getIntent().getExtras());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // All four subscriptions deliver on the main thread because they touch fragments and
        // views. Each show request opens a new dialog under CONTEXT_MENU_TAG. Observable.wrap
        // turns menuRouter, itself a source of MenuRouter events, into an Observable so its events
        // can reach onMenuEvent.
        mStartedDisposables.addAll(
                menuRouter.getShowMenu()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> new ContextMenuDialogFragment().show(getSupportFragmentManager(), CONTEXT_MENU_TAG)),
                menuRouter.getClose()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(close -> {
                            Fragment menu = getSupportFragmentManager().findFragmentByTag(CONTEXT_MENU_TAG);
                            // When no dialog is found under the tag, the close event does nothing.
                            if (menu != null) {
                                ((DialogFragment) menu).dismiss();
                            }
                        }),
                Observable.wrap(menuRouter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMenuEvent),
                taskScheduler.subscribeForTaskInfo(RemoveFromContinueWatchingTask.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(taskInfo -> {
                            // Only a failed removal from continue watching is reported; other task
                            // statuses are ignored.
                            if (taskInfo.getTaskStatus() instanceof TaskStatus.Failed) {
                                AlertHelper.toast(this, R.string.something_went_wrong);
                            }
                        }));
    }

    @Override
    protected void onStop() {
        // clear() rather than dispose() leaves the container usable for the next onStart.
        mStartedDisposables.clear();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public IRouter getRouter() {
        return mRouter;
    }

    // ---- left menu ----

    @Override
    public boolean canOpen(LeftMenuItem item) {
        // Only these four left menu types have a screen here; canOpen answers false for any other
        // type, and onLeftMenuItemSelected does nothing for them.
        switch (item.getType()) {
            case LeftMenuItem.TYPE_DISCOVER:
            case LeftMenuItem.TYPE_DIRECTORY:
            case LeftMenuItem.TYPE_EPG:
            case LeftMenuItem.TYPE_CHANNEL:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onLeftMenuItemsLoaded(List<LeftMenuItem> items) {
        // Opens the first item only when nothing is shown yet, so a deep link or restored screen
        // stays; an empty list opens nothing.
        if (!mContentShown && !items.isEmpty()) {
            onLeftMenuItemSelected(items.get(0));
        }
    }

    @Override
    public void onLeftMenuItemSelected(LeftMenuItem item) {
        setLeftMenuVisible(false);
        // Popping the whole back stack first removes detail screens of the previous section, so
        // back from the new section does not return to them.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switch (item.getType()) {
            case LeftMenuItem.TYPE_DISCOVER:
                showContent(DiscoverFragment.newInstance(item), item.getLabel(), false);
                break;
            case LeftMenuItem.TYPE_DIRECTORY:
                showContent(DirectoryFragment.newInstance(item), item.getLabel(), false);
                break;
            case LeftMenuItem.TYPE_EPG:
                showContent(new EpgFragment(), item.getLabel(), false);
                break;
            case LeftMenuItem.TYPE_CHANNEL:
                // A channel is shown as channel details on the back stack, over whatever section
                // was there, possibly after a network load.
                loadChannel(item.getChannelId());
                break;
        }
    }

    /**
     * The NavigationManager and the action bar state both follow the menu's visibility.
     */
    private void setLeftMenuVisible(boolean visible) {
        mLeftMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        NavigationManager.getInstance().onLeftMenuToggle(visible);
        updateNavigationState();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open left menu before it pops screens or leaves the activity.
        if (mLeftMenu.getVisibility() == View.VISIBLE) {
            setLeftMenuVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    // ---- screens ----

    private void showContent(Fragment fragment, String title, boolean addToBackStack) {
        mContentShown = true;
        mTitle.setText(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, fragment);
        // Section screens replace the content without a back stack entry; detail screens add one
        // named by their title, so back returns to the screen they replaced.
        if (addToBackStack) {
            transaction.addToBackStack(title);
        }
        transaction.commit();
        // Runs the commit at once so findFragmentById in updateNavigationState sees the new
        // fragment; without it the state would describe the old one.
        getSupportFragmentManager().executePendingTransactions();
        updateNavigationState();
    }

    private void showChannelDetails(Channel channel) {
        NavigationManager.getInstance().onChannelSelected();
        showContent(ChannelDetailsFragment.newInstance(channel), channel.getTitle(), true);
    }

    private void showMovieInfo(Channel channel, VideoItem video) {
        NavigationManager.getInstance().onMovieInfoSelected();
        showContent(MovieInfoFragment.newInstance(video, channel), video.getTitle(), true);
    }

    private void loadChannel(String channelId) {
        // The cache answers first; only an uncached channel is fetched from the data repository,
        // with failures shown as a toast.
        Channel channel = mCacheRepository.getChannelById(channelId);
        if (channel != null) {
            showChannelDetails(channel);
        } else {
            mDisposables.add(mDataRepository.getChannelDetails(channelId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showChannelDetails, error -> AlertHelper.toast(this, error)));
        }
    }

    public void playVideo(VideoItem video, VideoGroup group) {
        PlaybackActivity.start(this, video, group);
    }

    /**
     * Opens what the extras of a deep link name (SplashActivity has cached its items). A video
     * plays over the channel it is in, or over the first menu item.
     */
    private void openDeepLink(Bundle extras) {
        // With no extras nothing opens here, and the first menu item is shown once the menu loads.
        if (extras == null) {
            return;
        }
        String contentType = extras.getString("contentType");
        // An EPG link needs no channel.
        if ("epg".equals(contentType)) {
            showContent(new EpgFragment(), getString(R.string.epg_title), false);
            return;
        }
        String channelId = extras.getString("channelId");
        if (channelId == null) {
            return;
        }
        // A series link names its item by seriesId, any other by videoId. E.g. contentType series,
        // seriesId s1 and channelId c1, both cached, shows the details of c1 as the base screen,
        // then the movie info of s1 on the back stack, so back returns to c1.
        String videoId = "series".equals(contentType) ? extras.getString("seriesId") : extras.getString("videoId");
        VideoItem video = videoId != null ? mCacheRepository.getItemByUid(videoId) : null;
        Channel channel = mCacheRepository.getChannelById(channelId);
        // An uncached channel leaves nothing shown here, and a channel without a cached video
        // stops after its details.
        if (channel != null) {
            showContent(ChannelDetailsFragment.newInstance(channel), channel.getTitle(), false);
        }
        if (video == null) {
            return;
        }
        if (channel != null && (extras.getBoolean("show_details") || video.isSeries())) {
            showMovieInfo(channel, video);
        } else {
            // Without a cached channel the video plays with a null group; with one, a video that
            // is neither a series nor flagged show_details plays over the channel details.
            playVideo(video, channel);
        }
    }

    // ---- callbacks of the screens ----

    @Override
    public void onChannelDetailsClick(Channel channel) {
        showChannelDetails(channel);
    }

    @Override
    public void onChannelClick(Channel channel) {
        showChannelDetails(channel);
    }

    @Override
    public void onPlaylistSelected(Playlist playlist) {
        // A playlist plays its first video with the playlist as group; an empty playlist does
        // nothing.
        mDisposables.add(mDataRepository.getPlaylistVideos(playlist.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos -> {
                    if (!videos.isEmpty()) {
                        playVideo(videos.get(0), playlist);
                    }
                }, error -> AlertHelper.toast(this, error)));
    }

    @Override
    public void onMovieSelected(Channel channel, VideoItem videoItem) {
        showMovieInfo(channel, videoItem);
    }

    @Override
    public void onLiveEventSelected(Channel channel, VideoItem videoItem) {
        playVideo(videoItem, channel);
    }

    @Override
    public void onChannelSelected(Category category, Channel channel, int position, List<VideoItem> videoItems) {
        // The list position selects the video to play.
        playVideo(videoItems.get(position), channel);
    }

    @Override
    public void onChannelSelected(Category category, Channel channel, VideoItem videoItem, ArrayList<VideoItem> videoItems) {
        playVideo(videoItem, channel);
    }

    @Override
    public void onChannelSelected(Category category, Channel channel, VideoItem videoItem) {
        playVideo(videoItem, channel);
    }

    private void onMenuEvent(MenuRouter.Event event) {
        if (event instanceof MenuRouter.Event.ShowAuth) {
            mRouter.showAuthScreen("browse", false, AUTH_REQUEST_CODE);
        } else if (event instanceof MenuRouter.Event.ShowInfo) {
            // ShowInfo expects the item's group to be a Channel; the cast fails otherwise.
            VideoItem video = ((MenuRouter.Event.ShowInfo) event).getVideo().getVideoItem();
            Channel channel = (Channel) ((MenuRouter.Event.ShowInfo) event).getVideo().getGroup();
            // Movies and series open their info screen; any other item plays straight away.
            if (video.isMovie() || video.isSeries()) {
                showMovieInfo(channel, video);
            } else {
                playVideo(video, channel);
            }
        } else if (event instanceof MenuRouter.Event.Play) {
            // Play asks for no episode, and Resume for the episode uid of the saved progress, or
            // none when there is no progress.
            playEpisodeOr(((MenuRouter.Event.Play) event).getVideo(), null);
        } else if (event instanceof MenuRouter.Event.Resume) {
            ContextVideoItem item = ((MenuRouter.Event.Resume) event).getVideo();
            IProgressState progress = CyteroApplication.getInstance().getAppComponent().provideHistoryProgressRepository()
                    .getProgressState(item.getVideoItem());
            playEpisodeOr(item, progress != null ? progress.getId() : null);
        } else if (event instanceof MenuRouter.Event.Share) {
            // Share sends the URL as plain text through the system chooser.
            Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, ((MenuRouter.Event.Share) event).getUrl());
            startActivity(Intent.createChooser(share, null));
        }
    }

    /**
     * A series plays its episode with this uid (the one watched last, for Resume), or its first
     * episode for null; anything else plays itself.
     */
    private void playEpisodeOr(ContextVideoItem item, String episodeUid) {
        VideoItem video = item.getVideoItem();
        // Non-series items play at once with their group.
        if (!video.isSeries()) {
            playVideo(video, item.getGroup());
            return;
        }
        mDisposables.add(mDataRepository.getSeriesEpisodes(video.getUid())
                .flatMap(seasons -> {
                    VideoItem episode = Season.episodeWithUid(seasons, episodeUid);
                    // No matching episode becomes an error, which reaches the toast handler; a
                    // found episode plays with the context item's group.
                    return episode != null ? Single.just(episode) : Single.<VideoItem>error(new IllegalStateException("No episodes"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episode -> playVideo(episode, item.getGroup()), error -> AlertHelper.toast(this, error)));
    }

    // ---- overlays and orientation ----

    public void onOverlayDialogDismiss() {
        // The state is recomputed once an overlay closes.
        updateNavigationState();
    }

    @Override
    public void onIncompatibleOverlayOrientation() {
        // Every open BaseDialogFragment is dismissed when an overlay cannot show in the current
        // orientation.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateContentPadding(newConfig.orientation);
        mActionBarStateHelper.refreshAfterConfigChange();
        // The EPG state depends on orientation, so it is recomputed after the helper has
        // refreshed.
        updateNavigationState();
    }

    /**
     * In landscape the action bar overlays the content, whose own fake bar takes its place.
     */
    private void updateContentPadding(int orientation) {
        // Portrait pads the content by action_bar_height pixels, landscape by 0.
        int top = orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        mContent.setPadding(0, top, 0, 0);
    }

    private void updateNavigationState() {
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.main_content);
        NavigationState state = null;
        // An open left menu takes precedence over the content; a content fragment of any other
        // type leaves the state null.
        if (mLeftMenu.getVisibility() == View.VISIBLE) {
            state = NavigationState.LEFT_MENU;
        } else if (content instanceof DiscoverFragment) {
            state = NavigationState.DISCOVER;
        } else if (content instanceof DirectoryFragment) {
            state = NavigationState.DIRECTORY;
        } else if (content instanceof EpgFragment) {
            // The EPG has separate states for landscape and portrait, read from the helper.
            state = mActionBarStateHelper.isLandscape() ? NavigationState.EPG_LANDSCAPE : NavigationState.EPG_PORTRAIT;
        } else if (content instanceof ChannelDetailsFragment) {
            state = NavigationState.CHANNEL_DETAILS;
        } else if (content instanceof MovieInfoFragment) {
            state = NavigationState.MOVIE_INFO;
        }
        mActionBarStateHelper.setNavigationState(state);
    }
}
