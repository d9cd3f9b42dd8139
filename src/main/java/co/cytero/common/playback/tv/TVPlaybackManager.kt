package co.cytero.common.playback.tv

import android.content.Context
import androidx.media3.common.util.UnstableApi
import co.cytero.common.playback.BasePlaybackManager
import co.cytero.di.AppComponent

/**
 * The playback engine of the TV playback screen.
 */
@UnstableApi
class TVPlaybackManager(context: Context) : BasePlaybackManager(context) {

    override fun inject(component: AppComponent) = component.inject(this)
}
