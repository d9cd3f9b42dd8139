package co.cytero.videoapp.ads;

import com.google.ads.interactivemedia.v3.api.AdsManager;

/**
 * The content player as the ads see it: its position and duration (ms) for the ad schedule.
 */
public interface IAdsPlayerConnector {

    long getCurrentPosition();

    long getDuration();

    void onIMAAdsLoaded(AdsManager adsManager);
}
