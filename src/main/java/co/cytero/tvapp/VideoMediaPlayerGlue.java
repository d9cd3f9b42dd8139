/*
 * Leanback playback glue that adds 10-second rewind and fast-forward actions for non-live videos
 * and reports playback progress to an optional listener. onCreatePrimaryActions places the seek
 * actions after the defaults. onActionClicked routes them to rewind() or fastForward(), and every
 * other action goes to the parent glue. For LIVE_STREAM the seek actions are left out, and the row
 * presenter hides the progress bar and times and shows the live label instead.
 */
package co.cytero.tvapp;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.media.PlaybackBaseControlGlue;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackRowPresenter;
import androidx.leanback.widget.PlaybackTransportRowPresenter;
import androidx.leanback.widget.RowPresenter;

import co.cytero.videoapp.R;

import java.util.concurrent.TimeUnit;

public class VideoMediaPlayerGlue<T extends PlayerAdapter> extends PlaybackTransportControlGlue<T> {
    public enum VideoType {
        LIVE_STREAM,
        OTHER
    }

    private final VideoType mVideoType;

    private final PlaybackControlsRow.RewindAction mRewindAction;
    private final PlaybackControlsRow.FastForwardAction mFastForwardAction;

    /**
     * Seek step for both rewind() and fastForward(), in milliseconds.
     */
    private static final long TEN_SECONDS = TimeUnit.SECONDS.toMillis(10);

    private OnProgressChangedListener mOnProgressChangedListener = null;

    /**
     * A class with an empty method rather than an interface, so a subclass overrides only
     * onProgressChanged; null, the default, means no reports.
     */
    public static class OnProgressChangedListener {
        public void onProgressChanged(long progress) {
        }
    }

    public VideoMediaPlayerGlue(Activity context, VideoType videoType, T impl) {
        super(context, impl);

        mVideoType = videoType;
        mRewindAction = new PlaybackControlsRow.RewindAction(context);
        mFastForwardAction = new PlaybackControlsRow.FastForwardAction(context);
    }

    @Override
    protected void onCreatePrimaryActions(ArrayObjectAdapter primaryActionsAdapter) {
        // Order matters, super.onCreatePrimaryActions() adds the default actions first;
        // rewind and fast forward follow them.

        super.onCreatePrimaryActions(primaryActionsAdapter);

        if (mVideoType != VideoType.LIVE_STREAM) {
            primaryActionsAdapter.add(mRewindAction);
            primaryActionsAdapter.add(mFastForwardAction);
        }
    }

    @Override
    public void onActionClicked(Action action) {
        // Only the two seek actions created in the constructor are handled here, matched by
        // identity; the default actions stay with PlaybackTransportControlGlue.
        if (shouldDispatchAction(action)) {
            dispatchAction(action);
            return;
        }
        // Super class handles the remaining actions.
        super.onActionClicked(action);
    }

    private boolean shouldDispatchAction(Action action) {
        return action == mRewindAction || action == mFastForwardAction;
    }

    private void dispatchAction(Action action) {
        if (action == mRewindAction) {
            rewind();
        } else if (action == mFastForwardAction) {
            fastForward();
        } else {
            Toast.makeText(getContext(), action.toString(), Toast.LENGTH_SHORT).show();
            PlaybackControlsRow.MultiAction multiAction = (PlaybackControlsRow.MultiAction) action;
            multiAction.nextIndex();
            notifyActionChanged(multiAction);
        }
    }

    /**
     * Looks the action up in the primary adapter first, and in the secondary one only if it is
     * absent there, then redraws just that one slot; if neither holds it, nothing is notified.
     */
    private void notifyActionChanged(PlaybackControlsRow.MultiAction action) {
        int index = -1;
        if (getPrimaryActionsAdapter() != null) {
            index = getPrimaryActionsAdapter().indexOf(action);
        }
        if (index >= 0) {
            getPrimaryActionsAdapter().notifyArrayItemRangeChanged(index, 1);
        } else {
            if (getSecondaryActionsAdapter() != null) {
                index = getSecondaryActionsAdapter().indexOf(action);
                if (index >= 0) {
                    getSecondaryActionsAdapter().notifyArrayItemRangeChanged(index, 1);
                }
            }
        }
    }

    private ArrayObjectAdapter getPrimaryActionsAdapter() {
        // getControlsRow() can be null, so this returns null and notifyActionChanged checks for
        // it.
        if (getControlsRow() == null) {
            return null;
        }
        return (ArrayObjectAdapter) getControlsRow().getPrimaryActionsAdapter();
    }

    private ArrayObjectAdapter getSecondaryActionsAdapter() {
        if (getControlsRow() == null) {
            return null;
        }
        return (ArrayObjectAdapter) getControlsRow().getSecondaryActionsAdapter();
    }

    public void rewind() {
        // Clamped at zero: from 4000 ms the target is -6000, so the seek goes to 0.
        long newPosition = getCurrentPosition() - TEN_SECONDS;
        newPosition = (newPosition < 0) ? 0 : newPosition;
        getPlayerAdapter().seekTo(newPosition);
    }

    public void fastForward() {
        // Skipped when the duration is below zero; from 55000 ms in a 60000 ms video the target
        // 65000 is clamped to 60000.
        if (getDuration() > -1) {
            long newPosition = getCurrentPosition() + TEN_SECONDS;
            newPosition = (newPosition > getDuration()) ? getDuration() : newPosition;
            getPlayerAdapter().seekTo(newPosition);
        }
    }

    @Override
    protected void onUpdateProgress() {
        // Super updates the controls first; the listener then gets the same getCurrentPosition()
        // value in milliseconds.
        super.onUpdateProgress();
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(getCurrentPosition());
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mOnProgressChangedListener = listener;
    }

    @NonNull
    @Override
    protected PlaybackRowPresenter onCreateRowPresenter() {
        AbstractDetailsDescriptionPresenter detailsPresenter = new AbstractDetailsDescriptionPresenter() {
            @Override
            protected void onBindDescription(ViewHolder viewHolder, Object item) {
                // The cast assumes the bound item is the glue itself, which is where the title and
                // subtitle are read from.
                PlaybackBaseControlGlue glue = (PlaybackBaseControlGlue) item;

                viewHolder.getTitle().setText(glue.getTitle());
                viewHolder.getSubtitle().setText(glue.getSubtitle());
            }
        };

        PlaybackTransportRowPresenter rowPresenter = new PlaybackTransportRowPresenter() {
            @Override
            protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
                super.onBindRowViewHolder(vh, item);
                // The glue becomes the row view's key listener so remote keys reach it;
                // onUnbindRowViewHolder clears it again so an unbound view holds no reference to
                // this glue.
                vh.setOnKeyListener(VideoMediaPlayerGlue.this);

                if (mVideoType == VideoType.LIVE_STREAM) {
                    // These ids must exist in the row layout, since findViewById's result is used
                    // without a null check; non-live rows keep the default views.
                    vh.view.findViewById(R.id.playback_progress).setVisibility(View.GONE);
                    vh.view.findViewById(R.id.separate_time).setVisibility(View.GONE);
                    vh.view.findViewById(R.id.current_time).setVisibility(View.GONE);
                    vh.view.findViewById(R.id.total_time).setVisibility(View.GONE);
                    vh.view.findViewById(R.id.live_label).setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onUnbindRowViewHolder(RowPresenter.ViewHolder vh) {
                super.onUnbindRowViewHolder(vh);
                vh.setOnKeyListener(null);
            }
        };
        rowPresenter.setDescriptionPresenter(detailsPresenter);
        return rowPresenter;
    }
}
