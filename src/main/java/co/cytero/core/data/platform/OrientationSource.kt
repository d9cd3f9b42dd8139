package co.cytero.core.data.platform

import android.content.Context
import android.content.res.Configuration

interface OrientationSource {

    fun isLandscape(): Boolean

    /**
     * Reads the configuration on every call, so it follows rotations.
     */
    class Impl(private val context: Context) : OrientationSource {

        override fun isLandscape(): Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
