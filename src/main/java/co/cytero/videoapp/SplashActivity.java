/*
 * Decides where the app goes at launch. onCreate turns an incoming deep-link URI into intent
 * extras, then waits for the application initializer to leave its in-progress state and turns that
 * into a navigation action: show an error, show the Didomi consent UI, or open the app. openApp
 * picks the next screen from the extras, the consumer's funnel, the login state and a kids-only
 * setting, and warms caches first for deep links. A behavior subject fed by configuration changes
 * resets a visible consent notice. Every subscription goes into one composite disposable that
 * onDestroy clears.
 */
package co.cytero.videoapp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.BaseActivity;
import co.cytero.core.CoreApplication;
import co.cytero.core.api.model.Funnel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.api.model.response.PurchasedBundlesResponse;
import co.cytero.core.billing.BillingConfigurationProvider;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.core.util.ScreenConfiguration;
import co.cytero.core.util.WindowUtil;
import co.cytero.tvapp.ui.viewmodel.splash.SplashAction;
import co.cytero.videoapp.data.DataProvider;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.emailAuth.EmailAuthActivity;
import co.cytero.videoapp.paywall.presentation.ui.activity.PayWallActivity;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.util.ActivityUtil;
import co.cytero.videoapp.util.AppSettings;

import com.powr.common.ads.AdsPrivacyService;

import io.didomi.sdk.Didomi;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import tv.powr.koptional.Some;
import tv.powr.privacy.didomi.DidomiProvider;
import tv.powr.privacy.didomi.DidomiRxKt;

