/*
 * Lets code hand subscriptions over through an add-only interface; MainDisposable keeps every
 * added one in a single CompositeDisposable.
 */
package co.cytero.extenstions.rx2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface AddDisposable {
    fun add(disposable: Disposable)
}

/**
 * Subscriptions that live as long as the application.
 */
interface GlobalDisposable : AddDisposable

class MainDisposable : GlobalDisposable {
    private val disposables = CompositeDisposable()

    override fun add(disposable: Disposable) {
        disposables.add(disposable)
    }
}
