/*
 * Shows a welcome screen with a text carousel that turns its own pages, a looping landing video, a
 * terms line with two links, and skip and sign-in buttons, then sends the user on to the main
 * screen or back to the caller. Callers start it through showWelcomeForResult with a Builder,
 * whose extras onCreate reads. A non-empty sender extra marks a launch from inside the app, and
 * that decides whether skipping or signing in returns a result or restarts at MainActivity.
 * Sign-in and both links wait behind the parental gate from the base class, and
 * onParentalGateCompleted resumes the pending action by request code. The player lives from
 * onResume to onPause, and auto-scroll follows touch exploration between onStart and onStop.
 */
package co.cytero.videoapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.cytero.core.CoreApplication;
import co.cytero.core.analytics.AnalyticsHelper;
import co.cytero.core.analytics.core.Screen;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.data.DataProvider;
import co.cytero.videoapp.emailAuth.EmailAuthActivity;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.ui.parental.gate.ParentalGateActivity;
import co.cytero.videoapp.ui.parental.gate.Settings;
import co.cytero.videoapp.ui.welcome.WelcomeResourcesFactory;
import co.cytero.videoapp.util.ActivityUtil;
import co.cytero.videoapp.util.LogTags;
import co.cytero.videoapp.util.UrlSpan;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

import javax.inject.Inject;

public class WelcomeActivity extends ParentalGateActivity {

    /**
     * Carries the Builder's gate flag; when true, sign-in and the terms links open without asking
     * for the parental gate.
     */
    public static final String EXTRA_IS_COMPLETED_PARENTAL_GATE = "extra_is_completed_parental_gate";
    /**
     * Names the calling screen; any non-empty value makes isFromApp true, and onSkipClick echoes
     * it back in the cancel result.
     */
    public static final String EXTRA_SENDER_SCREEN = "sender_screen";
    /**
     * Candidate sender values; this class never compares them, since only whether the sender is
     * empty matters here.
     */
    public static final String FROM_APP = "app";
    public static final String FROM_SUBSCRIPTION = "subscription";
    public static final String FROM_SIGN_OUT = "sign_out";

    /**
     * Request codes handed to the parental gate; onParentalGateCompleted switches on them to
     * resume the action that asked for the gate.
     */
    private static final int CREATE_REQUEST = 4001;
    private static final int LOGIN_REQUEST = 4002;
    private static final int TERMS_REQUEST = 4003;
    private static final int PRIVACY_REQUEST = 4004;

    /**
     * Starts from the launch extra and is then overwritten by every gate outcome, so a failed gate
     * locks sign-in and the links again.
     */
    private boolean mIsCompletedParentalGate = false;

    private String mExtraFrom;

    private ViewPager mViewPager;
    private TabLayout mPageIndicator;
    /**
     * Rebuilt in each onResume and released and set to null in onPause, so it is non-null only
     * while the activity is resumed.
     */
    Player player;
    PlayerView playerView;
    private View mLogoView;
    private WelcomeResourcesFactory welcomeResourcesFactory;

    private TextView mTermsTextView;
    private int mLinkTextColor;
    private UrlSpan mTermsUrl;
    private UrlSpan mPrivacyUrl;

    @Inject
    IRemoteConfig remoteConfig;

    /**
     * Used both as the delay before the first automatic page turn and as the gap between later
     * turns.
     */
    private static final long AUTO_SCROLL_INTERVAL = 5000L; // 5 seconds

    /**
     * Uses the looper of the thread that builds the activity, the main thread, so page turns touch
     * the pager on the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Holds the touch exploration subscription and the teardown action added in onStart; clear in
     * onStop disposes both, which runs that teardown.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    TouchExplorationStateProvider touchExplorationStateProvider;

    /**
     * Turns one page forward, wrapping after the last, then reposts itself, so once posted it
     * keeps turning pages until cancelAutoScroll removes it.
     */
    private final Runnable mAutoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With 3 pages and page 2 showing, (2 + 1) % 3 gives 0, so the carousel loops back to
            // the first page.
            final int nextPage = (mViewPager.getCurrentItem() + 1) % welcomeResourcesFactory.getItemCount();

            mViewPager.setCurrentItem(nextPage, true);

            mHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    /**
     * Cancels pending page turns whenever the pager leaves the idle state, as during a drag, and
     * posts a new turn with the full delay once it is idle again.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                setupAutoScroll();
            } else {
                cancelAutoScroll();
            }
        }
    };

    /**
     * Uses the Builder's activity to start this screen for a result under request code 1090; the
     * result is the one set in onSkipClick or after sign-in.
     */
    public static void showWelcomeForResult(Builder builder) {
        Intent intent = createIntent(builder);
        builder.activity.startActivityForResult(intent, 1090);
    }

