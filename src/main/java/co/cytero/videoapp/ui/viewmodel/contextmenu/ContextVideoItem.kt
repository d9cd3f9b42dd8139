package co.cytero.videoapp.ui.viewmodel.contextmenu

import co.cytero.core.api.model.VideoGroup
import co.cytero.core.api.model.VideoItem

/**
 * The item a context menu is shown for, with the channel or playlist it was shown in.
 */
class ContextVideoItem(val group: VideoGroup, val videoItem: VideoItem) {

    fun isSeries(): Boolean = videoItem.isSeries
}
