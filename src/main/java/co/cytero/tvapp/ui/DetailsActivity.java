/*
 * Hosts an ItemDetailsFragment for one video item of a channel, passed in through the intent
 * extras that start builds. On first creation it injects dependencies, attaches the Leanback
 * background to the window and adds the fragment under a fixed tag; on restart it finds that
 * fragment by the same tag and asks it to refresh.
 */
package co.cytero.tvapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.BackgroundManager;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;

/**
 * Details activity class that loads {@link ItemDetailsFragment} class.
 */
public class DetailsActivity extends NonRecoverableActivity {

    /**
     * Intent extra keys; start writes KEY_CHANNEL, KEY_ITEM_TYPE and KEY_ITEM, and any reader must
     * use these same strings.
     */
    public static final String KEY_ITEM            = "item";

    public static final String TYPE_MOVIE          = "movie";
    public static final String TYPE_SERIES         = "series";
    public static final String TYPE_MOVIE_FEATURED = "movie_featured";
    public static final String TYPE_SERIES_FEATURED= "series_featured";

    public static final String KEY_ITEM_TYPE       = "itemType";
    public static final String EXTRA_SEARCH_REF    = "extra_item";
    public static final String KEY_CHANNEL         = "channel";
    public static final String SHARED_ELEMENT_NAME = "hero";

    /**
     * Shared by the replace in onCreate and the lookup in onRestart, so both must use this value.
     */
    private static final String FRAGMENT_TAG = "ItemDetailsFragment";

    public DetailsActivity() {
        super(R.layout.tv_fragment_item_details);
    }

    /** Opens the details of a movie or series (itemType TYPE_MOVIE or TYPE_SERIES) of a channel. */
    public static void start(Activity activity, Channel channel, VideoItem item, String itemType) {
        activity.startActivity(new Intent(activity, DetailsActivity.class)
                .putExtra(KEY_CHANNEL, channel)
                .putExtra(KEY_ITEM_TYPE, itemType)
                .putExtra(KEY_ITEM, item));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set if the
        // superclass call restores fragments.
        CyteroApplication.getInstance().getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        BackgroundManager backgroundManager = BackgroundManager.getInstance(this);
        backgroundManager.attach(getWindow());

        // On recreation the fragment manager restores the earlier fragment itself; adding one here
        // would replace it with a fresh fragment and lose its state.
        if (savedInstanceState == null) {
            ItemDetailsFragment videoDetailsFragment = new ItemDetailsFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.details_fragment_container, videoDetailsFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        final ItemDetailsFragment fragment =
                (ItemDetailsFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            fragment.updateUI();
        }
    }
}
