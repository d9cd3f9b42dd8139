package co.cytero.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.KeyEvent;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.ListRow;

import co.cytero.tvapp.ui.ItemDetailsFragment;
import co.cytero.tvapp.ui.VideoConsumptionExampleFragment;
import co.cytero.tvapp.ui.VideoPlayerGlue;
import co.cytero.tvapp.ui.viewmodel.bundles.RootBundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import org.robolectric.shadows.ShadowActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.GuidedAction;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.tvapp.models.Card;
import co.cytero.tvapp.models.CardListRow;
import co.cytero.tvapp.ui.DetailsActivity;
import co.cytero.tvapp.ui.MainActivity;
import co.cytero.tvapp.ui.MainFragment;
import co.cytero.tvapp.ui.VideoExampleActivity;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuAction;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The TV screens run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land-television")
public class TvAppTest {

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> row(activity, "ch-news") != null);
        return activity;
    }

    private static CardListRow row(MainActivity activity, String channelId) {
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(co.cytero.videoapp.R.id.frame_container);
        ArrayObjectAdapter rows = (ArrayObjectAdapter) fragment.getAdapter();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof CardListRow && channelId.equals(((CardListRow) rows.get(i)).channel.getChannelId())) {
                return (CardListRow) rows.get(i);
            }
        }
        return null;
    }

    private static Card card(CardListRow row, String uid) {
        for (Object card : ((ArrayObjectAdapter) row.getAdapter()).unmodifiableList()) {
            if (uid.equals(((Card) card).getItem().getUid())) {
                return (Card) card;
            }
        }
        return null;
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // B2: the home shows the consumer's discover channels as rows of cards sized by kind; a row
    // pages on (ten items a page) until the channel's twelve items are in. A channel whose items
    // have not come (null) gives no cards.
    @Test
    public void homeRowsPageOnDemand() throws Exception {
        MainActivity activity = home();
        ArrayObjectAdapter news = (ArrayObjectAdapter) row(activity, "ch-news").getAdapter();
        waitUntil(() -> news.size() == 12);
        Card series = card(row(activity, "ch-series"), "s1");
        assertEquals(Card.Type.SERIES, series.getType());
        assertEquals(360, series.getHeight());
        assertTrue(Utils.createCardsList(series.getChannel(), 0, null).isEmpty());
    }

    // B1: the context menu of a series shows its actions; Info opens its details, Play the first
    // episode of the first season that has one.
    @Test
    public void contextMenuOpensDetailsAndPlaysFirstEpisode() throws Exception {
        MainActivity activity = home();
        Card series = card(row(activity, "ch-series"), "s1");
        MenuRouter menuRouter = CyteroApplication.getInstance().getAppComponent().menuRouter();

        menuRouter.showMenu(series.getItem(), series.getChannel());
        waitUntil(() -> GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager()) != null);
        GuidedStepSupportFragment menu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        waitUntil(() -> menu.getActions().size() > 1);
        GuidedAction info = menu.getActions().get(0);
        assertEquals("Info", info.getTitle().toString());
        menu.onGuidedActionClicked(info);
        ShadowLooper.idleMainLooper();
        Intent details = nextStarted(activity);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("series", details.getStringExtra(DetailsActivity.KEY_ITEM_TYPE));

        menuRouter.showMenu(series.getItem(), series.getChannel());
        ShadowLooper.idleMainLooper();
        GuidedStepSupportFragment secondMenu = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        secondMenu.onGuidedActionClicked(secondMenu.findActionById(MenuAction.PLAY.ordinal()));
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
    }

    private static Intent playbackIntent(Single<VideoItem> item, String channelId) {
        co.cytero.di.AppComponent component = CyteroApplication.getInstance().getAppComponent();
        VideoItem video = item.blockingGet();
        component.cacheRepository().putItem(video);
        component.cacheRepository().putItem(component.provideDataRepository().getChannelDetails(channelId).blockingGet());
        return new Intent().putExtra(VideoExampleActivity.VIDEO_UID, video.getUid()).putExtra(VideoExampleActivity.CHANNEL_ID, channelId);
    }

    private static IDataRepository data() {
        return CyteroApplication.getInstance().getAppComponent().provideDataRepository();
    }

    // B3: a series' details show its actions and a row per season; Play opens the first episode.
    @Test
    public void seriesDetailsPlayFirstEpisode() throws Exception {
        co.cytero.di.AppComponent component = CyteroApplication.getInstance().getAppComponent();
        Intent intent = new Intent()
                .putExtra(DetailsActivity.KEY_ITEM, component.provideDataRepository().getSeries("s1").blockingGet())
                .putExtra(DetailsActivity.KEY_ITEM_TYPE, DetailsActivity.TYPE_SERIES)
                .putExtra(DetailsActivity.KEY_CHANNEL, component.provideDataRepository().getChannelDetails("ch-series").blockingGet());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        ItemDetailsFragment details = (ItemDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("ItemDetailsFragment");
        ArrayObjectAdapter rows = (ArrayObjectAdapter) details.getAdapter();
        DetailsOverviewRow overview = (DetailsOverviewRow) rows.get(0);
        waitUntil(() -> rows.size() > 1 && overview.getActionsAdapter() != null && overview.getActionsAdapter().size() > 0);
        assertTrue(((ListRow) rows.get(1)).getHeaderItem().getName().startsWith("Season"));

        Action play = (Action) overview.getActionsAdapter().get(0);
        assertEquals(MenuAction.PLAY.ordinal(), play.getId());
        ((FullWidthDetailsOverviewRowPresenter) rows.getPresenter(overview)).getOnActionClickedListener().onActionClicked(play);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("e1", nextStarted(activity).getStringExtra(VideoExampleActivity.VIDEO_UID));
    }

    // B4: a video's play URL goes to the player; a paid movie opens the bundles screen, and when
    // nothing is bought there the player shows why and closes.
    @Test
    public void playbackPlaysOrAsksForBundle() throws Exception {
        VideoExampleActivity video = Robolectric.buildActivity(VideoExampleActivity.class, playbackIntent(data().getVideo("v1"), "ch-news")).setup().get();
        VideoConsumptionExampleFragment player = (VideoConsumptionExampleFragment) video.getSupportFragmentManager().findFragmentByTag("VideoConsumption");
        waitUntil(() -> player.getPlayer().getCurrentMediaItem() != null);
        assertEquals("/media/v1.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());

        VideoExampleActivity paid = Robolectric.buildActivity(VideoExampleActivity.class, playbackIntent(data().getMovie("m2"), "ch-movies")).setup().get();
        waitUntil(() -> shadowOf(paid).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bundles = shadowOf(paid).getNextStartedActivityForResult();
        assertEquals(BundlesActivity.class.getName(), bundles.intent.getComponent().getClassName());
        assertEquals(101, bundles.requestCode);
        shadowOf(paid).receiveResult(bundles.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(RootBundle.EXTRA_RESULT_DATA, new RootBundle.BundleResult("Nothing was bought.")));
        assertEquals("Nothing was bought.", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isFinishing());
    }

    // B5: the transport controls skip 15 s, clamped to the item's length and to its start; with an
    // unknown length fast forward does nothing.
    @Test
    public void transportControlsSkipWithinTheItem() throws Exception {
        VideoExampleActivity video = Robolectric.buildActivity(VideoExampleActivity.class, playbackIntent(data().getVideo("v1"), "ch-news")).setup().get();
        VideoConsumptionExampleFragment fragment = (VideoConsumptionExampleFragment) video.getSupportFragmentManager().findFragmentByTag("VideoConsumption");
        ExoPlayer player = new ExoPlayer.Builder(video).build();
        VideoPlayerGlue glue = new VideoPlayerGlue(fragment, new LeanbackPlayerAdapter(video, player, 100),
                PublishSubject.create(), false);
        KeyEvent fastForward = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        glue.onKey(null, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, fastForward);
        assertEquals(0, player.getCurrentPosition());

        player.setMediaItem(MediaItem.fromUri(System.getProperty("cytero.baseDomain") + "media/v1.wav"));
        player.prepare();
        waitUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        glue.onKey(null, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, fastForward);
        assertEquals(player.getDuration(), player.getCurrentPosition(), 1);
        glue.onKey(null, KeyEvent.KEYCODE_MEDIA_REWIND, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND));
        assertEquals(0, player.getCurrentPosition());
        player.release();
    }
}
