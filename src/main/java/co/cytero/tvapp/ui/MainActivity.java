/*
 * Hosts the TV main screen and acts as the router activity for its fragments. onCreate injects
 * dependencies and places the main fragment. onStart subscribes to the context-menu router's
 * streams and to failure reports for removal tasks; these open or close the menu, open details,
 * auth or playback screens, or show a toast. All subscriptions live in one CompositeDisposable: it
 * is cleared in onStop so they are rebuilt at each start, and disposed for good in onDestroy.
 * Playback and the bundle purchase screen are reached through public methods that other screens
 * can also call.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.LoadUrlException;
import co.cytero.core.analytics.AnalyticsHelper;
import co.cytero.core.analytics.FailedReason;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Season;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.progress.SeriesProgressState;
import co.cytero.core.ui.viewmodel.bundles.BundleArgs;
import co.cytero.core.ui.viewmodel.bundles.ContentMetadata;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.tvapp.ui.activity.InactiveLiveEventActivity;
import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity;
import co.cytero.tvapp.ui.contextmenu.ContextMenuGuidedFragment;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.IRouter;
import co.cytero.videoapp.ui.IRouterActivity;
import co.cytero.videoapp.ui.MainRouter;
import co.cytero.videoapp.ui.MainRouterTVImpl;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.tasks.RemoveFromContinueWatchingTask;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;
import co.cytero.videoapp.ui.viewmodel.worker.TaskStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends NonRecoverableActivity implements IRouterActivity<IRouter> {

    /**
     * Built while the activity object is constructed, before onCreate runs, so getRouter already
     * works at that point.
     */
    private final MainRouter mRouter = new MainRouterTVImpl(this);
    /**
     * Holds both the long-lived onStart subscriptions and the one-shot episode loads started from
     * menu events, so onStop also cancels loads still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public IDataRepository mDataRepository;

    @Inject
    public ICacheRepository mCacheRepository;

    @Inject
    public BundleTvDelegate bundleTvDelegate;

    @Inject
    MenuRouter menuRouter;

    @Inject
    IHistoryProgressRepository historyProgressRepository;

    @Inject
    TaskScheduler taskScheduler;

    public MainActivity() {
        super(R.layout.tv_activity_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before injection and fragment setup, so nothing below runs while the task is
        // being recreated.
        if (isTaskRecreating()) {
            return;
        }

        // Must come before onStart, which reads menuRouter, taskScheduler and the repositories
        // filled in here.
        CyteroApplication.getInstance().getAppComponent().inject(this);

        MainFragment fragment = MainFragment.newInstance();

        // Uses replace rather than add, so any fragment already in frame_container is swapped for
        // this new MainFragment instead of stacking on top of it.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // All four streams are observed on the main thread because their handlers touch fragments,
        // start activities or show toasts.
        disposables.addAll(
                menuRouter.getShowMenu()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(showMenu ->
                                GuidedStepSupportFragment.add(getSupportFragmentManager(),
                                        ContextMenuGuidedFragment.newInstance())),

                menuRouter.getClose()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(close -> {
                            // Pops the back stack up to and including the topmost guided step's
                            // own class, which removes the menu and anything stacked above it.
                            GuidedStepSupportFragment currentFragment =
                                    GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(getSupportFragmentManager());
                            currentFragment.popBackStackToGuidedStepSupportFragment(
                                    currentFragment.getClass(),
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }),

                Observable.wrap(menuRouter).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            if (event instanceof MenuRouter.Event.ShowAuth) {
                                mRouter.showAuthScreen("browse", false, 1098);
                            } else if (event instanceof MenuRouter.Event.ShowInfo) {
                                MenuRouter.Event.ShowInfo showInfo = (MenuRouter.Event.ShowInfo) event;

                                VideoItem video = showInfo.getVideo().getVideoItem();
                                // The video's group is cast to Channel, so a non-Channel group
                                // throws ClassCastException here.
                                Channel channel = (Channel) showInfo.getVideo().getGroup();

                                if (video.isMovie()) {
                                    DetailsActivity.start(this, channel, video, DetailsActivity.TYPE_MOVIE);
                                } else if (video.isSeries()) {
                                    DetailsActivity.start(this, channel, video, DetailsActivity.TYPE_SERIES);
                                } else if (video.isLiveEvent()) {
                                    mCacheRepository.putItem(video);
                                    mCacheRepository.putItem(channel);
                                    InactiveLiveEventActivity.Companion.show(this, video.getUid(), channel.code);
                                }
                            } else if (event instanceof MenuRouter.Event.Play) {
                                MenuRouter.Event.Play play = (MenuRouter.Event.Play) event;

                                VideoItem video = play.getVideo().getVideoItem();
                                Channel channel = (Channel) play.getVideo().getGroup();

                                // A series has no stream of its own, so its episodes are loaded
                                // and one is picked with no target uid. A load error is shown as a
                                // toast, and playback does not start.
                                if (play.getVideo().isSeries()) {
                                    disposables.add(mDataRepository.getSeriesEpisodes(video.getUid())
                                        .map((List<Season> seasons) -> Season.episodeWithUid(seasons, null))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((VideoItem episodeForPlayback) ->
                                                playVideo(channel, episodeForPlayback),
                                                error -> AlertHelper.toast(this, error)));
                                } else {
                                    playVideo(channel, video);
                                }
                            } else if (event instanceof MenuRouter.Event.Resume) {
                                MenuRouter.Event.Resume resume = (MenuRouter.Event.Resume) event;

                                VideoItem video = resume.getVideo().getVideoItem();
                                Channel channel = (Channel) resume.getVideo().getGroup();

                                if (resume.getVideo().isSeries()) {
                                    // The saved progress for the series decides which episode to
                                    // resume. If there is no saved state, null is passed, and the
                                    // episode is chosen the same way as for Play.
                                    SeriesProgressState progressState =
                                            (SeriesProgressState) historyProgressRepository.getProgressState(video);

                                    disposables.add(mDataRepository.getSeriesEpisodes(video.getUid())
                                            .map((List<Season> seasons) -> Season.episodeWithUid(seasons,
                                                    progressState != null ? progressState.getId() : null))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((VideoItem episodeToPlay) ->
                                                    playVideo(channel, episodeToPlay),
                                                    error -> AlertHelper.toast(this, error)));
                                } else {
                                    playVideo(channel, video);
                                }
                            }
                        }),

                taskScheduler.subscribeForTaskInfo(RemoveFromContinueWatchingTask.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(taskInfo -> {
                            // Only the Failed status shows the generic error toast; every other
                            // status of a removal task is ignored.
                            if (taskInfo.getTaskStatus() instanceof TaskStatus.Failed) {
                                Toast.makeText(this,
                                        getString(R.string.something_went_wrong),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        })
        );
    }

    @Override
    protected void onStop() {
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onStart can add new ones.
        disposables.clear();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // After dispose, the container disposes anything added to it at once, so no further
        // subscriptions can live past this point.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public IRouter getRouter() {
        return mRouter;
    }

    /**
     * Delegates to playVideo, so live events get the same login check as menu playback.
     */
    public void onLiveEventSelected(Channel channel, VideoItem event) {
        playVideo(channel, event);
    }

    public void playVideo(Channel channel, VideoItem video) {
        // The access type is compared ignoring case, so "Requires Login" also matches. For an
        // anonymous session this only records a failed-playback analytics event with reason
        // PRIVATE; the video activity is still started on the next line.
        if ("requires login".equalsIgnoreCase(video.getAccessType())
                && Session.getInstance().isAnonymous()) {
            AnalyticsHelper.failedPlayback(video, channel, FailedReason.PRIVATE);
        }
        startVideoActivity(channel, video);
    }

    public void startVideoActivity(Channel channel, VideoItem video) {
        VideoExampleActivity.start(this, mCacheRepository, channel, video);
    }

    /**
     * Does nothing unless the bundle delegate reports it can handle bundled-video errors.
     */
    public void showSubscriptionScreen(LoadUrlException.PaymentRequired.Bundle errorBundle, VideoItem video) {
        if (bundleTvDelegate.canHandleBundledVideoError()) {
            String videoTitle = null;

            // The title shown on the bundles screen depends on the video. A movie or live event
            // uses its own title. An episode uses its series title, or an empty string when there
            // is no series data. A null video or any other kind leaves the title null.
            if (video != null) {
                if (video.isMovie() || video.isLiveEvent()) {
                    videoTitle = video.getTitle();
                } else if (video.isEpisode()) {
                    videoTitle = video.getSeriesData() != null
                            ? video.getSeriesData().getTitle()
                            : "";
                }
            }

            BundlesActivity.Companion.show(this,
                    new BundleArgs(
                            errorBundle.getBundleIds(),
                            errorBundle.getRecommendedBundleId(),
                            errorBundle.getProductIds(),
                            errorBundle.getPlayableId(),
                            new ContentMetadata(videoTitle)
                    ));
        }
    }
}
