package co.cytero.common.schedulers

import io.reactivex.Scheduler

/**
 * The schedulers work runs on: io for requests and disk, computation for CPU work, main for the UI.
 */
class SchedulersSet(
    val io: Scheduler,
    val computation: Scheduler,
    val main: Scheduler
)
