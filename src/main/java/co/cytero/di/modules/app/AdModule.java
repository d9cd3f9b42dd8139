/*
 * Supplies the processor used for ad tags. UrlPlaceholdersProcessor.Impl receives a lambda that
 * returns a map from bracketed tokens to app, device, session and screen values.
 */
package co.cytero.di.modules.app;

import android.os.Build;

import co.cytero.core.data.platform.ScreenSizeProvider;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.util.ApplicationSettings;

import java.util.HashMap;
import java.util.Map;

import dagger.Module;
import dagger.Provides;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

@Module
public final class AdModule {

    /**
     * Fills the app and device placeholders of ad tags; each value is read when a tag is processed.
     */
    @Provides
    public static UrlPlaceholdersProcessor provideAdsUrlPlaceholdersProcessor(ApplicationSettings appSettings,
            ScreenSizeProvider screenSizeProvider, TimeProvider timeProvider) {
        // Not scoped, so each injection gets its own processor. The lambda captures the three
        // injected objects and reaches Session through its static instance on every run.
        return new UrlPlaceholdersProcessor.Impl(() -> {
            // A new map is built on each call, so a caller that changes it does not affect later
            // calls.
            Map<String, String> values = new HashMap<>();
            values.put("[APP_ID]", appSettings.getAppId());
            values.put("[APP_VER]", appSettings.getVersionName());
            // The current time in milliseconds as decimal text, for example 1234 becomes "1234",
            // so this value differs between calls made at different moments.
            values.put("[CB]", String.valueOf(timeProvider.currentTimeMillis()));
            values.put("[DEVICE_ID]", Session.getInstance().getGaid());
            values.put("[DEVICE_MAKE]", Build.BRAND);
            values.put("[DEVICE_MODEL]", Build.MODEL);
            // The limit-ad-tracking flag written as text: true gives "1" and false gives "0".
            values.put("[LAT]", Session.getInstance().isLimitAdTracking() ? "1" : "0");
            values.put("[REF]", appSettings.getAppWebDomain());
            // Screen sizes as decimal text, for example a width of 1080 gives "1080".
            values.put("[WIDTH]", String.valueOf(screenSizeProvider.getScreenWidth()));
            values.put("[HEIGHT]", String.valueOf(screenSizeProvider.getScreenHeight()));
            return values;
        });
    }
}
