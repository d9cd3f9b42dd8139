package co.cytero.videoapp.ads;

/**
 * What the user did on the playback screen that the ads must hear about.
 */
public enum UIEvent {
    BACK_PRESSED
}
