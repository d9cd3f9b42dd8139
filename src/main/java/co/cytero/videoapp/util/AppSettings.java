/*
 * Static reads for code that cannot receive the values by injection. Each call reads the current
 * remote settings, app config or resources, and nothing is cached here. The remote settings calls
 * need the application instance to exist.
 */
package co.cytero.videoapp.util;

import co.cytero.core.CoreApplication;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.remote.config.Settings;

/**
 * Static reads of the app config and the remote settings for code outside the graph.
 */
public final class AppSettings {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private AppSettings() {
    }

    public static boolean isKidsRestrictedApplication() {
        return CyteroApplication.getInstance().getRemoteSettings().isKidsRestrictedApplication();
    }

    public static Settings.PayWallConfiguration payWallConfiguration() {
        return CyteroApplication.getInstance().getRemoteSettings().getPayWallConfiguration();
    }

    public static boolean isVideoInfoEnabled() {
        return CoreApplication.Companion.getConfig().getSettings().getVideoInfoEnabled();
    }

    public static String getWebAppURL() {
        return CoreApplication.Companion.getConfig().getBaseDomain();
    }

    /**
     * Read through resources, so the value follows the resource qualifiers that the device's
     * configuration matches.
     */
    public static boolean isDeviceTablet() {
        return CyteroApplication.getInstance().getResources().getBoolean(R.bool.is_tablet);
    }
}
