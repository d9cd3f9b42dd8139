/*
 * Reads the system captioning settings from CaptioningManager on each access, never storing them.
 */
package co.cytero.core.data.playback.closedcaptions

import android.content.Context
import android.view.accessibility.CaptioningManager

/**
 * The device's own caption setting (Settings > Accessibility > Captions).
 */
class SystemCaptionsSettingProvider(context: Context) {
    private val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

    val isEnabled: Boolean
        get() = captioningManager.isEnabled

    /**
     * Only the language part of the chosen locale, e.g. "en" for en_GB; null when the user has
     * chosen no caption locale.
     */
    val language: String?
        get() = captioningManager.locale?.language
}
