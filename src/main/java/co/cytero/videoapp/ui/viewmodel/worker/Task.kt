package co.cytero.videoapp.ui.viewmodel.worker

import io.reactivex.Completable

/**
 * Work that goes on after the screen that asked for it is gone.
 */
interface Task {
    fun run(): Completable
}
