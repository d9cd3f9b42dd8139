/*
 * Adapts a Leanback transport control row to an ExoPlayer adapter and adds fifteen-second rewind
 * and fast-forward, a closed-caption button that opens a settings dialog, and a two-state
 * watch-later toggle. Clicks on these actions and the matching media keys are routed through
 * dispatchAction. A watch-later click is only emitted on the given subject, and the owner reports
 * the resulting state back through setWatchLaterState. The primary actions adapter is captured
 * when the row builds it and shared by the visibility and state setters. For live channels the
 * seek actions, progress bar and times are left out and a live label is shown instead.
 */
package co.cytero.tvapp.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.media.PlaybackBaseControlGlue;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackRowPresenter;
import androidx.leanback.widget.PlaybackTransportRowPresenter;
import androidx.leanback.widget.RowPresenter;

import co.cytero.videoapp.R;

import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;

import io.reactivex.subjects.Subject;

public class VideoPlayerGlue extends PlaybackTransportControlGlue<LeanbackPlayerAdapter> {
    public enum ActionClicked {
        WATCH_LATER
    }

    /**
     * Seek step in milliseconds, the same unit as the player position.
     */
    private static final long FIFTEEN_SECONDS = 15000;

    /**
     * Receives WATCH_LATER on each watch-later click; the glue does not toggle the icon itself.
     */
    private final Subject<ActionClicked> actionClicked;
    private final WatchLaterAction watchLaterAction;
    private final PlaybackControlsRow.FastForwardAction mFastForwardAction;
    private final PlaybackControlsRow.RewindAction mRewindAction;
    private final PlaybackControlsRow.ClosedCaptioningAction mClosedCaptionAction;
    private final boolean mIsLiveChannel;
    private final VideoConsumptionExampleFragment mFragment;
    /**
     * Set only in onCreatePrimaryActions, so the watch-later and caption setters require the
     * controls row to have been built first.
     */
    private ArrayObjectAdapter adapter;

    private OnProgressChangedListener mOnProgressChangedListener = null;

    public VideoPlayerGlue(VideoConsumptionExampleFragment videoConsumptionExampleFragment, LeanbackPlayerAdapter playerAdapter,
                           Subject<ActionClicked> actionClicked, boolean isLiveChannel) {
        super(videoConsumptionExampleFragment.requireContext(), playerAdapter);
        Context context = videoConsumptionExampleFragment.requireContext();
        mFragment = videoConsumptionExampleFragment;
        mFastForwardAction = new PlaybackControlsRow.FastForwardAction(context);
        mRewindAction = new PlaybackControlsRow.RewindAction(context);
        mClosedCaptionAction = new PlaybackControlsRow.ClosedCaptioningAction(context);

        //Watch later
        watchLaterAction = new WatchLaterAction(R.id.watch_later, context,
                R.styleable.lbPlaybackControlsActionIcons_watch_later,
                R.styleable.lbPlaybackControlsActionIcons_watch_later_outline);
        this.actionClicked = actionClicked;
        this.mIsLiveChannel = isLiveChannel;
    }

    @Override
    protected void onCreatePrimaryActions(ArrayObjectAdapter adapter) {
        // Live channels get neither the superclass's primary actions nor rewind and fast-forward,
        // so only actions added later by the setters appear.
        if (!mIsLiveChannel) {
            super.onCreatePrimaryActions(adapter);
            adapter.add(mRewindAction);
            adapter.add(mFastForwardAction);
        }
        this.adapter = adapter;
    }

    public void setWatchLaterVisibility(boolean visible) {
        if (visible) {
            // The contains check keeps repeated calls from adding the action twice; removing an
            // action that is absent does nothing.
            if (!adapter.unmodifiableList().contains(watchLaterAction)) {
                adapter.add(watchLaterAction);
            }
        } else {
            adapter.remove(watchLaterAction);
        }
    }

    public void setWatchLaterState(boolean isInWatchLater) {
        // ThumbsAction index 0 is the solid icon labelled remove and index 1 the outline labelled
        // add; with two states nextIndex toggles, so true with index 1 becomes 0, and a state that
        // already matches is left alone.
        if (isInWatchLater) {
            if (watchLaterAction.getIndex() == 1) {
                watchLaterAction.nextIndex();
            }
        } else {
            if (watchLaterAction.getIndex() == 0) {
                watchLaterAction.nextIndex();
            }
        }

        // Redraws the action's item so the new icon and label appear.
        notifyActionChanged(watchLaterAction, adapter);
    }

