/*
 * Drops None emissions from an observable of optionals and emits each Some's value.
 */
package tv.powr.koptional.rxjava2

import io.reactivex.Observable
import tv.powr.koptional.Optional
import tv.powr.koptional.Some

fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    ofType(Some::class.java).map { @Suppress("UNCHECKED_CAST") (it as Some<T>).value }
