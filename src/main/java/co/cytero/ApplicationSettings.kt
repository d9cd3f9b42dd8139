/*
 * Holds one immutable set of feature flags, a fetch interval in seconds and a visual appearance;
 * as a data class, instances compare by value and changed variants come from copy.
 */
package co.cytero

data class ApplicationSettings(
    val showCyteroLogo: Boolean,
    val showLandingVideo: Boolean,
    val videoInfoEnabled: Boolean,
    val featuredVideoInfoEnabled: Boolean,
    val showChannelThumbnails: Boolean,
    val userInfoHideBirthday: Boolean,
    val parentalGateEnabled: Boolean,
    val emailSignUpEnabled: Boolean,
    val emailEditEnabled: Boolean,
    val showTvSplashBackground: Boolean,
    val firebaseMinimumFetchIntervalInSeconds: Int,
    val appearance: Appearance,
    val ignoreTrackingForUserId: Boolean
) {
    /**
     * The two appearance choices a settings instance can carry.
     */
    enum class Appearance {
        Cytero,
        Blaze
    }
}