    /**
     * onCreate reads the first two extras, and openLoginScreen forwards the third to the sign-in
     * screen.
     */
    private static Intent createIntent(Builder builder) {
        Intent intent = new Intent(builder.activity, WelcomeActivity.class);
        intent.putExtra(WelcomeActivity.EXTRA_SENDER_SCREEN, builder.loginFrom);
        intent.putExtra(WelcomeActivity.EXTRA_IS_COMPLETED_PARENTAL_GATE, builder.isCompletedParentalGate);
        intent.putExtra("IGNORE_PROFILE_INFO", builder.ignoreProfileInfo);
        return intent;
    }

    /**
     * Collects launch options through chained setters; unset values stay null or false, and a null
     * sender makes the screen act as an outside launch.
     */
    public static class Builder {

        private final Activity activity;
        private String loginFrom = null;
        private boolean isCompletedParentalGate = false;
        private boolean ignoreProfileInfo = false;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLoginFrom(String loginFrom) {
            this.loginFrom = loginFrom;
            return this;
        }

        public Builder setCompletedParentalGate(boolean completedParentalGate) {
            isCompletedParentalGate = completedParentalGate;
            return this;
        }

        public Builder setIgnoreProfileInfo(boolean ignoreProfileInfo) {
            this.ignoreProfileInfo = ignoreProfileInfo;
            return this;
        }
    }

    /**
     * Injects the fields before super.onCreate, reads the launch extras and binds the views. It
     * then picks the pager adapter from the layout and, for an outside launch, opens the parental
     * gate at once under CREATE_REQUEST.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CyteroApplication.getInstance()
                .getAppComponent()
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        Intent data = getIntent();
        if (data != null) {
            mExtraFrom = data.getStringExtra(EXTRA_SENDER_SCREEN);
            mIsCompletedParentalGate = data.getBooleanExtra(EXTRA_IS_COMPLETED_PARENTAL_GATE, false);
        }
        mTermsTextView = findViewById(R.id.terms);
        mViewPager = findViewById(R.id.pages);
        mPageIndicator = findViewById(R.id.page_indicator);
        mLogoView = findViewById(R.id.logo);
        findViewById(R.id.skip).setOnClickListener(v -> onSkipClick());
        findViewById(R.id.login_email).setOnClickListener(v -> onLoginClick());

        // The language of the first configured locale, together with the remote config data, picks
        // the carousel texts and layouts.
        final String language = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0).getLanguage();
        welcomeResourcesFactory = new WelcomeResourcesFactory(language, CyteroApplication.getInstance().remoteConfig.getData());

        // A layout with a logo view gets PortWelcomeAdapter, whose pages are padded below the
        // logo; a layout without one gets LandWelcomeAdapter straight away.
        if (mLogoView != null) {
            // The logo must be laid out first: its bottom sets the page padding.
            mLogoView.post(new Runnable() {
                @Override
                public void run() {
                    setAdapter(new PortWelcomeAdapter());
                }
            });
        } else {
            setAdapter(new LandWelcomeAdapter());
        }

        mLinkTextColor = ContextCompat.getColor(this, R.color.accent2);

        bindTermsText();

        // When the activity is recreated from saved state for an outside launch, DataProvider
        // restores its state before the gate reopens.
        if (savedInstanceState != null && !isFromApp()) {
            DataProvider.getInstance().restore();
        }

        // An outside launch has to pass the gate first, opened with its start-animation and
        // close-on-skip flags off; a failed gate ends in onSkipClick through CREATE_REQUEST.
        if (!isFromApp()) {
            Settings settings = new Settings();
            settings.setStartAnim(false);
            settings.setCloseScreenForSkip(false);
            openParentalGateScreen(CREATE_REQUEST, savedInstanceState, settings);
        }
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Shows the indicator only when there is more than one page; INVISIBLE rather than GONE keeps
     * its space in the layout.
     */
    private void setAdapter(final PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);

