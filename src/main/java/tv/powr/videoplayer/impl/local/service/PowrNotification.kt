/*
 * Builds the media notification for the session service by subclassing the default Media3
 * provider, so that its action layout can be overridden.
 */
package tv.powr.videoplayer.impl.local.service

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList

@androidx.media3.common.util.UnstableApi
class PowrNotification(private val context: Context) : DefaultMediaNotificationProvider(context) {
    override fun addNotificationActions(
        mediaSession: MediaSession,
        mediaButtons: ImmutableList<CommandButton>,
        builder: NotificationCompat.Builder,
        actionFactory: MediaNotification.ActionFactory,
    ): IntArray {
        // Defers fully to the default provider, so the notification keeps the same buttons and
        // compact-view action indices it would have without this override.
        return super.addNotificationActions(mediaSession, mediaButtons, builder, actionFactory)
    }
}
