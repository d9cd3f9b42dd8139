package co.cytero.tvapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.media.PlaybackGlue;
import androidx.lifecycle.ViewModelProvider;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.LoadUrlException;
import co.cytero.common.data.PrepareManager;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.IProgressState;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;
import co.cytero.core.data.video.ContentSource;
import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.core.ui.viewmodel.bundles.BundleArgs;
import co.cytero.core.ui.viewmodel.bundles.ContentMetadata;
import co.cytero.core.util.DPLog;
import co.cytero.di.AppComponent;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.tvapp.ui.playback.IVideoQueueHandler;
import co.cytero.tvapp.ui.playback.PlayNextEpisodeState;
import co.cytero.tvapp.ui.playback.PlayNextState;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ads.AdsState;
import co.cytero.videoapp.ads.IAdsManager;
import co.cytero.videoapp.ads.IAdsPlayerConnector;
import co.cytero.videoapp.ads.IAdsSurfaceConnector;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.MainRouterTVImpl;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * The TV player: resolves the item's play URL, plays it with the leanback transport controls around
 * the client-side ads, keeps the watch position, and goes on to the next episode or channel item
 * when one ends. A bundled item opens the bundles screen, an item that needs login opens sign-in.
 */
public class VideoConsumptionExampleFragment extends VideoSupportFragment
        implements IVideoQueueHandler, IAdsPlayerConnector, IAdsSurfaceConnector {

    private static final int UPDATE_PERIOD_MS = 1000;
    private static final int BUNDLES_REQUEST_CODE = 101;
    private static final int AUTH_REQUEST_CODE = 102;

    @Inject
    IAdsManager mAdsManager;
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
    private final CompositeDisposable itemDisposables = new CompositeDisposable();
    private final Subject<VideoPlayerGlue.ActionClicked> actionClicked = PublishSubject.create();
    private PrepareManager mPrepareManager;
    private IHistoryProgressRepository mHistoryProgressRepository;
    private AccessTypeViewModel mAccessTypeViewModel;
    private ExoPlayer mPlayer;
    private VideoPlayerGlue mGlue;
    private Channel mChannel;
    private VideoItem mItem;
    private PlayNextState mPlayNextState;
    private SessionTypeSource.SessionType mSessionType = SessionTypeSource.SessionType.ANONYMOUS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        component.inject(this);
        mPrepareManager = new PrepareManager(mDataRepository, mCacheRepository, component.provideContentSourceProvider());
        mHistoryProgressRepository = component.provideHistoryProgressRepository();
        mAccessTypeViewModel = new ViewModelProvider(requireActivity()).get(AccessTypeViewModel.class);

        Intent intent = requireActivity().getIntent();
        mChannel = mCacheRepository.getChannelById(intent.getStringExtra(VideoExampleActivity.CHANNEL_ID));
        VideoItem item = mCacheRepository.getItemByUid(intent.getStringExtra(VideoExampleActivity.VIDEO_UID));

        mPlayer = new ExoPlayer.Builder(requireContext()).build();
        mGlue = new VideoPlayerGlue(this, new LeanbackPlayerAdapter(requireContext(), mPlayer, UPDATE_PERIOD_MS),
                actionClicked, item.isLiveEvent());
        mGlue.setHost(new VideoSupportFragmentGlueHost(this));
        mGlue.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
            @Override
            public void onPlayCompleted(PlaybackGlue glue) {
                onItemCompleted();
            }
        });

        disposables.addAll(
                sessionSource.getSessionType().subscribe(sessionType -> mSessionType = sessionType),
                watchLaterSource.getItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> mGlue.setWatchLaterState(watchLaterSource.isInWatchLater(mItem.getUid()))),
                actionClicked.subscribe(action -> toggleWatchLater()),
                mAdsManager.getState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAdsState));

        String seriesUid = intent.getStringExtra(VideoExampleActivity.SERIES_UID);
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
        itemDisposables.clear();
        mItem = item;
        mGlue.setTitle(item.getTitle());
        mGlue.setSubtitle(mChannel.getTitle());
        mGlue.setWatchLaterVisibility(mSessionType == SessionTypeSource.SessionType.REGISTERED);
        mGlue.setWatchLaterState(watchLaterSource.isInWatchLater(item.getUid()));

        if ("requires login".equalsIgnoreCase(item.getAccessType())
                && mSessionType == SessionTypeSource.SessionType.ANONYMOUS
                && !mAccessTypeViewModel.isAuthIgnored()) {
            new MainRouterTVImpl(requireActivity()).showAuthScreen("playback", false, AUTH_REQUEST_CODE);
            return;
        }
        itemDisposables.add(mPrepareManager.prepare(item.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepared -> onPrepared(prepared.getResult()), this::onFailed));
    }

    @Override
    public void onQueueCompleted() {
        requireActivity().finish();
    }

    private void onPrepared(ContentSourceProvider.Result result) {
        if (result instanceof ContentSourceProvider.Result.Error) {
            onFailed(((ContentSourceProvider.Result.Error) result).getException());
            return;
        }
        ContentSource source = ((ContentSourceProvider.Result.Success) result).getSource();
        if (!(source instanceof ContentSource.Url)) {
            onFailed(new LoadUrlException.Unplayable(getString(co.cytero.videoapp.R.string.playback_failed_unplayble),
                    new co.cytero.core.data.entity.VideoId(mItem.getUid())));
            return;
        }
        IProgressState progress = mHistoryProgressRepository.getProgressState(mItem);
        long startPosition = progress != null && !progress.isFinished() ? progress.getProgressInSec() * 1000 : 0;
        mPlayer.setMediaItem(MediaItem.fromUri(((ContentSource.Url) source).getUrl()), startPosition);
        mPlayer.prepare();
        mAdsManager.startAds(mItem, mChannel, this, this,
                ((VideoExampleActivity) requireActivity()).getAdsContainer());
    }

    private void onAdsState(AdsState state) {
        if (state == AdsState.CONTENT_PAUSE_REQUESTED) {
            mGlue.pause();
        } else if (state == AdsState.CONTENT_RESUME_REQUESTED) {
            mGlue.playWhenPrepared();
        } else if (state == AdsState.CONTENT_AND_ADS_COMPLETED && mPlayNextState != null) {
            mPlayNextState.playNext();
        }
    }

    private void onItemCompleted() {
        saveProgress(true);
        // A post-roll still to come plays first; the next item follows its completion.
        if (mAdsManager.onVideoCompleted() && mPlayNextState != null) {
            mPlayNextState.playNext();
        }
    }

    private void onFailed(Throwable error) {
        if (error instanceof LoadUrlException.PaymentRequired.Bundle && bundleTvDelegate.canHandleBundledVideoError()) {
            LoadUrlException.PaymentRequired.Bundle bundle = (LoadUrlException.PaymentRequired.Bundle) error;
            BundlesActivity.Companion.show(requireActivity(), new BundleArgs(bundle.getBundleIds(),
                    bundle.getRecommendedBundleId(), bundle.getProductIds(), bundle.getPlayableId(),
                    new ContentMetadata(mItem.getTitle())), BUNDLES_REQUEST_CODE);
            return;
        }
        DPLog.e(error);
        Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        requireActivity().finish();
    }

    private void toggleWatchLater() {
        itemDisposables.add((watchLaterSource.isInWatchLater(mItem.getUid())
                ? watchLaterSource.remove(mItem)
                : watchLaterSource.add(mItem)).subscribe(result -> { }, DPLog::e));
    }

    private void saveProgress(boolean finished) {
        if (mItem != null && !mItem.isLiveEvent() && mPlayer.getPlaybackState() != ExoPlayer.STATE_IDLE) {
            disposables.add(mHistoryProgressRepository.saveProgress(mItem.getUid(), mPlayer.getCurrentPosition() / 1000, finished)
                    .subscribe(() -> { }, DPLog::e));
        }
    }

    @Override
    public void onPause() {
        saveProgress(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdsManager.stopAds();
        itemDisposables.dispose();
        disposables.dispose();
        mPlayer.release();
        super.onDestroy();
    }

    public ExoPlayer getPlayer() {
        return mPlayer;
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public void onIMAAdsLoaded(AdsManager adsManager) {
    }

    @Override
    public int getVideoPlayerWidth() {
        return requireView().getWidth();
    }

    @Override
    public int getVideoPlayerHeight() {
        return requireView().getHeight();
    }
}
