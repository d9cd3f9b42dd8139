/*
 * Builds and runs the client-side ad request for each item, picking the ads config, turning it
 * into an ad tag and handing it to the IMA wrapper. The state subject is the one place ad progress
 * is published: it starts IDLE, stopAds resets it to IDLE, and startAds moves it to
 * CONTENT_RESUME_REQUESTED when no tag comes, the request fails or IMA stays silent. startAds
 * always calls stopAds first, so at most one request and one no-answer timer are live.
 */
package co.cytero.videoapp.ads;

import android.media.AudioManager;
import android.view.ViewGroup;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.ImaVideoGroup;
import co.cytero.core.api.model.ImaVideoItem;
import co.cytero.core.data.playback.ads.AdsProvider;
import co.cytero.videoapp.ads.presenters.AdsInfo;
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;
import co.cytero.videoapp.util.AdsUtil;

import com.powr.common.ads.UserIdProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.privacy.PrivacyProvider;

/**
 * The app's client-side ads: builds each item's ad tag from its channel's ads config (else the base
 * one), for the user's id and consent, hands it to IMA (ImaAds) and publishes where the ads are.
 */
public class AdsManager implements IAdsManager {
    private final UserIdProvider userIdProvider;
    private final UrlPlaceholdersProcessor urlPlaceholdersProcessor;
    private final PrivacyProvider privacyProvider;
    private final AudioManager audioManager;
    private final AdsUrlBuilderFactory urlBuilderFactory = new AdsUrlBuilderFactory();
    private final ImaAds imaAds = new ImaAds(this);
    /**
     * Replays the latest state to each new subscriber, starting from IDLE.
     */
    private final BehaviorSubject<AdsState> state = BehaviorSubject.createDefault(AdsState.IDLE);
    private AdsConfig baseConfig;
    /**
     * Both start already disposed, so stopAds can dispose them before any request exists.
     */
    private Disposable request = Disposables.disposed();
    private Disposable noAnswer = Disposables.disposed();

    public AdsManager(UserIdProvider userIdProvider, UrlPlaceholdersProcessor urlPlaceholdersProcessor,
            PrivacyProvider privacyProvider, AudioManager audioManager) {
        this.userIdProvider = userIdProvider;
        this.urlPlaceholdersProcessor = urlPlaceholdersProcessor;
        this.privacyProvider = privacyProvider;
        this.audioManager = audioManager;
    }

    @Override
    public void setBaseConfig(AdsConfig adsConfig) {
        baseConfig = adsConfig;
    }

    @Override
    public void startAds(ImaVideoItem videoItem, ImaVideoGroup videoGroup, IAdsPlayerConnector playerConnector,
            IAdsSurfaceConnector surfaceConnector, ViewGroup container) {
        stopAds();
        // The channel's config wins only when the group is a Channel whose config is non-null; a
        // playlist, or a channel with no config, falls back to the base config.
        AdsConfig channelConfig = videoGroup instanceof Channel ? ((Channel) videoGroup).getAdsConfig() : null;
        AdsConfig config = channelConfig != null ? channelConfig : baseConfig;
        // With no config at all the Maybe completes empty, and the completion handler lets the
        // content play; the lambda fills the item, surface and group placeholders of the tag.
        request = (config == null ? Maybe.<String>empty() : AdsProvider.adTag(config, urlBuilderFactory, userIdProvider,
                        privacyProvider, urlPlaceholdersProcessor, url -> AdsUtil.INSTANCE.replacePlaceHolders(url, videoItem, surfaceConnector, videoGroup)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adTagUrl -> {
                            // Content-type request with no prefetched response. For the timer
                            // below, state.skip(1) drops the value the subject replays on
                            // subscribe, so the first state published after the timer starts
                            // cancels the fallback.
                            imaAds.init(new AdsInfo(AdsInfo.Type.Content, adTagUrl, null), playerConnector, container, audioManager);
                            // IMA answers (an ad or an ad error) within the VAST load timeout the request
                            // carries; where its web side can't run, no answer comes, and the content plays
                            // as after an ad error.
                            noAnswer = Observable.timer((long) ImaAds.ADS_VAST_LOAD_TIMEOUT, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .takeUntil(state.skip(1))
                                    .subscribe(timeout -> changeState(AdsState.CONTENT_RESUME_REQUESTED));
                        },
                        error -> changeState(AdsState.CONTENT_RESUME_REQUESTED),
                        () -> changeState(AdsState.CONTENT_RESUME_REQUESTED));
    }

    @Override
    public Observable<AdsState> getState() {
        return state;
    }

    /**
     * Every state change goes through here, reaching getState subscribers and any pending
     * no-answer timer.
     */
    void changeState(AdsState newState) {
        state.onNext(newState);
    }

    @Override
    public boolean onVideoCompleted() {
        return imaAds.onVideoCompleted();
    }

    @Override
    public void stopAds() {
        // The request and the timer are disposed before IMA is stopped, so neither can publish
        // into the new cycle; IDLE comes last, after IMA is cleared.
        request.dispose();
        noAnswer.dispose();
        imaAds.forceStop();
        imaAds.clear();
        changeState(AdsState.IDLE);
    }

    @Override
    public void onActivityPause() {
        imaAds.pause();
    }

    @Override
    public void onActivityResume() {
        imaAds.resume();
    }

    @Override
    public void onUiEvent(UIEvent event) {
        // Only a back press stops the ads; other events are ignored.
        if (event == UIEvent.BACK_PRESSED) {
            stopAds();
        }
    }
}