        mPageIndicator.setupWithViewPager(mViewPager);
        if (adapter.getCount() > 1) {
            mPageIndicator.setVisibility(View.VISIBLE);
        } else {
            mPageIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back does exactly what the skip button does.
     */
    @Override
    public void onBackPressed() {
        onSkipClick();
    }

    /**
     * Acts only on a successful return from the sign-in screen under 1086. An in-app launch hands
     * the sign-in extras back on top of its own launch intent, while an outside launch goes on to
     * MainActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DPLog.dt(LogTags.LIFECYCLE, "Welcome.onActivityResult requestCode=[%d], resultCode=[%d]", requestCode, resultCode);

        if (requestCode == 1086 && resultCode == RESULT_OK) {
            if (isFromApp()) {
                final Intent intent = getIntent();
                if (data != null) {
                    intent.putExtras(data);
                }
                setResult(RESULT_OK, intent);
                finish();
            } else {
                goToVideos(data);
            }
        }
    }

    /**
     * distinctUntilChanged drops repeated states; while touch exploration is on, both the pending
     * turn and the page listener are removed so pages do not move on their own.
     */
    @Override
    protected void onStart() {
        super.onStart();
        disposable.add(
                touchExplorationStateProvider.isEnabled().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(state -> {
                            if (state) {
                                cancelAutoScroll();
                                mViewPager.removeOnPageChangeListener(pageChangeListener);
                            } else {
                                setupAutoScroll();
                                mViewPager.addOnPageChangeListener(pageChangeListener);
                            }
                        },
                        DPLog::e
                ));
        // Runs when onStop clears the container, stopping auto-scroll and detaching the listener
        // so no page turns happen while the screen is stopped.
        disposable.add(Disposables.fromAction(() -> {
            cancelAutoScroll();
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }));
    }

    @Override
    protected void onStop() {
        disposable.clear();
        super.onStop();
    }

    /**
     * Starts MainActivity in a new cleared task with this screen's launch extras plus any result
     * extras, which win on shared keys; finishAffinity then closes this screen and those below it
     * in its task.
     */
    private void goToVideos(final Intent data) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtil.copyIntentExtras(intent, getIntent());
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Plays the raw resource named landing in a loop when the config allows it. With the setting
     * off the view is hidden, and with no such resource getIdentifier returns 0 and the view stays
     * shown without a player.
     */
    @OptIn(markerClass = UnstableApi.class)
    private void startLandingVideo(PlayerView playerView) {
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        boolean isVideoVisible = CoreApplication.Companion.getConfig().getSettings().getShowLandingVideo();
        if (!isVideoVisible) {
            playerView.setVisibility(View.GONE);
            return;
        }

        @SuppressLint("DiscouragedApi")
        int fileId = getResources().getIdentifier("landing", "raw", getPackageName());
        if (fileId != 0) {
            MediaItem mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(fileId));
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            playerView.setPlayer(player);
            // Starts at position 0 ms; REPEAT_MODE_ONE replays the same item without end.
            player.setMediaItem(mediaItem, 0);
            player.prepare();
            player.play();
        }
    }

