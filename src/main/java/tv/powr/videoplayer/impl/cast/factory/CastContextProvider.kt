// Plain stand-in for the Google Cast context: Google Cast is not in this build, so no cast device is ever found.
package tv.powr.videoplayer.impl.cast.factory

import co.cytero.videoapp.playback.CastConfigurationProvider

class CastContextProvider(private val castConfigurationProvider: CastConfigurationProvider) {

    enum class CastState { NOT_AVAILABLE, NO_DEVICES_AVAILABLE }

    fun getCastState(): CastState =
        if (castConfigurationProvider.isEnabled) CastState.NO_DEVICES_AVAILABLE else CastState.NOT_AVAILABLE
}
