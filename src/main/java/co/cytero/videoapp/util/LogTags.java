/*
 * Fixed tag strings, so log calls for one area share one name; the private constructor stops
 * instances.
 */
package co.cytero.videoapp.util;

public final class LogTags {
    public static final String LIFECYCLE = "Lifecycle";
    public static final String NAVIGATION = "Navigation";
    public static final String NAVIGATION_DRAWER = "NavigationDrawer";
    public static final String WHEEL = "Wheel";
    public static final String WHEEL_EVEN_DYNAMICS = "WheelEvenDynamics";
    public static final String ADS = "Ads";

    private LogTags() {
    }
}