public class SplashActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * These request codes tell the sign-up and paywall results apart in onActivityResult; any
     * other code also routes to the main screen.
     */
    private static final int SIGN_UP_REQUEST_CODE  = 1;
    private static final int PAY_WALL_REQUEST_CODE = 2;

    @Inject public ApplicationInitializer applicationInitializer;
    @Inject public IDataRepository         mDataRepository;
    @Inject public ICacheRepository        mCacheRepository;
    @Inject public IRemoteConfig           mRemoteConfig;
    @Inject public ISubscriptionRepository mSubscriptionRepository;
    @Inject public IHistoryProgressRepository mHistoryProgressRepository;
    @Inject BillingConfigurationProvider   billingConfigurationProvider;
    @Inject DidomiProvider didomiProvider;
    @Inject AdsPrivacyService adsPrivacyService;

    /**
     * Holds every subscription this screen starts, so onDestroy can dispose them and no callback
     * navigates after the activity is gone.
     */
    private final CompositeDisposable                  mCompositeDisposable       = new CompositeDisposable();
    /**
     * Receives one value per configuration change, which the consent handling in
     * handleScreenRotations consumes.
     */
    private final BehaviorSubject<ScreenConfiguration> onConfigurationChangeEmitter = BehaviorSubject.create();

    private View mLogoView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any use of the injected fields, and the first uses are in
        // handleScreenRotations and loginAndRequestData below.
        CyteroApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.activity_splash);
        mLogoView = findViewById(R.id.logo);
        mLogoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));

        // The Cytero logo is shown only if the config allows it
        final View cyteroLogoView = findViewById(R.id.cytero_logo);
        if (cyteroLogoView != null) {
            // GONE rather than INVISIBLE means the view takes no layout space when the setting is
            // off; the null check lets layouts without this view still work.
            cyteroLogoView.setVisibility(CoreApplication.Companion.getConfig().getSettings().getShowCyteroLogo() ? View.VISIBLE : View.GONE);
        }

        // If current activity was launched from recents ignore any deep links that were used to
        // start this activity
        if (wasLaunchedFromRecents()) {
            // Android replays the original launch intent when the task is reopened from recents,
            // so clearing the data URI stops loginAndRequestData from parsing an old link.
            setIntent(getIntent()
                    .setData(null)
                    .putExtras(new Bundle()));
        }

        handleScreenRotations();
        loginAndRequestData();
    }

    protected boolean wasLaunchedFromRecents() {
        // Bitwise test of one flag: the result is true only when that bit is set in the intent
        // flags.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    @Override
    protected void onResume() {
        super.onResume();

        WindowUtil.hideSystemUiForResume(getWindow());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After sign-up, the screen always continues to the main screen with the launch extras,
        // whatever the result code.
        switch (requestCode) {
            case SIGN_UP_REQUEST_CODE:
                openActivity(MainActivity.class, getIntent().getExtras());
                break;
            case PAY_WALL_REQUEST_CODE:
                // An OK paywall result with an anonymous session leads to sign-up, whose result
                // then comes back under SIGN_UP_REQUEST_CODE. A cancelled paywall or a logged-in
                // user goes straight to the main screen.
                if (resultCode == RESULT_OK && (Session.getInstance().isAnonymous())) {
                    startSignUp();
                } else {
                    openActivity(MainActivity.class, getIntent().getExtras());
                }
                break;
            default:
                openActivity(MainActivity.class, getIntent().getExtras());
        }
    }

    private void startSignUp(){
        final Intent intent = new Intent(this, EmailAuthActivity.class);
        intent.putExtra("EXTRA_SHOW_SKIP_BUTTON", true);
        startActivityForResult(intent, SIGN_UP_REQUEST_CODE);
    }

    private void handleScreenRotations() {
        // switchMapSingle drops a pending Didomi lookup when a newer configuration arrives, so
        // only the latest change acts.
        final Disposable rotationsSub = onConfigurationChangeEmitter
                .switchMapSingle(configuration -> didomiProvider.provideDidomi())
                .subscribe(didomiOpt -> {
                    if(didomiOpt instanceof Some) {
                        Didomi didomi = ((Some<Didomi>) didomiOpt).getValue();
                        // This only acts when the SDK is initialized and its notice is showing: it
                        // hides the preferences and the notice, then calls setupUI again with this
                        // activity.
                        if(didomi.isInitialized() && didomi.isNoticeVisible()) {
                            didomi.hidePreferences();
                            didomi.hideNotice();
                            didomi.setupUI(SplashActivity.this);
                        }
                    }
                });
        mCompositeDisposable.add(rotationsSub);
    }

    private void loginAndRequestData() {
        Intent intent = getIntent();
        // A null intent or URI skips parsing and goes straight to waiting on the initializer.
        Uri appIntentData = (intent != null) ? intent.getData() : null;
        // A malformed link throws inside this block, for example a path with fewer segments than
        // an index reads, or a non-numeric t value. The exception is printed, and any extras
        // already put stay on the intent.
        try {
            if (appIntentData != null) {
                List<String> pathSegments = appIntentData.getPathSegments();
                // Segment 0 picks the link family. Watch links play content, so show_details is
                // false, while the channels, movie and series families below set it to true.
                if (pathSegments.get(0).equals("watch") ) {
                    intent.putExtra("show_details", false);
                    // Example: /watch/channel/abc/movie/m1 has five segments with contentType
                    // movie, giving channelId abc and videoId m1. /watch/channel/abc/v9 has four
                    // segments and falls to the last branch, giving videoId v9 with contentType
                    // video.
                    if (pathSegments.get(1).equals("channel") && pathSegments.size() >= 4) {
                        intent.putExtra("channelId", pathSegments.get(2));
                        String contentType = pathSegments.get(3);
                        // A seven-segment series link such as
                        // /watch/channel/abc/series/s1/episode/e1 yields seriesId s1 and videoId
                        // e1 with contentType episode.
                        if (pathSegments.size() == 7 && "series".equals(contentType) && "series".equals(pathSegments.get(3)) && "episode".equals(pathSegments.get(5))) {
                            intent.putExtra("contentType", "episode");
                            intent.putExtra("videoId", pathSegments.get(6));
                            intent.putExtra("seriesId", pathSegments.get(4));
                        }else if (pathSegments.size() == 5 && "movie".equals(contentType)) {
                            intent.putExtra("contentType", "movie");
                            intent.putExtra("videoId", pathSegments.get(4));
                        } else if (pathSegments.size() == 5 && "live".equals(contentType)) {
                            intent.putExtra("contentType", "live");
                            intent.putExtra("videoId", pathSegments.get(4));
                        } else if (pathSegments.size() == 7 && "live".equals(contentType) &&
                                "watch-party".equals(pathSegments.get(5))) {
                            intent.putExtra("contentType", "live");
                            intent.putExtra("videoId", pathSegments.get(4));
                            intent.putExtra("privateChatId", pathSegments.get(6));
                        } else if (pathSegments.size() == 4) {
                            intent.putExtra("contentType", "video");
                            intent.putExtra("videoId", pathSegments.get(3));
                        }
                    } else if (pathSegments.get(1).equals("epg")) {
                        // /watch/epg/x sets epgId. The five-segment form with channels in segment
                        // 3 only sets channelId and no content type.
                        if (pathSegments.size() == 3) {
                            intent.putExtra("contentType", "epg");
                            intent.putExtra("epgId", pathSegments.get(2));
                        } else if (pathSegments.size() == 5 && pathSegments.get(3).equals("channels")) {
                            intent.putExtra("channelId", pathSegments.get(4));
                        }
                    } else if (pathSegments.get(1).equals("playlist") &&
                            pathSegments.size() == 4 ) {
                        intent.putExtra("contentType", "playlist");
                        intent.putExtra("channelId", pathSegments.get(2));
                        intent.putExtra("videoId", pathSegments.get(3));
                    }
                } else if(pathSegments.size() == 3 && pathSegments.get(0).equals("channels") && pathSegments.get(1).equals("details")){
                    intent.putExtra("show_details", true);
                    intent.putExtra("channelId", pathSegments.get(2));
                    intent.putExtra("contentType", "channel");
                } else if(pathSegments.size() == 2 && pathSegments.get(0).equals("movie")){
                    intent.putExtra("show_details", true);
                    intent.putExtra("videoId", pathSegments.get(1));
                    // The channel comes from the channel query parameter and is null when that is
                    // absent; for example, /movie/m1?channel=abc gives videoId m1 and channelId
                    // abc.
                    intent.putExtra("channelId", appIntentData.getQueryParameter("channel"));
                    intent.putExtra("contentType", "movie");
                } else if(pathSegments.size() == 2 && pathSegments.get(0).equals("series")){
                    intent.putExtra("show_details", true);
                    intent.putExtra("seriesId", pathSegments.get(1));
                    intent.putExtra("channelId", appIntentData.getQueryParameter("channel"));
                    intent.putExtra("contentType", "series");
                }
                // Query parameters are read for every link, including links that matched no branch
                // above.
                final Set<String> queryParams = appIntentData.getQueryParameterNames();
                if (!queryParams.isEmpty()) {
                    for (String param : queryParams) {
                        if (param.equals("t")) {
                            // Only the t parameter is used; Long.valueOf throws on non-numeric
                            // text, which the catch below absorbs.
                            intent.putExtra("moment_id", Long.valueOf(appIntentData.getQueryParameter("t")));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a finished state, success or error, reaches navigation. Each finished state builds
        // a fresh action stream through flatMap, and actions are handled on the main thread
        // because they touch views and start activities.
        Disposable consStateSub = applicationInitializer.getState()
                .filter(state -> !(state instanceof ApplicationInitializer.State.InProgress))
                .flatMap(this::observeNavigationActions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    if(action instanceof SplashAction.OpenApp) {
                        openApp();
                    } else if(action instanceof SplashAction.ShowError) {
                        // Stops the logo pulse before the error dialog appears.
                        mLogoView.clearAnimation();
                        AlertHelper.showRequestError(this, ((SplashAction.ShowError) action).getResId());
                    } else if(action instanceof SplashAction.OpenDidomi) {
                        // Shows the consent UI; when the notice closes, observeNavigationActions
                        // emits again and may move on to OpenApp.
                        Didomi.getInstance().setupUI(this);
                    }
                });
        mCompositeDisposable.add(consStateSub);
    }

    private Observable<Object> observeNavigationActions(ApplicationInitializer.State state) {
        // An error state becomes a single ShowError action that carries the message resource id.
        if (state instanceof ApplicationInitializer.State.Error) {
            final int messageId = ((ApplicationInitializer.State.Error) state).getMessageId();
            return Observable.just(new SplashAction.ShowError(messageId));
        } else {
            // Consent didomi
            return didomiProvider.provideDidomi()
                    .flatMapObservable(optDidomi -> {
                        final Didomi didomi = optDidomi.toNullable();
                        if(didomi == null)
                            return Observable.just(optDidomi);
                        else
                            return DidomiRxKt.registerConsentVisibilityListener()
                                    .filter(visible->!visible)
                                    .map(unused -> optDidomi)
                                    .startWith(optDidomi);
                    })
                    .map(optDidomi -> {
                        final Didomi didomi = optDidomi.toNullable();
                        // Example: the first emission, with consent still needed, gives
                        // OpenDidomi. Once the user answers and the notice hides,
                        // shouldConsentBeCollected is checked again and gives OpenApp if it is now
                        // false.
                        if(didomi != null &&
                           didomi.shouldConsentBeCollected()) {
                            return SplashAction.OpenDidomi.INSTANCE;
                        }
                        else
                            return SplashAction.OpenApp.INSTANCE;
                    });
        }
    }

    private void openApp() {
        // The order of the checks below decides the target: deep link first, then the kids-only
        // setting, then a funnel, then the login state.
        final Funnel funnel = DataProvider.getInstance().getConsumer().getFunnel();
        final Bundle extras = new Bundle();
        final Intent intent = getIntent();
        // Copies the launch extras, including the deep-link fields from loginAndRequestData, into
        // a new bundle handed to the next screen.
        final Bundle intentExtras = intent != null ? intent.getExtras() : null;
        if (intentExtras != null) {
            extras.putAll(intentExtras);
        }

        final boolean extrasHasDeepLink = isExtrasHasDeepLink(extras);
        boolean hasFunnel = (funnel != null);
        final boolean isLogged = !Session.getInstance().isAnonymous();
        final boolean isKidsRestrictedApplication = AppSettings.isKidsRestrictedApplication();
        if(extrasHasDeepLink) {
            // Opens the main screen only after cacheData finishes. cacheData turns errors into
            // false and its value is ignored, so the main screen opens either way.
            final Disposable consSub = cacheData(extras)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> openActivity(MainActivity.class, extras));
            mCompositeDisposable.add(consSub);
        } else if (isKidsRestrictedApplication) {
            // If it is Kids Restricted Application than doesn't start paywall neither signup .
            // Need to move it directly to MainActivity.
            openActivity(MainActivity.class, extras);
        } else if (hasFunnel) {
            // With a purchased bundle, logged-in users go to the main screen and anonymous ones to
            // sign-up. Without one, the paywall shows on scheduled launches when billing is
            // enabled; otherwise the main screen opens.
            final Disposable consSub = checkFunnelBundlePurchased()
                    .subscribe(hasBundle -> {
                         if (hasBundle) {
                            if (isLogged) {
                                openActivity(MainActivity.class, extras);
                            } else {
                                startSignUp();
                            }
                        } else {
                            if (shouldShowPayWallOnStart()) {
                                PayWallActivity.show(this, PAY_WALL_REQUEST_CODE);
                            }  else {
                                openActivity(MainActivity.class, extras);
                            }
                        }
                    });
            mCompositeDisposable.add(consSub);
        } else if (!isLogged) {
            // Anonymous users with no funnel and no deep link see the welcome screen.
            openActivity(WelcomeActivity.class, extras);
        } else {
            openActivity(MainActivity.class, extras);
        }

        // This runs right after navigation starts, even while the asynchronous branches above are
        // pending. Those branches use the extras copied earlier, so clearing the data URI does not
        // affect them.
        if(intent!=null) {
            // Reset intent data so the deep link isn't processed again
            setIntent(getIntent()
                    .setData(null)
                    .putExtras(new Bundle()));
        }
    }

    private static boolean isExtrasHasDeepLink(final Bundle extras) {
        // Any one of these keys marks a deep link; for example, /watch/epg/x sets only epgId and
        // still qualifies. The url key is not put anywhere in this class, so it can only arrive
        // with the launching intent.
        return (extras.get("epgId") != null
                || extras.get("channelId") != null
                || extras.get("url")!= null);
    }

    private Single<Boolean> checkFunnelBundlePurchased() {
        // Switches to the main thread because the subscriber starts activities.
        return mSubscriptionRepository.getPurchasedBundles()
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::hasFunnelBundlePurchased);
    }

    private Boolean hasFunnelBundlePurchased(PurchasedBundlesResponse response) {
        // True only when the response lists at least one item; a null or empty list gives false.
        return response.getItems() != null && response.getItems().size() > 0;
    }
    private void openActivity(Class<? extends Activity> activityClass, Bundle extras) {
        ActivityUtil.openActivityInEmptyStack(this, activityClass, extras, android.R.anim.fade_in, android.R.anim.fade_out);
    }


    private Single<Boolean> cacheData(Bundle extras) {

        final String channelId   = extras.getString("channelId");
        final String videoId     = extras.getString("videoId");
        final String seriesId    = extras.getString("seriesId");
        final String contentType = extras.getString("contentType");
        // A raw Observable list lets tasks with different item types share one list.
        final List<Observable> tasks = new ArrayList<>();

        // Channel details are fetched whenever a channel id is present, in addition to any
        // content-type task below.
        if (channelId != null) {
            tasks.add(mDataRepository.getChannelDetails(channelId).toObservable());
        }

        if ("video".equals(contentType) && videoId != null) {
            tasks.add(mDataRepository.getVideo(videoId).toObservable());
        }
        if ("movie".equals(contentType) && videoId != null) {
            tasks.add(mDataRepository.getMovie(videoId).toObservable());
        }
        if ("series".equals(contentType) && seriesId != null) {
            tasks.add(mDataRepository.getSeries(seriesId).toObservable());
        }
        if ("playlist".equals(contentType) && channelId != null) {
            tasks.add(mDataRepository.getPlaylistVideos(channelId).toObservable());
        }

        if ("episode".equals(contentType) && videoId != null) {
            // Episode path: load the episode, take its series from the cache or fetch it, fetch
            // the series episodes, then pass the series on and store it in the cache. An episode
            // without series data completes empty and stores nothing.
            tasks.add(mDataRepository.getVideo(videoId)
                    .toObservable()
                    .flatMap(videoItem -> {
                        if (videoItem.getEpisodeData() != null && videoItem.getEpisodeData().getSeriesUid() != null) {
                            String seriesUid = videoItem.getEpisodeData().getSeriesUid();
                            VideoItem seriesItem = mCacheRepository.getItemByUid(seriesUid);
                            if (seriesItem != null) {
                                return Observable.just(seriesItem);
                            } else {
                                return mDataRepository.getSeries(seriesUid).toObservable();
                            }
                        }
                        return Observable.empty();
                    }).flatMap(seriesItem -> mDataRepository.getSeriesEpisodes(seriesItem.getUid())
                            .toObservable()
                            .map(videoItems -> seriesItem))
                    .doOnNext(seriesItem -> mCacheRepository.putItem(seriesItem)));

        }

        if ("live".equals(contentType) && videoId != null && channelId != null) {
            tasks.add(mDataRepository.getVideo(videoId).toObservable());
        }

        // flatMap runs all tasks at once, and each task's error becomes a false value, so one
        // failure cannot stop the rest. toList waits for every task to complete before the result
        // maps to true. An empty task list completes at once with true.
        return Observable.fromIterable(tasks)
                .flatMap(task -> task.onErrorResumeNext(Observable.just(false))
                        .map(o -> Observable.just(true)))
                .toList()
                .map(list -> true)
                .onErrorResumeNext(Single.just(false));
    }

    private boolean shouldShowPayWallOnStart() {
        // The paywall shows on launches where the launch count minus one is a multiple of the
        // frequency, and only while billing is enabled. With frequency 3, launches 1, 4 and 7
        // qualify; with 1, every launch does. A frequency of zero throws ArithmeticException.
        final int appearanceOnStartUpFrequency = AppSettings.payWallConfiguration().getAppearanceOnStartUpFrequency();
        return (Session.getInstance().getApplicationLaunchesCount() - 1) % appearanceOnStartUpFrequency == 0
                && billingConfigurationProvider.isEnabled();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setScreenConfiguration(newConfig);
    }

    /**
     * Set current Screen {@link ScreenConfiguration}
     *
     * @param configuration {@link Configuration}
     */
    private void setScreenConfiguration(final Configuration configuration) {
        // Anything other than landscape, including an undefined orientation, counts as portrait.
        ScreenConfiguration.Orientation orientation = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScreenConfiguration.Orientation.Landscape
                : ScreenConfiguration.Orientation.Portrait;
        // This emission drives the consent notice reset in handleScreenRotations.
        onConfigurationChangeEmitter.onNext(new ScreenConfiguration(orientation));
    }


    @Override
    protected void onDestroy() {
        // Disposing before super means no pending subscription can open an activity or show a
        // dialog after destruction.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
