/*
 * Base for full-screen overlay dialogs. It makes the dialog window transparent with a custom
 * animation, and on start and on each configuration change it checks the current orientation
 * against the subclass's allowed set, handing an incompatible one to the host activity as
 * OverlayCallbacks. Subscriptions registered through disposeOnDismiss live until the dialog is
 * dismissed; they are then all disposed and a MainActivity host is notified. Subclasses also
 * supply the view used by the loading-indicator helpers.
 */
package co.cytero.videoapp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import co.cytero.core.util.DPLog;
import co.cytero.videoapp.MainActivity;
import co.cytero.videoapp.R;
import co.cytero.videoapp.util.AnimUtil;
import co.cytero.videoapp.util.LogTags;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Holds subscriptions to cancel on dismiss; once disposed, a CompositeDisposable also disposes
     * anything added later straight away.
     */
    private final CompositeDisposable mDismissDisposables = new CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            // Clears the default window background so only the content layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Throws ClassCastException if the host activity does not implement OverlayCallbacks; the
        // reference is cleared again in onDetach.
        mOverlayCallbacks = (BaseOverlayFragment.OverlayCallbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOverlayCallbacks = null;
    }

    protected BaseOverlayFragment.OverlayCallbacks mOverlayCallbacks;

    public void disposeOnDismiss(Disposable disposable) {
        mDismissDisposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        DPLog.checkpoint(LogTags.LIFECYCLE);
        closeIfUnavailableOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DPLog.checkpoint(LogTags.LIFECYCLE);
        closeIfUnavailableOrientation(newConfig.orientation);
    }

    private void closeIfUnavailableOrientation(int orientation) {
        boolean orientationAvailable = isOrientationAvailable(orientation);
        if (!orientationAvailable) {
            DPLog.wt(LogTags.LIFECYCLE, "Orientation [%d] is not available for fragment [%s]", orientation, DPLog.asString(this));
            if (mOverlayCallbacks != null) {
                // Handling is left to the activity; nothing happens here when no callbacks are
                // attached.
                mOverlayCallbacks.onIncompatibleOverlayOrientation();
            }
        } else {
            DPLog.dt(LogTags.LIFECYCLE, "Orientation [%d] is available for fragment [%s]", orientation, DPLog.asString(this));
        }
    }

    protected boolean isOrientationAvailable(int orientation) {
        // The subclass returns a bit mask. Configuration.ORIENTATION_PORTRAIT is 1 and
        // ORIENTATION_LANDSCAPE is 2, so a mask of 3 accepts both and 2 accepts only landscape.
        return (orientation & getAvailableOrientations()) != 0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposal runs before super, so pending work is cancelled before the dismissal is passed
        // on.
        mDismissDisposables.dispose();
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity) {
            ((MainActivity) activity).onOverlayDialogDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen, no-title-bar theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }



    protected abstract int getAvailableOrientations();

    protected abstract View getLoadingProgressView();

    /**
     * Does nothing when the fragment is not attached or the subclass returns no progress view.
     */
    public final void showLoadingProgress() {
        if(!isAdded()) return;
        View v = getLoadingProgressView();
        if (v != null) {
            AnimUtil.showWithFade(v);
        }
    }

    public final void hideLoadingProgress() {
        if(!isAdded()) return;
        View v = getLoadingProgressView();
        if (v != null) {
            AnimUtil.hideWithFade(v);
        }
    }
}
