/*
 * Adapter for a row of extra videos that differs from BaseExtraAdapter only in the row layout it
 * inflates. Data, clicks and the context menu come from the base class.
 */
package co.cytero.videoapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import co.cytero.core.api.model.VideoItem
import co.cytero.videoapp.R

/**
 * Extras in the Blaze look: a wide image with the title under it.
 */
open class BlazeExtraAdapter(
        context: Context,
        videos: Array<VideoItem>,
        onClick: ((videos: Array<VideoItem>, position: Int, item: VideoItem) -> Unit),
        onContextMenu: ((item: VideoItem) -> Unit))
    : BaseExtraAdapter(context, videos, onClick, onContextMenu) {

    /**
     * Inflates with the adapter's context and attachToRoot false, because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraViewHolder =
        ExtraViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_extra_blaze, parent, false))
}
