/*
 * Exercises the main activity's screens by finding the fragment in R.id.main_content and the
 * RecyclerViews inside it, or the left-menu items by their labels. Each test acts, then polls with
 * waitUntil until adapter counts or views reach the expected state. laidOut forces a layout so a
 * list's item views exist to be clicked. The playback tests take the intent the app starts and
 * build a PlaybackActivity from it. They then wait for the events that PlaybackManagerTest
 * records, or for the player's own views.
 */
package co.cytero.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static co.cytero.videoapp.PhoneScreens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.common.playback.PlaybackManagerTest;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.di.AppComponent;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment;
import co.cytero.videoapp.ui.fragment.BaseDialogFragment;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment;
import co.cytero.videoapp.ui.fragment.epg.EpgFragment;
import co.cytero.videoapp.ui.view.CyteroImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen with its left menu, discover shelves, directory grid, extras, EPG and
 * chrome, on the backend stand-in's content, and the playback it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A new test instance per test means a fresh activity, created, started and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * This is fetched each time, since navigation replaces the content fragment.
     */
    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * It searches the current content fragment's view, so requireView throws if that fragment has
     * no view yet.
     */
    private RecyclerView list(int id) {
        return content().requireView().findViewById(id);
    }

    /**
     * Waits until the menu has children, then clicks each child whose text equals the label
     * exactly. Every child is cast to TextView, so every menu item must be one.
     */
    private void openMenuItem(String label) {
        ViewGroup items = activity.findViewById(R.id.left_menu_items);
        waitUntil(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (label.contentEquals(((android.widget.TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Gives -1 while no adapter is attached, so a "> 0" or "== n" condition stays false until the
     * list is bound.
     */
    private static int count(RecyclerView view) {
        return view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    @Test
    public void discoverShowsTheShelvesOfTheFirstCategory() {
        waitUntil(() -> content() instanceof DiscoverFragment && count(list(R.id.videos_superview)) > 0);
        // featured carousel, playlists, six channels
        assertEquals(8, count(list(R.id.videos_superview)));
        // In the default portrait configuration the menu button shows; the landscape EPG test
        // expects the opposite.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_button).getVisibility());
        // and the items' pictures, from the addresses the stand-in gives them
        waitUntil(() -> showsAPicture(content().requireView()));
    }

    // A tab left while it loads leaves no progress behind.
    @Test
    public void discoverTabLeftWhileItLoadsHidesTheProgress() {
        waitUntil(() -> content() instanceof DiscoverFragment && count(list(R.id.videos_superview)) > 0);
        // The categories view's first child is the strip holding the tab views, so its children 0
        // and 1 are the first two categories.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) content().requireView().findViewById(R.id.categories_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick(); // Kids starts to load
        tabs.getChildAt(0).performClick(); // Home is at hand
        View progress = content().requireView().findViewById(R.id.progress);
        // The progress has to end GONE even though the second tab's load was started and then left
        // for the first tab.
        waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    /**
     * Depth-first search for any CyteroImageView with a drawable. A view that is neither a
     * CyteroImageView nor a ViewGroup ends its branch with false.
     */
    private static boolean showsAPicture(View view) {
        if (view instanceof CyteroImageView) {
            return ((CyteroImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsAPicture(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A RecyclerView creates item views only in layout. measure(0, 0) passes UNSPECIFIED specs,
     * and layout gives a 1080 by 1920 frame, so getChildAt then finds the visible items.
     */
    private static View laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Plays what the app starts (PlaybackActivity) until the given events have come, then goes back. */
    private static PlaybackActivity play(int events, String... expected) {
        // nextStartedActivity waits for the intent the click produced, accepting the consent
        // notice if it shows; building PlaybackActivity from that intent runs playback as the app
        // would.
        ActivityController<PlaybackActivity> playback = Robolectric.buildActivity(PlaybackActivity.class, PhoneScreens.nextStartedActivity()).setup();
        // containsAll checks membership only, so the expected events may arrive in any order and
        // among others.
        waitUntil(() -> PlaybackManagerTest.events(events).containsAll(Arrays.asList(expected)));
        // Walking the activity through pause, stop and destroy ends its lifecycle, so the next
        // click's playback starts in a fresh activity.
        return playback.pause().stop().destroy().get();
    }

    // The directory's first channel opens its details, whose items play through the engine once the
    // channel's ads are requested (IMA's web side does not run here, so no ad comes): v1, then v2.
    @Test
    public void directoryGridOpensChannelDetailsWhoseItemsPlay() {
        openMenuItem("Channels");
        // The grid is expected to hold four channels before the first one is clicked.
        waitUntil(() -> content() instanceof DirectoryFragment && count(list(R.id.channels_grid)) == 4);
        ((ViewGroup) laidOut(list(R.id.channels_grid))).getChildAt(0).performClick();
        waitUntil(() -> content() instanceof ChannelDetailsFragment && count(list(R.id.channel_items)) > 0);
        // Taken before any item plays and passed to both play calls.
        int before = PlaybackManagerTest.events(0).size();
        ((ViewGroup) laidOut(list(R.id.channel_items))).getChildAt(0).performClick();
        play(before, "video_loaded v1", "ad_requested v1", "video_ended v1", "video_watched v1");
        ((ViewGroup) laidOut(list(R.id.channel_items))).getChildAt(1).performClick();
        play(before, "video_loaded v2", "ad_requested v2", "video_ended v2", "video_watched v2");
    }

    // A series' context menu (its more button in the channel's details) resumes the episode watched
    // last, e3 in the second season.
    @Test
    public void contextMenuResumesASeriesAtTheEpisodeWatchedLast() {
        // State is seeded through the app's own component: e3 is the first episode of the second
        // season returned for series s1. It is cached and given saved progress so that the context
        // menu offers to resume it.
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        VideoItem e3 = component.provideDataRepository().getSeriesEpisodes("s1").blockingGet().get(1).getEpisodes().get(0);
        component.cacheRepository().putItem(e3);
        // onErrorComplete lets blockingAwait return even if saving the progress fails.
        component.provideHistoryProgressRepository().saveProgress("e3", 2, false).onErrorComplete().blockingAwait();
        // Hands the channel to the activity directly, skipping the directory grid.
        activity.onChannelClick(component.provideDataRepository().getChannelDetails("ch-series").blockingGet());
        waitUntil(() -> content() instanceof ChannelDetailsFragment && count(list(R.id.channel_items)) == 1);
        ((ViewGroup) laidOut(list(R.id.channel_items))).getChildAt(0).findViewById(R.id.more_actions).performClick();
        String resume = activity.getString(R.string.context_menu_resume);
        // The menu is the latest AlertDialog's list. Its resume entry is expected at index 2 once
        // the items are filled in, hence the poll on both the count and the text.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
        waitUntil(() -> menu.getAdapter().getCount() > 2 && resume.equals(menu.getAdapter().getItem(2)));
        shadowOf(menu).performItemClick(2);
        // Playback receives the episode as the serializable "video" extra of the started intent.
        assertEquals("e3", ((VideoItem) PhoneScreens.nextStartedActivity().getSerializableExtra("video")).getUid());
    }

    @Test
    public void movieInfoListsTheMovieExtras() {
        // Both are read blocking from the data repository. onMovieSelected then shows
        // MovieInfoFragment at once, since the next line asserts it without waiting.
        Channel channel = CyteroApplication.getInstance().getAppComponent().provideDataRepository().getChannelDetails("ch-movies").blockingGet();
        VideoItem movie = CyteroApplication.getInstance().getAppComponent().provideDataRepository().getMovie("m1").blockingGet();
        activity.onMovieSelected(channel, movie);
        assertTrue(content() instanceof MovieInfoFragment);
        // The extras are a child fragment of MovieInfoFragment that may not exist yet, hence the
        // null check inside the poll; one extra is expected for m1.
        waitUntil(() -> {
            Fragment extras = content().getChildFragmentManager().findFragmentById(R.id.movie_extras);
            return extras != null && count(extras.requireView().findViewById(R.id.list)) == 1;
        });
    }

    /** Picks the first programme of a channel's row in the guide. */
    private void pickProgramme(String channel) {
        // Rows are matched by the end of their channel name, and only the first match is picked;
        // if no row matches, nothing is clicked and the next wait fails.
        ViewGroup rows = (ViewGroup) laidOut(list(R.id.epg_channels));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.epg_channel_name);
            if (name != null && name.getText().toString().endsWith(channel)) {
                ((ViewGroup) rows.getChildAt(i).findViewById(R.id.epg_programs)).getChildAt(0).performClick();
                return;
            }
        }
    }

    // A picked programme plays its channel's stream; a bundled channel shows the payment message.
    @Test
    public void epgRowsCoverTheWindowAndPlayTheirChannel() {
        openMenuItem("TV Guide");
        // two categories of one and two channels, then all three channels
        waitUntil(() -> content() instanceof EpgFragment && count(list(R.id.epg_channels)) == 9);
        assertEquals(12, count(list(R.id.epg_timeline)));

        pickProgramme("News 24");
        // The activity is built from the intent the programme click started; its player view is
        // read straight away.
        PlayerView news = Robolectric.buildActivity(PlaybackActivity.class, PhoneScreens.nextStartedActivity()).setup().get()
                .findViewById(R.id.player_view);
        // The player receives its media item asynchronously.
        waitUntil(() -> news.getPlayer().getCurrentMediaItem() != null);
        // Only the URI's path is compared, so the scheme and host the stream is served from do not
        // matter.
        assertEquals("/media/lc-news.wav", news.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());
        pickProgramme("Premium Sports");
        // The bundled channel does not play; its playback activity shows the error view with the
        // payment text instead.
        TextView error = Robolectric.buildActivity(PlaybackActivity.class, PhoneScreens.nextStartedActivity()).setup().get()
                .findViewById(R.id.playback_error);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.playback_failed_payment), error.getText().toString());
    }

    @Test
    public void overlaysReportTheirOrientationAndLandscapeEpgHidesTheMenu() {
        // The dialog accepts landscape only, so in the default portrait configuration the test
        // expects it to dismiss itself and waits for its tag to go.
        new LandscapeOnlyDialog().show(activity.getSupportFragmentManager(), "overlay");
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("overlay") == null);

        openMenuItem("TV Guide");
        waitUntil(() -> content() instanceof EpgFragment);
        // setQualifiers alone does not notify the activity, so onConfigurationChanged is called by
        // hand with the new configuration.
        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertEquals(View.GONE, activity.findViewById(R.id.menu_button).getVisibility());
    }

    /**
     * The smallest BaseDialogFragment that allows landscape only and has no loading progress view.
     */
    public static class LandscapeOnlyDialog extends BaseDialogFragment {
        @Override
        protected int getAvailableOrientations() {
            return android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        protected View getLoadingProgressView() {
            return null;
        }
    }
}
