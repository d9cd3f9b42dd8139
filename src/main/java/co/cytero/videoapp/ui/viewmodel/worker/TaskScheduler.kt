package co.cytero.videoapp.ui.viewmodel.worker

import co.cytero.extenstions.rx2.GlobalDisposable

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Runs tasks for the application's lifetime and tells each status change to the subscribers of
 * that task's class.
 */
class TaskScheduler(private val disposables: GlobalDisposable) {

    private val taskInfos = PublishSubject.create<TaskInfo<*>>()

    fun schedule(task: Task) {
        taskInfos.onNext(TaskInfo(task, TaskStatus.Running))
        disposables.add(task.run().subscribe(
            { taskInfos.onNext(TaskInfo(task, TaskStatus.Completed)) },
            { taskInfos.onNext(TaskInfo(task, TaskStatus.Failed(it))) }
        ))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Task> subscribeForTaskInfo(taskClass: Class<T>): Observable<TaskInfo<T>> =
        taskInfos.filter { taskClass.isInstance(it.task) }.map { it as TaskInfo<T> }
}
