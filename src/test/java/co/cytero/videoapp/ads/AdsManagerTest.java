package co.cytero.videoapp.ads;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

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
        AdsManager adsManager = new AdsManager(() -> Single.just("user-1"), url -> url, () -> Single.just(true),
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        TestObserver<AdsState> states = adsManager.getState().test();
        ImaAds imaAds = new ImaAds(adsManager);

        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED)); // the pre-roll starts, the content waits
        imaAds.onAdEvent(event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED)); // the pre-roll is over
        assertFalse(imaAds.onVideoCompleted()); // the content ends with the post-roll still to come
        imaAds.onAdEvent(event(AdEvent.AdEventType.ALL_ADS_COMPLETED));
        ShadowLooper.idleMainLooper();
        imaAds.onAdError(new AdErrorEvent() {
            public AdError getError() {
                return new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "no ad");
            }

            public Object getUserRequestContext() {
                return null;
            }
        });

        states.assertValues(AdsState.IDLE, AdsState.CONTENT_PAUSE_REQUESTED, AdsState.CONTENT_RESUME_REQUESTED,
                AdsState.CONTENT_AND_ADS_COMPLETED, AdsState.CONTENT_RESUME_REQUESTED);
    }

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
