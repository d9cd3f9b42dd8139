/*
 * Fetches the UI mode service as UiModeManager; a null lookup makes the cast throw.
 */
package co.cytero.extenstions

import android.app.UiModeManager
import android.content.Context

fun Context.getUiModeManager(): UiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
