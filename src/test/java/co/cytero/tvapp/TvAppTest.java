/*
 * Runs the TV activities and fragments end to end under Robolectric with TV qualifiers, against
 * the backend whose base address is in cytero.baseDomain. Helpers build the home screen and find
 * its rows and cards (home, row, card), open details and player activities, take the intents an
 * activity started (nextStarted), and press remote keys or click cards through real view dispatch.
 * Asynchronous results are awaited with waitUntil from the phone suite instead of fixed sleeps.
 * Before each test the CategoriesLab singleton is cleared by reflection, so no test keeps a
 * repository from an earlier test's graph.
 */
package co.cytero.tvapp;

import static co.cytero.videoapp.PhoneScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import androidx.leanback.widget.Action;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.common.playback.PlaybackManagerTest;
import co.cytero.tvapp.ui.ItemDetailsFragment;
import co.cytero.tvapp.ui.VideoConsumptionExampleFragment;
import co.cytero.tvapp.ui.VideoPlayerGlue;
import co.cytero.tvapp.ui.viewmodel.bundles.RootBundle;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import org.robolectric.shadows.ShadowActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.PageRow;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.tvapp.models.Card;
import co.cytero.tvapp.models.CardListRow;
import co.cytero.tvapp.ui.DetailsActivity;
import co.cytero.tvapp.ui.MainActivity;
import co.cytero.tvapp.ui.MainFragment;
import co.cytero.tvapp.ui.VideoExampleActivity;
import co.cytero.tvapp.ui.WebViewActivity;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuAction;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The TV screens run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land-television")
public class TvAppTest {

    /** CategoriesLab is a process-wide singleton that keeps the graph's repository; each test has its own graph. */
    @Before
    public void newCategoriesLab() throws Exception {
        // The field name must match the private static field in CategoriesLab; if it changes,
        // getDeclaredField throws NoSuchFieldException and every test in the class fails in setup.
        Field lab = CategoriesLab.class.getDeclaredField("sCategoriesLab");
        lab.setAccessible(true);
        // The null target is used because the field is static; the value null drops the instance
        // kept from an earlier test.
        lab.set(null, null);
    }

    private static MainActivity home() throws InterruptedException {
        // The window is marked focused as on a device after launch; the wait for the ch-news row
        // means the channels have loaded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(() -> row(activity, "ch-news") != null);
        return activity;
    }

    private static CardListRow row(MainActivity activity, String channelId) {
        // The home's rows mix CardListRow with other row kinds such as PageRow, hence the
        // instanceof check before reading a channel.
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(co.cytero.videoapp.R.id.frame_container);
        ArrayObjectAdapter rows = (ArrayObjectAdapter) fragment.getAdapter();
        for (int i = 0; i < rows.size(); i++) {
            // The first row whose channel id matches is returned; null while that row has not yet
            // been added, which callers poll for with waitUntil.
            if (rows.get(i) instanceof CardListRow && channelId.equals(((CardListRow) rows.get(i)).channel.getChannelId())) {
                return (CardListRow) rows.get(i);
            }
        }
        return null;
    }

    private static Card card(CardListRow row, String uid) {
        // Every item in a CardListRow's adapter is cast to Card; matching is by the item's uid.
        for (Object card : ((ArrayObjectAdapter) row.getAdapter()).unmodifiableList()) {
            if (uid.equals(((Card) card).getItem().getUid())) {
                return (Card) card;
            }
        }
        return null;
    }

    private static Intent nextStarted(Activity activity) {
        // get removes the intent from Robolectric's queue, unlike the peek calls used elsewhere to
        // wait without consuming it.
        return shadowOf(activity).getNextStartedActivity();
    }

