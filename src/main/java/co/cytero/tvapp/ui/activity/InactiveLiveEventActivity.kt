/*
 * Shows a live event that is not on air, read from the cache by the uid and channel code that
 * show() puts in the intent, and closes at once when the item is not cached.
 */
package co.cytero.tvapp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.R
import co.cytero.videoapp.util.ImageUtil

/**
 * A live event that is not on air: its picture, title, channel and description, read from the
 * cache where the opener put them.
 */
class InactiveLiveEventActivity : NonRecoverableActivity(R.layout.tv_activity_inactive_live_event) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NonRecoverableActivity has already started the launcher screen and called finish() in
        // this case, so the cache is not read.
        if (isTaskRecreating) return

        val cacheRepository = CyteroApplication.getInstance().appComponent.cacheRepository()
        // Both extras are required; show() always sets them.
        val event = cacheRepository.getItemByUid(intent.getStringExtra(EXTRA_UID)!!)
        if (event == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.live_event_title)!!.text = event.title
        // An uncached channel gives a null title, which leaves the channel line empty.
        findViewById<TextView>(R.id.live_event_channel)!!.text =
            cacheRepository.getChannelById(intent.getStringExtra(EXTRA_CHANNEL_CODE)!!)?.title
        findViewById<TextView>(R.id.live_event_description)!!.text = event.itemsDescription
        ImageUtil.builder()
            .setView(findViewById<ImageView>(R.id.live_event_image))
            .setThumbnail(event.thumbnail)
            .setLogSubject("InactiveLiveEventActivity")
            .show()
    }

    companion object {
        private const val EXTRA_UID = "uid"
        private const val EXTRA_CHANNEL_CODE = "channelCode"

        fun show(context: Context, uid: String, channelCode: String) {
            context.startActivity(Intent(context, InactiveLiveEventActivity::class.java)
                .putExtra(EXTRA_UID, uid)
                .putExtra(EXTRA_CHANNEL_CODE, channelCode))
        }
    }
}
