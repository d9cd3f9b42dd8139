/*
 * Fades views in and out over 200 ms. Each call cancels the running animation first. An end action
 * does not run when its animation is cancelled, so showing during a hide keeps the view visible.
 */
package co.cytero.videoapp.util;

import android.view.View;

public class AnimUtil {

    private static final long FADE_DURATION = 200L;

    public static void showWithFade(View view) {
        view.animate().cancel();
        // A view that is already visible, for example halfway through a fade, continues from its
        // current alpha instead of jumping to 0.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(FADE_DURATION);
    }

    public static void hideWithFade(View view) {
        view.animate().cancel();
        // A view that is not visible is left as it is.
        if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    public static void changeVisibilityWithFade(View view, boolean visible) {
        if (visible) {
            showWithFade(view);
        } else {
            hideWithFade(view);
        }
    }
}