    // The TV launcher's splash runs the app's initializer, so a new viewer's home loads with an
    // anonymous session (no 401); what they watch is saved and is in Continue Watching on return.
    @Test
    public void tvStartSignsInAndKeepsProgress() throws Exception {
        // The backend's request lines are expected on System.out, so stdout is captured; the
        // finally block restores it even when an assertion fails, so later tests print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
        System.setOut(new PrintStream(backendLog, true));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The splash class is taken from the leanback launch intent, so the test follows
            // whatever the manifest declares.
            Intent launch = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    launch.getComponent().getClassName()), launch).setup().get();
            // peek, not get, so the intent is still queued for nextStarted below.
            waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            // The byte count here marks where the home's own requests begin; the 401 check at the
            // end reads the log only from this offset.
            int homeLoad = backendLog.size();
            MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(splash)).setup().get();
            waitUntil(() -> row(home, "ch-news") != null);
            assertTrue(splash.isFinishing());
            assertTrue(backendLog.toString().contains("POST /api/auth/anonymous"));

            ActivityController<VideoExampleActivity> video = Robolectric.buildActivity(VideoExampleActivity.class,
                    playbackIntent(data().getVideo("v1"), "ch-news")).setup();
            ExoPlayer player = ((VideoConsumptionExampleFragment) video.get().getSupportFragmentManager()
                    .findFragmentByTag("VideoConsumption")).getPlayer();
            // The player must be ready before seeking; seeking to 2000 ms and then tearing the
            // activity down is expected to post that progress to the history endpoint.
            waitUntil(() -> player.getPlaybackState() == Player.STATE_READY);
            player.seekTo(2000);
            video.pause().stop().destroy();
            // Continue Watching arrives asynchronously, so both the row and the v1 card in it are
            // polled for.
            waitUntil(() -> row(home, "CONTINUE") != null && card(row(home, "CONTINUE"), "v1") != null);
            assertTrue(backendLog.toString().contains("POST /api/history -> 200"));
            assertFalse(backendLog.toString().substring(homeLoad).contains("-> 401"));
        } finally {
            System.setOut(out);
        }
    }

    // The home shows the consumer's discover channels as rows of cards sized by kind; a row
    // pages on (ten items a page) until the channel's twelve items are in. A channel whose items
    // have not come (null) gives no cards.
    @Test
    public void homeRowsPageOnDemand() throws Exception {
        MainActivity activity = home();
        ArrayObjectAdapter news = (ArrayObjectAdapter) row(activity, "ch-news").getAdapter();
        // Twelve is a first page of ten plus a second page of two; the row asks for the further
        // page by itself, and waitUntil polls until it is in.
        waitUntil(() -> news.size() == 12);
        Card series = card(row(activity, "ch-series"), "s1");
        assertEquals(Card.Type.SERIES, series.getType());
        // A series card is expected to be 360 high, the height for its kind.
        assertEquals(360, series.getHeight());
        // Passing null as the items must give an empty list rather than throw.
        assertTrue(Utils.createCardsList(series.getChannel(), 0, null).isEmpty());
    }

    // The context menu of a series shows its actions; Info opens its details, Play the first
    // episode of the first season that has one.
    @Test
    public void contextMenuOpensDetailsAndPlaysFirstEpisode() throws Exception {
        MainActivity activity = home();
        Card series = card(row(activity, "ch-series"), "s1");
        // The router comes from the app's own component, so the menu opens as it would from the
        // UI.
        MenuRouter menuRouter = CyteroApplication.getInstance().getAppComponent().menuRouter();

        menuRouter.showMenu(series.getItem(), series.getChannel());
        // The menu fragment appears asynchronously, and its actions fill in after it does, hence
        // two waits.
        waitUntil(() -> GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager()) != null);
        GuidedStepSupportFragment menu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        waitUntil(() -> menu.getActions().size() > 1);
        GuidedAction info = menu.getActions().get(0);
        assertEquals("Info", info.getTitle().toString());
        // The click is handed straight to the fragment's handler, without key input; the idle lets
        // the posted work start DetailsActivity.
        menu.onGuidedActionClicked(info);
        ShadowLooper.idleMainLooper();
        Intent details = nextStarted(activity);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("series", details.getStringExtra(DetailsActivity.KEY_ITEM_TYPE));

        menuRouter.showMenu(series.getItem(), series.getChannel());
        ShadowLooper.idleMainLooper();
        GuidedStepSupportFragment secondMenu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        // Menu actions are identified by their MenuAction ordinal, so findActionById takes
        // ordinal().
        secondMenu.onGuidedActionClicked(secondMenu.findActionById(MenuAction.PLAY.ordinal()));
        // Play needs the series' seasons from the backend first, so the started activity is polled
        // for rather than read at once.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent playback = nextStarted(activity);
        assertEquals(VideoExampleActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("e1", playback.getStringExtra(VideoExampleActivity.VIDEO_UID));

        // Removing from continue watching an item the backend does not have there fails: a toast.
        menuRouter.showMenu(series.getItem(), Channel.getDynamicChannel(Channel.ChannelType.CONTINUE_WATCHING));
        ShadowLooper.idleMainLooper();
        GuidedStepSupportFragment thirdMenu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        waitUntil(() -> thirdMenu.findActionById(MenuAction.REMOVE_FROM_CONTINUE_WATCHING.ordinal()) != null);
        thirdMenu.onGuidedActionClicked(thirdMenu.findActionById(MenuAction.REMOVE_FROM_CONTINUE_WATCHING.ordinal()));
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        // Play on a series whose episodes can't be had (the stand-in has no s-gone): a toast.
        ShadowToast.reset();
        // Gson's default leniency accepts the single-quoted JSON; the series has no episodes on
        // the backend.
        menuRouter.showMenu(new Gson().fromJson("{'uid':'s-gone','type':'series','title':'Gone'}", VideoItem.class), series.getChannel());
        ShadowLooper.idleMainLooper();
        GuidedStepSupportFragment goneMenu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        goneMenu.onGuidedActionClicked(goneMenu.findActionById(MenuAction.PLAY.ordinal()));
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
    }

    /**
     * The intent carries only the video uid and channel id, so the item and the channel's details
     * are fetched with blocking calls and put into the app's cache beforehand.
     */
    private static Intent playbackIntent(Single<VideoItem> item, String channelId) {
        co.cytero.di.AppComponent component = CyteroApplication.getInstance().getAppComponent();
        VideoItem video = item.blockingGet();
        component.cacheRepository().putItem(video);
        component.cacheRepository().putItem(component.provideDataRepository().getChannelDetails(channelId).blockingGet());
        return new Intent().putExtra(VideoExampleActivity.VIDEO_UID, video.getUid()).putExtra(VideoExampleActivity.CHANNEL_ID, channelId);
    }

    /** A key of the remote, through the window's input pipeline (focus navigation included). */
    private static void press(Activity activity, int keyCode) {
        // Both the down and the up event go through ViewRootImpl, as a real remote's keys do; the
        // idle afterwards runs the focus changes and clicks they post.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    // The consumer's settings menu item is the home's Settings page; OK on Terms of Service or
    // Privacy Policy there opens the remote config's page in the web page screen.
    @Test
    public void settingsOpenTermsAndPrivacy() throws Exception {
        MainActivity activity = home();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(co.cytero.videoapp.R.id.frame_container);
        // Left moves focus to the headers column; down then steps until a PageRow is selected,
        // with the count bounded by the number of rows so the loop ends even if none is found.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        for (int i = 0; i < fragment.getAdapter().size() && !(fragment.getAdapter().get(fragment.getSelectedPosition()) instanceof PageRow); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals("Settings", ((PageRow) fragment.getAdapter().get(fragment.getSelectedPosition())).getHeaderItem().getName());
        // Right enters the Settings page and centre presses its first entry, Terms of Service.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // nextStarted removes this intent, so the assertion below reads the Privacy Policy intent
        // and not this one.
        Intent terms = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://example.com/terms", terms.getStringExtra(WebViewActivity.TAG));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("https://example.com/privacy", nextStarted(activity).getStringExtra(WebViewActivity.TAG));
    }

    private static IDataRepository data() {
        return CyteroApplication.getInstance().getAppComponent().provideDataRepository();
    }

    /**
     * Item and channel are fetched with blocking calls and put into the intent as DetailsActivity
     * reads them.
     */
    private static DetailsActivity details(Single<? extends VideoItem> item, String type, String channelId) {
        return Robolectric.buildActivity(DetailsActivity.class, new Intent()
                .putExtra(DetailsActivity.KEY_ITEM, item.blockingGet())
                .putExtra(DetailsActivity.KEY_ITEM_TYPE, type)
                .putExtra(DetailsActivity.KEY_CHANNEL, data().getChannelDetails(channelId).blockingGet())).setup().get();
    }

    /** OK on the details' first action (Play): the press goes through leanback's own listeners. */
    private static Intent pressPlay(DetailsActivity activity) throws InterruptedException {
        // The action row is built asynchronously; its first child is expected to be the Play
        // button.
        waitUntil(() -> activity.findViewById(androidx.leanback.R.id.details_overview_actions) != null
                && ((ViewGroup) activity.findViewById(androidx.leanback.R.id.details_overview_actions)).getChildCount() > 0);
        View play = ((ViewGroup) activity.findViewById(androidx.leanback.R.id.details_overview_actions)).getChildAt(0);
        assertEquals("Play", ((Button) play).getText().toString());
        play.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = nextStarted(activity);
        // After Play, 500 ms of looper time must start no second activity, proving Play opens the
        // player once.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(nextStarted(activity));
        return started;
    }

    // A series' details show a row per season; Play opens the first episode.
    @Test
    public void seriesDetailsPlayFirstEpisode() throws Exception {
        DetailsActivity activity = details(data().getSeries("s1"), DetailsActivity.TYPE_SERIES, "ch-series");
        ItemDetailsFragment details = (ItemDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("ItemDetailsFragment");
        ArrayObjectAdapter rows = (ArrayObjectAdapter) details.getAdapter();
        // Row 0 is the overview; season rows start at index 1 once the seasons load.
        waitUntil(() -> rows.size() > 1);
        assertTrue(((ListRow) rows.get(1)).getHeaderItem().getName().startsWith("Season"));
        assertEquals("e1", pressPlay(activity).getStringExtra(VideoExampleActivity.VIDEO_UID));
    }

    // Play in a movie's details opens the player, once, on the movie's media.
    @Test
    public void movieDetailsPlayOpensThePlayer() throws Exception {
        Intent playback = pressPlay(details(data().getMovie("m1"), DetailsActivity.TYPE_MOVIE, "ch-movies"));
        VideoExampleActivity video = Robolectric.buildActivity(VideoExampleActivity.class, playback).setup().get();
        VideoConsumptionExampleFragment player = (VideoConsumptionExampleFragment) video.getSupportFragmentManager().findFragmentByTag("VideoConsumption");
        waitUntil(() -> player.getPlayer().getCurrentMediaItem() != null);
        // Only the path is compared, since the host and port of the base address change from run
        // to run.
        assertEquals("/media/m1.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());
    }

    /** Clicks a card as leanback does, on its view in its row; false while the card has no view. */
    private static boolean click(View view, Card card) {
        // Walks the view tree depth first and clicks the presented view whose bridge item is this
        // very card, compared by identity. It returns false while the card is not yet bound to a
        // view, so callers can retry it inside waitUntil.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof ItemBridgeAdapter.ViewHolder && ((ItemBridgeAdapter.ViewHolder) holder).getItem() == card) {
                    return ((ItemBridgeAdapter.ViewHolder) holder).getViewHolder().view.performClick();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), card)) {
                return true;
            }
        }
        return false;
    }

    // A video picked on the home screen plays through the engine once its channel's ads are
    // requested (IMA's web side does not run here, so no ad comes), then the channel's next item;
    // the third, which the stand-in refuses, says why and closes the player. A paid movie opens the
    // bundles screen, and when nothing is bought there the player shows why and closes.
    @Test
    public void playbackPlaysOrAsksForBundle() throws Exception {
        // The current count is taken as an offset for the later events(before) call.
        int before = PlaybackManagerTest.events(0).size();
        MainActivity home = home();
        // The click sits inside waitUntil, so it is retried until the card exists and has a view
        // to click.
        waitUntil(() -> card(row(home, "ch-news"), "v1") != null && click(home.getWindow().getDecorView(), card(row(home, "ch-news"), "v1")));
        VideoExampleActivity video = Robolectric.buildActivity(VideoExampleActivity.class, nextStarted(home)).setup().get();
        // The player closes itself after the third item fails, and the latest toast must be the
        // geoblocking message.
        waitUntil(video::isFinishing);
        assertEquals(video.getString(co.cytero.videoapp.R.string.playback_failed_geoblocking), ShadowToast.getTextOfLatestToast());
        // containsAll checks the events are present but not their order.
        waitUntil(() -> PlaybackManagerTest.events(before).containsAll(Arrays.asList("video_loaded v1", "ad_requested v1",
                "video_ended v1", "video_watched v1", "video_loaded v2", "ad_requested v2", "video_ended v2", "video_watched v2",
                "video_failed v3")));

        VideoExampleActivity paid = Robolectric.buildActivity(VideoExampleActivity.class, playbackIntent(data().getMovie("m2"), "ch-movies")).setup().get();
        // Robolectric keeps one queue of started activities for the whole test, the home's player included.
        waitUntil(() -> shadowOf(paid).peekNextStartedActivityForResult() != null && BundlesActivity.class.getName()
                .equals(shadowOf(paid).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult bundles = shadowOf(paid).getNextStartedActivityForResult();
        assertEquals(BundlesActivity.REQUEST_CODE, bundles.requestCode);
        // A cancelled result with a BundleResult message is delivered to the player, which must
        // toast that message and finish.
        shadowOf(paid).receiveResult(bundles.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(RootBundle.EXTRA_RESULT_DATA, new RootBundle.BundleResult("Nothing was bought.")));
        assertEquals("Nothing was bought.", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isFinishing());
    }

    // The transport controls on the engine's player skip 15 s, clamped to the item's length and
    // to its start; an item with captions shows the captions action, which opens their settings,
    // where a caption picked stays on.
    @Test
    public void transportControlsSkipWithinTheItem() throws Exception {
        VideoExampleActivity video = Robolectric.buildActivity(VideoExampleActivity.class, playbackIntent(data().getVideo("v1"), "ch-news")).setup().get();
        VideoConsumptionExampleFragment fragment = (VideoConsumptionExampleFragment) video.getSupportFragmentManager().findFragmentByTag("VideoConsumption");
        ExoPlayer player = fragment.getPlayer();
        // 100 is the adapter's update period in milliseconds; the glue is built by the test around
        // the fragment's own player.
        VideoPlayerGlue glue = new VideoPlayerGlue(fragment, new LeanbackPlayerAdapter(video, player, 100),
                PublishSubject.create(), false);
        waitUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        glue.onKey(null, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        // Both asserts hold only if the item is no longer than 15 s: from 0, +15 s clamps to the
        // duration, within 1 ms, and from there −15 s clamps to 0.
        assertEquals(player.getDuration(), player.getCurrentPosition(), 1);
        glue.onKey(null, KeyEvent.KEYCODE_MEDIA_REWIND, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND));
        assertEquals(0, player.getCurrentPosition());

        // The captions go inline as a base64 data URI; NO_WRAP keeps line breaks out of the URI.
        String captions = "WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n";
        player.setMediaItem(new MediaItem.Builder().setUri(System.getProperty("cytero.baseDomain") + "media/v1.wav")
                .setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(
                        Uri.parse("data:text/vtt;base64," + Base64.encodeToString(captions.getBytes(), Base64.NO_WRAP)))
                        .setMimeType(MimeTypes.TEXT_VTT).setLanguage("en").setId("en").build())).build());
        player.prepare();
        ArrayList<View> action = new ArrayList<>();
        // The captions button is found by its content description, which appears only once the
        // text track is known after prepare.
        waitUntil(() -> {
            video.getWindow().getDecorView().findViewsWithText(action, video.getString(androidx.leanback.R.string.lb_playback_controls_closed_captioning_enable),
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !action.isEmpty();
        });
        action.get(0).performClick();
        ShadowLooper.idleMainLooper();
        // The caption settings replace the player fragment in the same container, so they are
        // found by that container's id.
        GuidedStepSupportFragment settings = (GuidedStepSupportFragment) video.getSupportFragmentManager().findFragmentById(fragment.getId());
        // The action at index 1 is expected to be the en caption track.
        assertEquals("en", settings.getActions().get(1).getTitle().toString());
        settings.onGuidedActionClicked(settings.getActions().get(1));
        waitUntil(() -> player.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_TEXT));
        // A second of looper time passes and the text track must still be selected, so the pick is
        // not undone.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(player.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_TEXT));
    }
}
