package co.cytero.videoapp.util;

import android.content.Context;

import co.cytero.videoapp.remote.config.Settings;

import javax.inject.Provider;

/**
 * Static reads of the app config and the remote settings for code outside the graph. The
 * application hands in their sources once at start, through init.
 */
public final class AppSettings {

    private static Context context;
    private static Provider<Settings> remoteSettings;
    private static boolean videoInfoEnabled;
    private static String webAppUrl;

    private AppSettings() {
    }

    /**
     * @param remoteSettings   the remote settings in effect (CyteroApplication.getRemoteSettings)
     * @param videoInfoEnabled the app config's settings.videoInfoEnabled
     * @param webAppUrl        the app config's baseDomain
     */
    public static void init(Context context, Provider<Settings> remoteSettings, boolean videoInfoEnabled, String webAppUrl) {
        AppSettings.context = context.getApplicationContext();
        AppSettings.remoteSettings = remoteSettings;
        AppSettings.videoInfoEnabled = videoInfoEnabled;
        AppSettings.webAppUrl = webAppUrl;
    }

    public static boolean isKidsRestrictedApplication() {
        return remoteSettings.get().isKidsRestrictedApplication();
    }

    public static Settings.PayWallConfiguration payWallConfiguration() {
        return remoteSettings.get().getPayWallConfiguration();
    }

    public static boolean isVideoInfoEnabled() {
        return videoInfoEnabled;
    }

    public static String getWebAppURL() {
        return webAppUrl;
    }

    /**
     * A tablet is a screen at least 600dp wide in both orientations.
     */
    public static boolean isDeviceTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
