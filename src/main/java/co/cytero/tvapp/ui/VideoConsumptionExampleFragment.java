/*
 * Sets up the playback engine and a VideoPlayerGlue bound to the engine's ExoPlayer, then sends
 * the item through initRequired, which either opens sign-in or asks the engine to play. Engine
 * errors, completion and caption lists arrive as streams. Completion hands over to a PlayNextState
 * built for the series' episodes or for the channel, and errors either open the bundles screen or
 * end the activity. The glue's watch later button follows the watch later stream, and the session
 * type decides whether the button shows.
 */
package co.cytero.tvapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.LoadUrlException;
import co.cytero.common.playback.tv.TVPlaybackManager;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.ui.viewmodel.bundles.BundleArgs;
import co.cytero.core.ui.viewmodel.bundles.ContentMetadata;
import co.cytero.core.util.DPLog;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.tvapp.ui.playback.IVideoQueueHandler;
import co.cytero.tvapp.ui.playback.PlayNextEpisodeState;
import co.cytero.tvapp.ui.playback.PlayNextState;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.MainRouterTVImpl;

import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * The TV player: plays the item through the playback engine (TVPlaybackManager: play URL, ads,
 * progress, analytics) with the leanback transport controls on the engine's player, and goes on to
 * the next episode or channel item when one ends. A bundled item opens the bundles screen, an item
 * that needs login opens sign-in.
 */
public class VideoConsumptionExampleFragment extends VideoSupportFragment implements IVideoQueueHandler {

    /**
     * Position update interval, in milliseconds, handed to the LeanbackPlayerAdapter.
     */
    private static final int UPDATE_PERIOD_MS = 1000;
    /**
     * Request code passed with the sign-in screen opened from initRequired.
     */
    static final int AUTH_REQUEST_CODE = 102;

    @Inject
    ICacheRepository mCacheRepository;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    BundleTvDelegate bundleTvDelegate;
    @Inject
    WatchLaterSource watchLaterSource;
    @Inject
    SessionTypeSource sessionSource;
    @Inject
    PlaybackActivityLifecycleHolder playbackActivityLifecycleHolder;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the watch later add and remove calls for the current item. initRequired clears it, so
     * a pending toggle for one item is cancelled when the next item starts.
     */
    private final CompositeDisposable itemDisposables = new CompositeDisposable();
    /**
     * The glue pushes its action clicks here, and every emission toggles watch later, whatever the
     * action is.
     */
    private final Subject<VideoPlayerGlue.ActionClicked> actionClicked = PublishSubject.create();
    /**
     * Scoped to the activity, so its ignore-auth flag outlives each item handed to initRequired.
     */
    private AccessTypeViewModel mAccessTypeViewModel;
    private TVPlaybackManager mPlaybackManager;
    private VideoPlayerGlue mGlue;
    private Channel mChannel;
    private VideoItem mItem;
    private PlayNextState mPlayNextState;
    /**
     * Starts as ANONYMOUS, so until the session source emits, the login check applies and the
     * watch later button is hidden.
     */
    private SessionTypeSource.SessionType mSessionType = SessionTypeSource.SessionType.ANONYMOUS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
        mAccessTypeViewModel = new ViewModelProvider(requireActivity()).get(AccessTypeViewModel.class);

        Intent intent = requireActivity().getIntent();
        mChannel = mCacheRepository.getChannelById(intent.getStringExtra(VideoExampleActivity.CHANNEL_ID));
        // The item must be in the cache, as isLiveEvent is read from it right away.
        VideoItem item = mCacheRepository.getItemByUid(intent.getStringExtra(VideoExampleActivity.VIDEO_UID));

        // The engine must exist before the glue, since getPlayer reads the player from the
        // engine's container.
        mPlaybackManager = new TVPlaybackManager(requireContext());
        mGlue = new VideoPlayerGlue(this, new LeanbackPlayerAdapter(requireContext(), getPlayer(), UPDATE_PERIOD_MS),
                actionClicked, item.isLiveEvent());
        mGlue.setHost(new VideoSupportFragmentGlueHost(this));

