package co.cytero.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static co.cytero.videoapp.PhoneScreens.waitUntil;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.ui.activity.movie.MovieInfoFragment;
import co.cytero.videoapp.ui.fragment.BaseDialogFragment;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelDetailsFragment;
import co.cytero.videoapp.ui.fragment.directory.DirectoryFragment;
import co.cytero.videoapp.ui.fragment.discover.DiscoverFragment;
import co.cytero.videoapp.ui.fragment.epg.EpgFragment;
import co.cytero.videoapp.ui.view.CyteroImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A9-A13: the main screen with its left menu, discover shelves, directory grid, extras, EPG and
 * chrome, on the backend stand-in's content.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private RecyclerView list(int id) {
        return content().requireView().findViewById(id);
    }

    private void openMenuItem(String label) {
        ViewGroup items = activity.findViewById(R.id.left_menu_items);
        waitUntil(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (label.contentEquals(((android.widget.TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
    }

    private static int count(RecyclerView view) {
        return view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    @Test
    public void discoverShowsTheShelvesOfTheFirstCategory() {
        waitUntil(() -> content() instanceof DiscoverFragment && count(list(R.id.videos_superview)) > 0);
        // featured carousel, playlists, six channels
        assertEquals(8, count(list(R.id.videos_superview)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_button).getVisibility());
        // and the items' pictures, from the addresses the stand-in gives them
        waitUntil(() -> showsAPicture(content().requireView()));
    }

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

    @Test
    public void directoryGridOpensChannelDetails() {
        openMenuItem("Channels");
        waitUntil(() -> content() instanceof DirectoryFragment && count(list(R.id.channels_grid)) == 4);
        RecyclerView grid = list(R.id.channels_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        waitUntil(() -> content() instanceof ChannelDetailsFragment && count(list(R.id.channel_items)) > 0);
    }

    @Test
    public void movieInfoListsTheMovieExtras() {
        Channel channel = CyteroApplication.getInstance().getAppComponent().provideDataRepository().getChannelDetails("ch-movies").blockingGet();
        VideoItem movie = CyteroApplication.getInstance().getAppComponent().provideDataRepository().getMovie("m1").blockingGet();
        activity.onMovieSelected(channel, movie);
        assertTrue(content() instanceof MovieInfoFragment);
        waitUntil(() -> {
            Fragment extras = content().getChildFragmentManager().findFragmentById(R.id.movie_extras);
            return extras != null && count(extras.requireView().findViewById(R.id.list)) == 1;
        });
    }

    @Test
    public void epgRowsCoverTheWindow() {
        openMenuItem("TV Guide");
        // two categories of one and two channels, then all three channels
        waitUntil(() -> content() instanceof EpgFragment && count(list(R.id.epg_channels)) == 9);
        assertEquals(12, count(list(R.id.epg_timeline)));
    }

    @Test
    public void overlaysReportTheirOrientationAndLandscapeEpgHidesTheMenu() {
        new LandscapeOnlyDialog().show(activity.getSupportFragmentManager(), "overlay");
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("overlay") == null);

        openMenuItem("TV Guide");
        waitUntil(() -> content() instanceof EpgFragment);
        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertEquals(View.GONE, activity.findViewById(R.id.menu_button).getVisibility());
    }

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
