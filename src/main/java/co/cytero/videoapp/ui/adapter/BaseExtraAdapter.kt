/*
 * Binds a fixed array of VideoItem entries into RecyclerView rows inflated from item_movie_extra
 * and held by ExtraViewHolder. Binding fills the thumbnail, title and lock icon, enlarges the
 * more-actions touch area, and sets click handlers that pass the whole array and the row position
 * back to the caller. Recycling clears those handlers and the touch delegate, so a reused row
 * keeps nothing from its previous item.
 */
package co.cytero.videoapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.cytero.core.api.model.VideoItem
import co.cytero.extenstions.ViewUtils
import co.cytero.videoapp.R
import co.cytero.videoapp.util.AppSettings

open class BaseExtraAdapter(
        val context: Context,
        val videos: Array<VideoItem>,
        val onClick: ((videos: Array<VideoItem>, position: Int, item: VideoItem) -> Unit),
        val onContextMenu: ((item: VideoItem) -> Unit))
    : RecyclerView.Adapter<ExtraViewHolder>() {


    override fun onBindViewHolder(holder: ExtraViewHolder, index: Int) {
        val item = videos[index]
        holder.image.showThumbnail(item.thumbnail)
        holder.title.text = item.title

        holder.lockIcon.visibility = if (item.isLockIconVisible) View.VISIBLE else View.GONE
        // The lock icon follows the item's own flag, while the more-actions button shows only when
        // the app setting for video info is on.
        ViewUtils.setVisible(holder.moreActions, AppSettings.isVideoInfoEnabled())

        setupTouchDelegate(holder)

        holder.itemView.setOnClickListener { onClick(videos, index, item) }
        holder.moreActions.setOnClickListener { onContextMenu(item) }
    }

    private fun setupTouchDelegate(holder: ExtraViewHolder) {
        val touchSize = holder.itemView.resources.getDimensionPixelSize(R.dimen.context_menu_touch_area)
        // The old delegate is cleared before ViewUtils sets the button's touch area, which uses
        // the same dimension on all four sides.
        holder.itemView.touchDelegate = null
        ViewUtils.setTouchArea(holder.itemView, holder.moreActions, touchSize, touchSize, touchSize, touchSize)
    }

    override fun onViewRecycled(holder: ExtraViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
        holder.moreActions.setOnClickListener(null)
        holder.itemView.touchDelegate = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_movie_extra, parent, false)
        return ExtraViewHolder(view)
    }

    override fun getItemCount() = videos.size
}
