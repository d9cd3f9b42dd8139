/*
 * Hands each removal to the TaskScheduler as a RemoveFromContinueWatchingTask holding the item and
 * the progress repository. remove returns whatever schedule returns; the work itself and its
 * result belong to the task.
 */
package co.cytero.core.data.continuewatching

import co.cytero.core.api.model.VideoItem
import co.cytero.extenstions.rx2.GlobalDisposable
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository
import co.cytero.videoapp.ui.viewmodel.contextmenu.tasks.RemoveFromContinueWatchingTask
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler

/**
 * Takes items off continue watching as scheduled tasks, whose outcome the screens follow.
 */
class RemoveFromContinueWatchingService(
    private val historyProgressRepository: IHistoryProgressRepository,
    private val taskScheduler: TaskScheduler,
    disposables: GlobalDisposable
) {

    fun remove(item: VideoItem) = taskScheduler.schedule(RemoveFromContinueWatchingTask(item, historyProgressRepository))
}
