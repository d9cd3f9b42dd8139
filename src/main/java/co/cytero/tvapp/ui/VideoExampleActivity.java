/*
 * Shows a player screen for one item of a channel: start stores the video and channel in the cache
 * repository and passes only ids, flags and the thumbnail as intent extras, and onCreate blurs
 * that thumbnail into the background and adds VideoConsumptionExampleFragment to hold playback.
 * Pause, resume and back presses are forwarded to the ads manager and the application. A result
 * from the bundles screen or from the fragment's auth request either has the view model skip auth
 * and swaps in a fresh fragment, or finishes the activity.
 */
package co.cytero.tvapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Thumbnail;
import co.cytero.core.api.model.VideoItem;
import co.cytero.di.AppComponent;
import co.cytero.tvapp.ui.activity.BundlesActivity;
import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity;
import co.cytero.tvapp.ui.viewmodel.bundles.RootBundle;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ads.IAdsManager;
import co.cytero.videoapp.ads.UIEvent;
import co.cytero.videoapp.util.ImageUtil;

import javax.inject.Inject;

public class VideoExampleActivity extends NonRecoverableActivity {
    public final static String EXTRA_SEARCH_REF = "extra_nav_arg_item";
    public static final String VIDEO_UID = "videoUid";
    public static final String SERIES_UID = "seriesUid";
    public static final String CHANNEL_ID = "channelId";
    public static final String DISPLAY_AS_VIDEO = "isVideo";
    public static final String THUMBNAIL = "thumbnail";

    @Inject
    public ICacheRepository cacheRepository;
    @Inject
    public IAdsManager adsManager;

    private AccessTypeViewModel viewModel;
    private ViewGroup adsContainer;

    public VideoExampleActivity() {
        super(R.layout.tv_activity_video_example);
    }

    /** Opens the player on an item of a channel. */
    public static void start(Activity activity, ICacheRepository cacheRepository, Channel channel, VideoItem video) {
        // Both objects go into the cache before the activity starts, because only the video uid
        // and channel id travel in the intent.
        cacheRepository.putItem(video);
        cacheRepository.putItem(channel);

        // start video activity with video uid and channel
        Intent intent = new Intent(activity, VideoExampleActivity.class);

        // DISPLAY_AS_VIDEO is only ever put as true, so when neither condition holds the extra is
        // absent; SERIES_UID is likewise absent for items that are not episodes.
        if (video.isVideo() || channel.isDynamic()) {
            intent.putExtra(DISPLAY_AS_VIDEO, true);
        }
        if (video.isEpisode()) {
            intent.putExtra(SERIES_UID, video.getSeriesUid());
        }
        intent.putExtra(VIDEO_UID, video.getUid());
        intent.putExtra(CHANNEL_ID, channel.getChannelId());
        intent.putExtra(THUMBNAIL, video.getThumbnail());
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and the playback lifecycle holder are set up before super.onCreate, which is
        // where the framework restores saved fragments, so both are in place by then.
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        component.inject(this);
        component.providePlaybackActivityLifecycleHolder().setLifecycle(this);

        super.onCreate(savedInstanceState);

        // When the base class reports the task is being recreated, setup stops here and viewModel
        // and adsContainer stay null, so getAdsContainer returns null.
        if (isTaskRecreating()) {
            return;
        }

        viewModel = new ViewModelProvider(this).get(AccessTypeViewModel.class);
        ImageView background = findViewById(R.id.video_background);
        adsContainer = findViewById(R.id.ad_container);

        // The thumbnail comes back as the Serializable that start put in the intent, and is drawn
        // blurred behind the player.
        ImageUtil.builder()
                .setView(background)
                .setThumbnail((Thumbnail) getIntent().getSerializableExtra(THUMBNAIL))
                .setLogSubject("VideoExampleActivity")
                .setTransformationType(ImageUtil.Builder.TransformationType.BLUR)
                .show();
        // Only on first creation; after a restore the fragment manager brings back the saved
        // fragment, so adding another would stack a second one under the same tag.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.videoFragment, new VideoConsumptionExampleFragment(), "VideoConsumption");
            transaction.commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adsManager.onActivityPause();
        CyteroApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onActivityResume();
        CyteroApplication.activityResumed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras; the fragment
        // already shown is not recreated here.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The ads manager hears the back press before super, which may finish the activity.
        adsManager.onUiEvent(UIEvent.BACK_PRESSED);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == BundlesActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Access granted: the view model is told to skip auth and a fresh fragment
                // replaces the current one under the same tag; commitAllowingStateLoss avoids an
                // exception when the result arrives after the activity state was saved.
                viewModel.ignoreAuth();
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.videoFragment, new VideoConsumptionExampleFragment(), "VideoConsumption");
                transaction.commitAllowingStateLoss();
            } else {
                // Any other result from the bundles screen shows its message, if one came back,
                // and closes the player.
                if (data != null) {
                    RootBundle.BundleResult bundleResult = data.getParcelableExtra(RootBundle.EXTRA_RESULT_DATA);
                    if (bundleResult != null) {
                        Toast.makeText(this, bundleResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                finish();
            }
        } else if (requestCode == VideoConsumptionExampleFragment.AUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.ignoreAuth();
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.videoFragment, new VideoConsumptionExampleFragment(), "VideoConsumption");
                transaction.commitAllowingStateLoss();
            } else {
                // A declined auth closes the player with no message.
                finish();
            }
        }
    }

    public ViewGroup getAdsContainer() {
        return adsContainer;
    }
}