    /**
     * Turns the annotations with key link in the terms string into coloured clickable spans; the
     * value termsOfServices or privacyPolicy picks the URL from remote config, and any other value
     * is ignored.
     */
    @SuppressLint("Range")
    private void bindTermsText() {
        // The cast holds only when the resource carries styling markup, which getText then returns
        // as a SpannedString.
        SpannedString text = (SpannedString) getText(R.string.terms);
        SpannableString sb = new SpannableString(text);

        // Positions are read from the original text and applied to the mutable copy, so each link
        // span and its colour span cover exactly the annotated range.
        for (Annotation annotation : text.getSpans(0, text.length(), Annotation.class)) {

            if (annotation.getKey().equals("link")) {
                switch (annotation.getValue()) {
                    case "termsOfServices":
                        String url = remoteConfig.getData().getTermsUrl();
                        // Without a passed gate the click opens the gate instead.
                        // onParentalGateCompleted replays the click once the gate is passed.
                        mTermsUrl = new UrlSpan(url) {
                            @Override
                            public void onClick(View widget) {
                                if (mIsCompletedParentalGate) {
                                    super.onClick(widget);
                                } else {
                                    openParentalGateScreen(TERMS_REQUEST);
                                }
                            }
                        };
                        sb.setSpan(mTermsUrl, text.getSpanStart(annotation), text.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(mLinkTextColor), text.getSpanStart(annotation), text.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "privacyPolicy":
                        String privacyUrl = remoteConfig.getData().getPrivacyUrl();
                        // Gated the same way as the terms link, and resumed through
                        // PRIVACY_REQUEST.
                        mPrivacyUrl = new UrlSpan(privacyUrl) {
                            @Override
                            public void onClick(View widget) {
                                if (mIsCompletedParentalGate) {
                                    super.onClick(widget);
                                } else {
                                    openParentalGateScreen(PRIVACY_REQUEST);
                                }
                            }
                        };
                        sb.setSpan(mPrivacyUrl, text.getSpanStart(annotation), text.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(mLinkTextColor), text.getSpanStart(annotation), text.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
        }
        // LinkMovementMethod sends taps to the spans, and the compat call lets accessibility
        // services activate them too.
        mTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ViewCompat.enableAccessibleClickableSpanSupport(mTermsTextView);
        mTermsTextView.setText(sb);
    }

    /**
     * Any non-empty sender extra counts as an in-app launch; a null or empty one does not.
     */
    private boolean isFromApp() {
        return !TextUtils.isEmpty(mExtraFrom);
    }

    /**
     * An outside launch first opens MainActivity in an empty stack with the launch extras; both
     * paths then return RESULT_CANCELED with the sender echoed back and close this screen.
     */
    private void onSkipClick() {
        if (!isFromApp()) {
            Intent intent = getIntent();
            Bundle args = intent != null ? intent.getExtras() : null;
            ActivityUtil.openActivityInEmptyStack(this, MainActivity.class, args, R.anim.fade_in, R.anim.fade_out);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_SENDER_SCREEN, mExtraFrom));
        finish();
    }

    /**
     * Goes straight to sign-in when the gate is already passed, otherwise asks for it under
     * LOGIN_REQUEST.
     */
    private void onLoginClick() {
        if (mIsCompletedParentalGate) {
            openLoginScreen();
        } else {
            openParentalGateScreen(LOGIN_REQUEST);
        }
    }

    /**
     * Forwards the IGNORE_PROFILE_INFO flag, false by default, and waits under 1086, the code
     * onActivityResult checks.
     */
    private void openLoginScreen() {
        Intent signInIntent = new Intent(this, EmailAuthActivity.class);
        signInIntent.putExtra("IGNORE_PROFILE_INFO", getIntent().getBooleanExtra("IGNORE_PROFILE_INFO", false));
        startActivityForResult(signInIntent, 1086);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Posts a single delayed turn; after that the runnable reposts itself after each turn.
     */
    private void setupAutoScroll() {
        mHandler.postDelayed(mAutoScrollRunnable, AUTO_SCROLL_INTERVAL);
    }

    /**
     * Removes every pending post of the runnable, including the reposts it made itself.
     */
    private void cancelAutoScroll() {
        mHandler.removeCallbacks(mAutoScrollRunnable);
    }

    /**
     * Stores the outcome before dispatching, so a replayed link click below sees the passed gate
     * and opens its URL instead of asking for the gate again.
     */
    @Override
    public void onParentalGateCompleted(final boolean success, final int requestCode) {
        mIsCompletedParentalGate = success;
        switch (requestCode) {
            case CREATE_REQUEST: {
                // A failed first gate leaves the screen exactly as skipping would.
                if (!success) {
                    onSkipClick();
                }
                break;
            }
            case TERMS_REQUEST: {
                // A passed gate replays the click, which opens the URL; a failed one leaves it.
                if (success && mTermsUrl != null) {
                    mTermsUrl.onClick(mTermsTextView);
                }
                break;
            }
            // Same as the terms case, for the privacy link.
            case PRIVACY_REQUEST: {
                if (success && mPrivacyUrl != null) {
                    mPrivacyUrl.onClick(mTermsTextView);
                }
                break;
            }
            // Resumes the sign-in the user tapped before the gate.
            case LOGIN_REQUEST: {
                if (success) {
                    openLoginScreen();
                }
                break;
            }
            // Other request codes only update the stored outcome.
            default: {
            }
        }
    }

    /**
     * Builds a new player on each resume to match the release in onPause, and runs the
     * notification permission check every time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.goingToScreen(Screen.Welcome.INSTANCE);

        requestNotificationPermission();

        player = new ExoPlayer.Builder(this).build();
        playerView = findViewById(R.id.video);
        startLandingVideo(playerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the view before releasing, then drops the player, which the next onResume
        // rebuilds.
        playerView.setPlayer(null);
        player.release();
        player = null;
    }

    /**
     * Asks only on API 33 and above, where POST_NOTIFICATIONS exists, and only when it is not
     * granted and no rationale is due; nothing in this class handles request code 0.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (isNotificationPermissionGranted() || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            return;
        }
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
    }

    private boolean isNotificationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each page is one inflated text view holding the factory string at its index, padded 20 px
     * below the bottom of the logo.
     */
    private class PortWelcomeAdapter extends PagerAdapter {

        private final List<String> mItems;

        PortWelcomeAdapter() {
            mItems = welcomeResourcesFactory.createStrings();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView view = (TextView) LayoutInflater.from(WelcomeActivity.this)
                    .inflate(R.layout.page_welcome, container, false);

            if (mLogoView != null) {
                view.setPadding(0, mLogoView.getBottom() + 20, 0, 0);
            }
            view.setText(mItems.get(position));
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * A page is its own key, because instantiateItem returns the view itself.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Inflates one factory layout per page and sets the string at the same index only when the
     * inflated root is a TextView.
     */
    private class LandWelcomeAdapter extends PagerAdapter {

        private final int[] mLayouts;
        private final List<String> mItems;

        LandWelcomeAdapter() {
            mLayouts = welcomeResourcesFactory.createLayouts();
            mItems = welcomeResourcesFactory.createStrings();
        }

        @Override
        public int getCount() {
            // The count follows the layouts array, so for TextView pages the strings list needs an
            // entry at every index used.
            return mLayouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(WelcomeActivity.this)
                    .inflate(mLayouts[position], container, false);
            container.addView(view);

            if (view instanceof TextView) {
                ((TextView) view).setText(mItems.get(position));
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
