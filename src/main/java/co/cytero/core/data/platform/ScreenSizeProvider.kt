/*
 * Reads the screen's pixel size from the current display metrics, fresh on each call and never
 * stored.
 */
package co.cytero.core.data.platform

import android.content.Context

/**
 * Screen size in pixels, in the current orientation.
 */
interface ScreenSizeProvider {

    fun getScreenWidth(): Int
    fun getScreenHeight(): Int

    class Impl(private val context: Context) : ScreenSizeProvider {

        override fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels

        override fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels
    }
}
