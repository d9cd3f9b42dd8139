package co.cytero.videoapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;

import co.cytero.common.playback.ExoPlayerContainer;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.entity.VideoId;
import co.cytero.core.data.video.ContentSource;
import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.di.AppComponent;
import co.cytero.videoapp.ui.util.AlertHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import tv.powr.videoplayer.impl.videoPlayer.AsyncVideoPlayer;

/**
 * Phone playback: resolves the item's play URL and plays it through AsyncVideoPlayer; when no URL
 * comes (payment, region, unplayable) the reason shows instead.
 */
public class PlaybackActivity extends AppCompatActivity {

    private static final String EXTRA_VIDEO = "video";

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final CompositeDisposable mPlayerDisposables = new CompositeDisposable();
    private final AsyncVideoPlayer mPlayer = new AsyncVideoPlayer(mPlayerDisposables);

    public static void start(Context context, VideoItem video) {
        context.startActivity(new Intent(context, PlaybackActivity.class).putExtra(EXTRA_VIDEO, video));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        ExoPlayerContainer container = new ExoPlayerContainer(this);
        component.inject(container);
        mPlayer.setPlayer(container);
        mPlayer.bindPlayerView(findViewById(R.id.player_view));

        VideoItem video = (VideoItem) getIntent().getSerializableExtra(EXTRA_VIDEO);
        mDisposables.add(component.provideContentSourceProvider().provideVideoSource(new VideoId(video.getUid()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof ContentSourceProvider.Result.Error) {
                        showError(((ContentSourceProvider.Result.Error) result).getException().getMessage());
                        return;
                    }
                    ContentSource source = ((ContentSourceProvider.Result.Success) result).getSource();
                    if (source instanceof ContentSource.Url) {
                        mPlayer.setMediaItem(MediaItem.fromUri(((ContentSource.Url) source).getUrl()), 0);
                        mPlayer.play();
                    } else {
                        showError(getString(R.string.playback_failed_unplayble));
                    }
                }, error -> showError(getString(AlertHelper.getErrorResId(error)))));
    }

    private void showError(String message) {
        TextView error = findViewById(R.id.playback_error);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        mPlayerDisposables.dispose();
        super.onDestroy();
    }
}
