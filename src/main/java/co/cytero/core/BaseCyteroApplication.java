package co.cytero.core;

import android.app.Application;

/**
 * Tracks whether one of the app's playback screens is in the foreground.
 */
public class BaseCyteroApplication extends Application {

    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
