package co.cytero.videoapp.ads;

/**
 * Where the ads of the current item are: IDLE before any ad break; CONTENT_PAUSE_REQUESTED while an
 * ad break plays over the paused content; CONTENT_RESUME_REQUESTED when the content goes on;
 * CONTENT_AND_ADS_COMPLETED when the content and its last ad break are over.
 */
public enum AdsState {
    IDLE,
    LOADED,
    CONTENT_PAUSE_REQUESTED,
    CONTENT_RESUME_REQUESTED,
    CONTENT_AND_ADS_COMPLETED
}
