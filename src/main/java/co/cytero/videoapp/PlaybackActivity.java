/*
 * Plays one item on the phone, either a video of a channel or playlist or an EPG channel's stream,
 * picking which from the extras that the two launch helpers set. onCreate binds the engine's
 * player to the layout before starting playback and subscribes to its error stream. That stream
 * shows each error in the error text view. onDestroy undoes both, in reverse order.
 */
package co.cytero.videoapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.cytero.common.data.LoadUrlException;
import co.cytero.common.playback.BasePlaybackManager;
import co.cytero.core.api.model.VideoGroup;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.ui.util.AlertHelper;

import io.reactivex.disposables.Disposable;

/**
 * Phone playback: plays the item of a channel or playlist (its ads in the ad container), or an EPG
 * channel's stream, through the playback engine; when no URL comes (payment, region, unplayable) the
 * reason shows instead.
 */
public class PlaybackActivity extends AppCompatActivity {

    /**
     * Intent extra keys shared by the launch helpers and onCreate; an intent with the EPG key
     * takes the EPG path, whatever else it carries.
     */
    private static final String EXTRA_VIDEO = "video";
    private static final String EXTRA_GROUP = "group";
    private static final String EXTRA_EPG_CHANNEL = "epgChannelId";

    private BasePlaybackManager mPlaybackManager;
    private Disposable mErrors;

    /**
     * The item and group travel as Serializable extras; onCreate reads them back with casts.
     */
    public static void start(Context context, VideoItem video, VideoGroup group) {
        context.startActivity(new Intent(context, PlaybackActivity.class).putExtra(EXTRA_VIDEO, video).putExtra(EXTRA_GROUP, group));
    }

    public static void startEpg(Context context, String channelId) {
        context.startActivity(new Intent(context, PlaybackActivity.class).putExtra(EXTRA_EPG_CHANNEL, channelId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        mPlaybackManager = new BasePlaybackManager(this);
        mPlaybackManager.getVideoPlayer().bindPlayerView(findViewById(R.id.player_view));
        // Each error replaces the text in the same view, so only the latest one stays visible.
        mErrors = mPlaybackManager.getErrors().subscribe(this::showError);

        String epgChannelId = getIntent().getStringExtra(EXTRA_EPG_CHANNEL);
        if (epgChannelId != null) {
            mPlaybackManager.playEpg(epgChannelId);
        } else {
            // Without the EPG extra the video extra must be present, since its uid is read
            // straight away.
            VideoItem video = (VideoItem) getIntent().getSerializableExtra(EXTRA_VIDEO);
            mPlaybackManager.play(video.getUid(), (VideoGroup) getIntent().getSerializableExtra(EXTRA_GROUP),
                    findViewById(R.id.ad_container));
        }
    }

    private void showError(Throwable error) {
        TextView text = findViewById(R.id.playback_error);
        // A LoadUrlException's message is shown as it is; every other error is mapped to a string
        // resource.
        text.setText(error instanceof LoadUrlException ? error.getMessage() : getString(AlertHelper.getErrorResId(error)));
        text.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The error subscription is dropped before release, so nothing that release emits reaches
        // this activity's views.
        mErrors.dispose();
        mPlaybackManager.release();
        super.onDestroy();
    }
}
