package co.cytero.videoapp.ads;

import android.view.ViewGroup;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.ImaVideoGroup;
import co.cytero.core.api.model.ImaVideoItem;

import io.reactivex.Observable;

/**
 * Client-side ads (IMA) around the content that plays: the app's ads config, the ad breaks of each
 * item and their state.
 */
public interface IAdsManager {

    /** The consumer's ads config, which every item's ads are built from. */
    void setBaseConfig(AdsConfig adsConfig);

    /**
     * Requests the ads of an item (with its channel's ads config, else the base one) and plays their
     * breaks in the container while the content waits. Without an ads config the state goes straight
     * to CONTENT_RESUME_REQUESTED.
     */
    void startAds(ImaVideoItem videoItem, ImaVideoGroup videoGroup, IAdsPlayerConnector playerConnector,
            IAdsSurfaceConnector surfaceConnector, ViewGroup container);

    Observable<AdsState> getState();

    /** Tells the ads the content has ended; true when no ad break (post-roll) is still to come. */
    boolean onVideoCompleted();

    void stopAds();

    void onActivityPause();

    void onActivityResume();

    void onUiEvent(UIEvent event);
}
