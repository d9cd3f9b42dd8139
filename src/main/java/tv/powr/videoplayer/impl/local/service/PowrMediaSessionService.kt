/*
 * Exposes one MediaSession, held in a companion field that every instance shares, to Media3
 * controllers. setMediaSession must run before controllers connect, because onGetSession returns
 * whatever is stored, even null. Removing the app task clears the field, drops the notification
 * and stops the service.
 */
package tv.powr.videoplayer.impl.local.service

import android.content.Intent
import androidx.core.app.ServiceCompat
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

@androidx.media3.common.util.UnstableApi
class PowrMediaSessionService: MediaSessionService(), MediaSession.Callback {
    companion object {
        private var mediaSession: MediaSession? = null

        fun setMediaSession(mediaSession: MediaSession?) {
            Companion.mediaSession = mediaSession
        }
    }

    override fun onCreate() {
        super.onCreate()
        setMediaNotificationProvider(PowrNotification(this))
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return PowrMediaSessionService.mediaSession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        PowrMediaSessionService.mediaSession = null
        // STOP_FOREGROUND_REMOVE takes the notification away too instead of leaving it detached.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}
