/*
 * Running is sent before a task starts, followed by Completed or Failed.
 */
package co.cytero.videoapp.ui.viewmodel.worker

sealed class TaskStatus {
    object Running : TaskStatus()
    object Completed : TaskStatus()
    class Failed(val error: Throwable) : TaskStatus()
}
