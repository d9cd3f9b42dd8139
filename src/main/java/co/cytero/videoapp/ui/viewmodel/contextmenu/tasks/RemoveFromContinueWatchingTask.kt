/*
 * A Task whose run returns the history progress repository's Completable for removing the item's
 * uid from continue watching. item is public so subscribers can tell which video it was.
 */
package co.cytero.videoapp.ui.viewmodel.contextmenu.tasks

import co.cytero.core.api.model.VideoItem
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository
import co.cytero.videoapp.ui.viewmodel.worker.Task

import io.reactivex.Completable

class RemoveFromContinueWatchingTask(
    val item: VideoItem,
    private val historyProgressRepository: IHistoryProgressRepository
) : Task {

    override fun run(): Completable = historyProgressRepository.removeFromContinueWatching(item.uid)
}
