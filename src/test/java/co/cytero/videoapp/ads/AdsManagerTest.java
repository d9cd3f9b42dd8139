/*
 * Feeds ImaAds hand-built IMA ad events and errors, and records through a TestObserver the
 * AdsState values that AdsManager's getState emits. The first test checks the exact state sequence
 * through a pre-roll, a pending post-roll and a load error. The second puts dynamic proxies in
 * place of IMA's AdsManager and loaded event, and injects them through ImaAds' private
 * adsLoadedListener. It then checks that a second init starts the next video's ads without the
 * first video's pause or ending. ShadowLooper.idleMainLooper runs main-looper work before the
 * checks that depend on it.
 */
package co.cytero.videoapp.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.widget.FrameLayout;

import co.cytero.App;
import co.cytero.videoapp.ads.presenters.AdsInfo;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ads manager's states around an ad break. IMA runs its ad logic in a WebView, which Robolectric
 * does not run, so IMA's events are handed to ImaAds as IMA would hand them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsManagerTest {

    @Test
    public void statesAroundAnAdBreak() {
        Context context = RuntimeEnvironment.getApplication();
        // Each dependency gets a fixed answer: a user id, an identity URL mapping and true.
        AdsManager adsManager = new AdsManager(() -> Single.just("user-1"), url -> url, () -> Single.just(true),
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        // Subscribing before any event records the initial IDLE as the first value.
        TestObserver<AdsState> states = adsManager.getState().test();
        ImaAds imaAds = new ImaAds(adsManager);

        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED)); // the pre-roll starts, the content waits
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED)); // the pre-roll is over
        // false: the content has ended but the post-roll has not played, so playback is not over.
        assertFalse(imaAds.onVideoCompleted()); // the content ends with the post-roll still to come
        imaAds.onAdEvent(event(AdEvent.AdEventType.ALL_ADS_COMPLETED));
        // Runs what ALL_ADS_COMPLETED posted to the main looper, so its state is emitted before
        // the error arrives.
        ShadowLooper.idleMainLooper();
        // An empty VAST response arriving after completion; the expected sequence ends in
        // CONTENT_RESUME_REQUESTED because of it.
        imaAds.onAdError(new AdErrorEvent() {
            public AdError getError() {
                return new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "no ad");
            }

            public Object getUserRequestContext() {
                return null;
            }
        });

        // assertValues demands exactly these five values in this order, with no state added by
        // onVideoCompleted.
        states.assertValues(AdsState.IDLE, AdsState.CONTENT_PAUSE_REQUESTED, AdsState.CONTENT_RESUME_REQUESTED,
                AdsState.CONTENT_AND_ADS_COMPLETED, AdsState.CONTENT_RESUME_REQUESTED);
    }

    @Test
    @Config(application = App.class)
    public void aNewVideoStartsItsAdsAfresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AdsManager adsManager = new AdsManager(() -> Single.just("user-1"), url -> url, () -> Single.just(true), audioManager);
        TestObserver<AdsState> states = adsManager.getState().test();
        ImaAds imaAds = new ImaAds(adsManager);
        List<String> calls = new ArrayList<>();
        // Records each method IMA's manager is asked to run and returns null for all of them.
        com.google.ads.interactivemedia.v3.api.AdsManager ima = (com.google.ads.interactivemedia.v3.api.AdsManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.google.ads.interactivemedia.v3.api.AdsManager.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Answers getAdsManager with the recording manager and null for any other method.
        AdsManagerLoadedEvent loaded = (AdsManagerLoadedEvent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdsManagerLoadedEvent.class}, (proxy, method, args) -> method.getName().equals("getAdsManager") ? ima : null);
        // The listener is private, so reflection fetches it to hand over the loaded event as IMA's
        // loader would.
        Field listener = ImaAds.class.getDeclaredField("adsLoadedListener");
        listener.setAccessible(true);
        FrameLayout container = new FrameLayout(context);

        // the first video: the user pauses its pre-roll, then the content ends
        imaAds.init(new AdsInfo(AdsInfo.Type.Content, "http://127.0.0.1/ads", null), null, container, audioManager);
        ((AdsLoader.AdsLoadedListener) listener.get(imaAds)).onAdsManagerLoaded(loaded);
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED));
        // The pause falls inside the pre-roll, between the pause and resume requests.
        imaAds.pause();
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED));
        imaAds.onVideoCompleted();

        // the next video's pre-roll starts unpaused and ends without ending its content
        imaAds.init(new AdsInfo(AdsInfo.Type.Content, "http://127.0.0.1/ads", null), null, container, audioManager);
        ((AdsLoader.AdsLoadedListener) listener.get(imaAds)).onAdsManagerLoaded(loaded);
        // Cleared so that only calls made for the second video's LOADED event are compared.
        calls.clear();
        imaAds.onAdEvent(event(AdEvent.AdEventType.LOADED));
        // The new video's ad is started, not left paused by the first video's pause.
        assertEquals(Collections.singletonList("start"), calls);
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED));
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED));
        imaAds.onAdEvent(event(AdEvent.AdEventType.ALL_ADS_COMPLETED));
        ShadowLooper.idleMainLooper();
        // No completion state may appear at all, so the first video's content end does not combine
        // with the second video's ALL_ADS_COMPLETED.
        assertFalse(states.values().contains(AdsState.CONTENT_AND_ADS_COMPLETED));
    }

    /**
     * Only the type matters to ImaAds here; getAd and getAdData return null.
     */
    private static AdEvent event(AdEvent.AdEventType type) {
        return new AdEvent() {
            public Ad getAd() {
                return null;
            }

            public AdEvent.AdEventType getType() {
                return type;
            }

            public Map<String, String> getAdData() {
                return null;
            }
        };
    }
}
