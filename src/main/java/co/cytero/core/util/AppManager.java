/*
 * Holds one process-wide PlaybackInfoState, created when the class loads and shared through a
 * static getter.
 */
package co.cytero.core.util;

public final class AppManager {

    private static final PlaybackInfoState playbackInfoState = new PlaybackInfoState();

    private AppManager() {
    }

    public static PlaybackInfoState getPlaybackInfoState() {
        return playbackInfoState;
    }
}