        disposables.addAll(
                sessionSource.getSessionType().subscribe(sessionType -> mSessionType = sessionType),
                watchLaterSource.getItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> mGlue.setWatchLaterState(watchLaterSource.isInWatchLater(mItem.getUid()))),
                actionClicked.subscribe(action -> toggleWatchLater()),
                mPlaybackManager.getErrors().subscribe(this::onFailed),
                // The item and its ads are over: the next one plays.
                mPlaybackManager.getCompleted().subscribe(completed -> {
                    if (mPlayNextState != null) {
                        mPlayNextState.playNext();
                    }
                }),
                mPlaybackManager.getVideoPlayer().getClosedCaptions()
                        .subscribe(captions -> mGlue.setClosedCaptionsVisibility(!captions.isEmpty())));

        String seriesUid = intent.getStringExtra(VideoExampleActivity.SERIES_UID);
        // A series uid makes the next item an episode. mPlayNextState stays null until the
        // episodes load, so an item that completes before then does not advance; without a series
        // uid, the channel's items are the queue.
        if (seriesUid != null) {
            disposables.add(mDataRepository.getSeriesEpisodes(seriesUid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(seasons -> mPlayNextState = new PlayNextEpisodeState(this, item, seasons, item), DPLog::e));
        } else {
            mPlayNextState = PlayNextState.ofChannel(this, mChannel, item, mCacheRepository);
        }
        initRequired(item);
    }

    @Override
    public void initRequired(VideoItem item) {
        // Runs for the first item and again for each next item handed in through
        // IVideoQueueHandler, so the title, button visibility and watch later state are reset per
        // item.
        itemDisposables.clear();
        mItem = item;
        mGlue.setTitle(item.getTitle());
        mGlue.setSubtitle(mChannel.getTitle());
        mGlue.setWatchLaterVisibility(mSessionType == SessionTypeSource.SessionType.REGISTERED);
        mGlue.setWatchLaterState(watchLaterSource.isInWatchLater(item.getUid()));

        // Example: for an anonymous user, an item whose access type is "Requires Login" opens
        // sign-in and does not play. Once the view model's auth is ignored, or the session is
        // registered, the same item plays.
        if ("requires login".equalsIgnoreCase(item.getAccessType())
                && mSessionType == SessionTypeSource.SessionType.ANONYMOUS
                && !mAccessTypeViewModel.isAuthIgnored()) {
            new MainRouterTVImpl(requireActivity()).showAuthScreen("playback", false, AUTH_REQUEST_CODE);
            return;
        }
        // The ads container comes from the host, which must be VideoExampleActivity.
        mPlaybackManager.play(item.getUid(), mChannel, ((VideoExampleActivity) requireActivity()).getAdsContainer());
    }

    @Override
    public void onQueueCompleted() {
        // Closes the player when the queue handler reports that nothing is left to play.
        requireActivity().finish();
    }

    private void onFailed(Throwable error) {
        // A bundle payment error is handled only when the delegate says it can be; the bundles
        // screen then opens with its request code and the activity stays. Every other error is
        // logged, shown in a long toast with its message, and ends the activity.
        if (error instanceof LoadUrlException.PaymentRequired.Bundle && bundleTvDelegate.canHandleBundledVideoError()) {
            LoadUrlException.PaymentRequired.Bundle bundle = (LoadUrlException.PaymentRequired.Bundle) error;
            BundlesActivity.Companion.show(requireActivity(), new BundleArgs(bundle.getBundleIds(),
                    bundle.getRecommendedBundleId(), bundle.getProductIds(), bundle.getPlayableId(),
                    new ContentMetadata(mItem.getTitle())), BundlesActivity.REQUEST_CODE);
            return;
        }
        DPLog.e(error);
        Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        requireActivity().finish();
    }

    private void toggleWatchLater() {
        // Whether to add or remove is decided at press time. The result is ignored, since the
        // watch later stream updates the button.
        itemDisposables.add((watchLaterSource.isInWatchLater(mItem.getUid())
                ? watchLaterSource.remove(mItem)
                : watchLaterSource.add(mItem)).subscribe(result -> { }, DPLog::e));
    }

    @Override
    public void onPause() {
        // The engine saves the progress of the item it plays when it pauses.
        mGlue.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        itemDisposables.dispose();
        disposables.dispose();
        // Subscriptions are disposed first, so no engine stream calls back into the fragment while
        // the engine is released.
        mPlaybackManager.release();
        super.onDestroy();
    }

    /** The engine's player, which the transport controls and the captions settings work on. */
    public ExoPlayer getPlayer() {
        return mPlaybackManager.getContainer().getPlayer();
    }
}
