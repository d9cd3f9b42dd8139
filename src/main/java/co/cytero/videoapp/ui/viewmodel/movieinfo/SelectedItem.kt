package co.cytero.videoapp.ui.viewmodel.movieinfo

import co.cytero.core.api.model.VideoItem

/**
 * An item picked on the movie info screen, with the list it was picked from.
 */
class SelectedItem private constructor(val videos: Array<VideoItem>, val position: Int, val video: VideoItem) {

    companion object {
        fun selectExtra(videos: Array<VideoItem>, position: Int, video: VideoItem) = SelectedItem(videos, position, video)
    }
}
