/*
 * Exposes app identity and device form facts behind an interface so callers depend on
 * ApplicationSettings rather than global config. Impl reads them from CoreApplication.config and
 * from the given context.
 */
package co.cytero.videoapp.util

import android.content.Context
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION

import co.cytero.core.CoreApplication
import co.cytero.extenstions.getUiModeManager
import co.cytero.videoapp.R

interface ApplicationSettings {

    val microsite: String
    val appId: String
    val versionName: String
    val isTablet: Boolean
    val isTV: Boolean
    val appWebDomain: String
    val appStoreUrl: String
    val baseDomain: String
    val ignoreTrackingForUserId: Boolean

    /**
     * Most values are captured once when Impl is built, so later config changes do not show in
     * them; baseDomain is the exception.
     */
    class Impl(context: Context) : ApplicationSettings {

        override val microsite: String = CoreApplication.config.microsite
        override val appId: String = CoreApplication.config.applicationId
        override val versionName: String = CoreApplication.config.versionName
        /**
         * Tablet status comes from a boolean resource, so it follows whichever resource qualifier
         * the system picks.
         */
        override val isTablet: Boolean = context.resources.getBoolean(R.bool.is_tablet)
        /**
         * TV is detected when the current UI mode type equals the television type.
         */
        override val isTV: Boolean = context.getUiModeManager().currentModeType == UI_MODE_TYPE_TELEVISION
        override val appWebDomain: String = CoreApplication.config.baseDomain
        override val appStoreUrl: String = CoreApplication.config.shareAppUrl
        /**
         * Unlike appWebDomain, which holds the same config value fixed at construction, this
         * getter reads config on every access.
         */
        override val baseDomain: String get() = CoreApplication.config.baseDomain
        override val ignoreTrackingForUserId: Boolean = CoreApplication.config.settings.ignoreTrackingForUserId
    }

}
