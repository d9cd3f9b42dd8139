/*
 * Pairs a task with one status that TaskScheduler reported for it.
 */
package co.cytero.videoapp.ui.viewmodel.worker

class TaskInfo<T : Task>(val task: T, val taskStatus: TaskStatus)