    public void setClosedCaptionsVisibility(boolean visible) {

        if (visible) {
            // Identity scan that returns early if the caption action is already present, so it is
            // added at most once.
            for (int i = 0; i < adapter.size(); i++) {
                Object object = adapter.get(i);
                if (object == mClosedCaptionAction) {
                    return;
                }
            }
            adapter.add(mClosedCaptionAction);
        } else {
            adapter.remove(mClosedCaptionAction);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down of the fast-forward or rewind keys is consumed; their key-up and every
        // other key go to the superclass.
        if (mFastForwardAction.respondsToKeyCode(keyCode) && event.getAction() == KeyEvent.ACTION_DOWN) {
            dispatchAction(mFastForwardAction);
            return true;
        } else if (mRewindAction.respondsToKeyCode(keyCode) && event.getAction() == KeyEvent.ACTION_DOWN) {
            dispatchAction(mRewindAction);
            return true;
        }
        return super.onKey(v, keyCode, event);
    }

    /**
     * Called when an action is clicked.
     *
     * @param action The action that has been clicked.
     */
    @Override
    public void onActionClicked(Action action) {
        // The four custom actions are handled here; anything else goes to the superclass.
        if (shouldDispatchAction(action)) {
            dispatchAction(action);
        } else {
            super.onActionClicked(action);
        }
    }

    // Should dispatch actions that the super class does not supply callbacks for.
    private boolean shouldDispatchAction(Action action) {
        return action == mRewindAction
                || action == mFastForwardAction
                || action == mClosedCaptionAction
                || action == watchLaterAction;
    }

    private void dispatchAction(Action action) {
        if (action == mRewindAction) {
            rewind();
        } else if (action == mFastForwardAction) {
            fastForward();
        } else if (action == mClosedCaptionAction) {
            showClosedCaptionSettings();
        } else if (action == watchLaterAction) {
            actionClicked.onNext(ActionClicked.WATCH_LATER);
        } else if (action instanceof PlaybackControlsRow.MultiAction) {
            PlaybackControlsRow.MultiAction multiAction = (PlaybackControlsRow.MultiAction) action;
            multiAction.nextIndex();
            // Notify adapter of action changes to handle secondary actions, such as, thumbs up/down
            // and repeat.
            notifyActionChanged(multiAction, (ArrayObjectAdapter) getControlsRow().getSecondaryActionsAdapter());
        }
    }

    /**
     * Does nothing when the adapter is null or the action is not in it; otherwise refreshes that
     * single position.
     */
    private void notifyActionChanged(PlaybackControlsRow.MultiAction action, ArrayObjectAdapter adapter) {
        if (adapter != null) {
            int index = adapter.indexOf(action);
            if (index >= 0) {
                adapter.notifyArrayItemRangeChanged(index, 1);
            }
        }
    }

    @Override
    protected void onUpdateProgress() {
        // After the superclass updates the row, the current position in milliseconds is passed to
        // the listener, if one is set.
        super.onUpdateProgress();
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(getCurrentPosition());
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mOnProgressChangedListener = listener;
    }

    private void rewind() {
        // Clamped at zero: at 10000 ms, 10000 - 15000 = -5000, so the seek goes to 0.
        long newPosition = getCurrentPosition() - FIFTEEN_SECONDS;
        newPosition = (newPosition < 0) ? 0 : newPosition;
        getPlayerAdapter().seekTo(newPosition);
    }

    private void fastForward() {
        // Skipped while the duration is unknown; the target is clamped to the duration, so at
        // 50000 of 60000 ms the target 65000 becomes 60000.
        if (getDuration() > -1) {
            long newPosition = getCurrentPosition() + FIFTEEN_SECONDS;
            newPosition = (newPosition > getDuration()) ? getDuration() : newPosition;
            getPlayerAdapter().seekTo(newPosition);
        }
    }

    private void showClosedCaptionSettings() {
        // The settings dialog is added into the container that holds the playback fragment and put
        // on the back stack, so back removes it.
        mFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(mFragment.getId(), new PlayerSettingsDialog())
                .addToBackStack(null)
                .commit();
    }

    private static class WatchLaterAction extends PlaybackControlsRow.ThumbsAction {
        public WatchLaterAction(int id, Context context, int solidIcon, int outlineIcon) {
            super(id, context, solidIcon, outlineIcon);

            // The label array is sized by the action count; slot 0 pairs with the solid icon and
            // slot 1 with the outline one.
            String[] labels = new String[getActionCount()];
            labels[0] = context.getString(R.string.remove_from_watch_later);
            labels[1] = context.getString(R.string.add_to_watch_later);

            setLabels(labels);
        }
    }

    /**
     * Listener allowing the application to receive notifications of playback progress
     */
    public static class OnProgressChangedListener {
        /**
         * Called at video's progress changes
         *
         * @param currentPosition The video's current position in milliseconds
         */
        public void onProgressChanged(long currentPosition) {
            // no-op
        }
    }

    @Override
    protected PlaybackRowPresenter onCreateRowPresenter() {
        AbstractDetailsDescriptionPresenter detailsPresenter =
                new AbstractDetailsDescriptionPresenter() {
                    @Override
                    protected void onBindDescription(ViewHolder vh, Object item) {
                        // Leanback binds the description with the glue itself as the item, so
                        // title and subtitle come from the glue.
                        PlaybackBaseControlGlue glue = (PlaybackBaseControlGlue) item;
                        vh.getTitle().setText(glue.getTitle());
                        vh.getSubtitle().setText(glue.getSubtitle());
                    }
                };

        PlaybackTransportRowPresenter playbackRowPresenter = new PlaybackTransportRowPresenter() {
            @Override
            protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
                super.onBindRowViewHolder(vh, item);
                // Routing the row's keys to this glue lets onKey handle the seek keys while the
                // row is bound; unbind clears it so the row no longer refers to the glue.
                vh.setOnKeyListener(VideoPlayerGlue.this);

                // Live rows hide the progress bar and all time labels and show the live label
                // instead.
                if (mIsLiveChannel) {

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

        playbackRowPresenter.setDescriptionPresenter(detailsPresenter);
        return playbackRowPresenter;
    }
}
