/*
 * Kotlin extension functions over RxJava 2 types: operators that reshape, filter or compare
 * emitted values, map the data inside NetworkResult successes, gate one stream by the latest value
 * of another, and subscribe with a fixed error handler. Every subscribeNoErrors and
 * subscribeNoEvents variant sends onError to the private processExceptionSafely lambda, which
 * renders the stack trace to a string and logs it at ERROR level when Log.level allows. tabChanges
 * turns a TabSelector's checked-change listener into an Observable and clears that listener on
 * disposal.
 */
package co.cytero.extenstions.rx2

import co.cytero.core.data.network.NetworkResult
import co.cytero.videoapp.ui.view.TabSelector
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import tv.powr.logger.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Each item becomes Unit, so only the timing of emissions remains.
 */
fun <T> Observable<T>.events(): Observable<Unit> = map { }

fun <T> Single<T>.completes(): Single<Unit> = map { }

fun <T> Observable<T>.skipFirst(): Observable<T> = skip(1)

fun <T> Observable<T>.takeFirst(): Observable<T> = take(1)

/**
 * Passes the identity predicate to the overload below, so only true values get through.
 */
fun Observable<Boolean>.filterTrue(): Observable<Boolean> = filterTrue { it }

fun <T> Observable<T>.filterTrue(predicate: (T) -> Boolean): Observable<T> {
    return this.filter { predicate(it) }
}

fun Observable<Boolean>.filterFalse(): Observable<Boolean> = filter { !it }

inline fun <T> Observable<T>.filterFalse(crossinline predicate: (T) -> Boolean): Observable<T> {
    return this.filter { !predicate(it) }
}

fun <T : Any> Observable<T>.filterEqualTo(other: T): Observable<T> {
    return this.filter { it == other }
}

fun <T : Any> Observable<T>.filterNotEqualTo(other: T): Observable<T> {
    return this.filter { it != other }
}

fun <T : Any> Observable<T>.mapEqualTo(other: T): Observable<Boolean> {
    return this.map { it == other }
}

fun <T : Any> Observable<T>.mapNotEqualTo(other: T): Observable<Boolean> {
    return this.map { it != other }
}

/**
 * ofType drops items that are not instances of S; reified S needs the function to be inline.
 */
inline fun <T, reified S : T> Observable<T>.filterType(): Observable<S> {
    return this.ofType(S::class.java)
}

/**
 * Only Success data goes through map, and an Error is emitted as the same object; the when has no
 * else branch, so the compiler accepts it only if Success and Error cover every NetworkResult.
 */
inline fun <V, R> Observable<NetworkResult<V>>.mapSuccess(crossinline map: (V) -> R): Observable<NetworkResult<R>> {
    return this.map { networkResult ->
        when (networkResult) {
            is NetworkResult.Success -> NetworkResult.Success(map(networkResult.data))
            is NetworkResult.Error -> networkResult
        }
    }
}

inline fun <V, R> Single<NetworkResult<V>>.mapSuccess(crossinline map: (V) -> R): Single<NetworkResult<R>> {
    return this.map { networkResult ->
        when (networkResult) {
            is NetworkResult.Success -> NetworkResult.Success(map(networkResult.data))
            is NetworkResult.Error -> networkResult
        }
    }
}

/**
 * withLatestFrom drops source items that arrive before filterSource has emitted; after that, an
 * item passes only if filter accepts filterSource's most recent value.
 */
fun <T, S> Observable<T>.filterByLatestFrom(filterSource: Observable<S>, filter: (S) -> Boolean): Observable<T> {
    return this.withLatestFrom(filterSource) { t, s -> Pair(t, s) }.filterBySecondAndMapFirst(filter)
}

fun <T, S> Observable<Pair<T, S>>.filterBySecondAndMapFirst(filter: (S) -> Boolean): Observable<T> {
    return this.filter { filter(it.second) }.map { it.first }
}

/**
 * Source items act only as triggers, and as above, nothing is emitted until filterSource has
 * produced a value.
 */
fun <T, S> Observable<T>.mapToLatestFrom(filterSource: Observable<S>): Observable<S> {
    return this.withLatestFrom(filterSource) { _, s -> s }
}

/**
 * With the input true, true, false, true, distinctUntilChanged leaves true, false, true, so
 * streamProducer runs twice; false makes switchMap dispose the running inner stream and wait on
 * never.
 */
inline fun <T> Observable<Boolean>.distinctSwitchOnOff(crossinline streamProducer: () -> Observable<T>): Observable<T> {
    return this.distinctUntilChanged().switchMap { if (it) streamProducer.invoke() else Observable.never() }
}

/**
 * Without distinctUntilChanged, every true, even a repeated one, disposes the current inner stream
 * and calls streamProducer again.
 */
inline fun <T> Observable<Boolean>.switchOnOff(crossinline streamProducer: () -> Observable<T>): Observable<T> {
    return this.switchMap { if (it) streamProducer.invoke() else Observable.never() }
}

/**
 * For 1, 1, 2, 3, distinct gives 1, 2, 3, buffer(2, 1) gives [1,2], [2,3], [3], and the size
 * filter leaves Diff(1,2) and Diff(2,3).
 */
fun <T> Observable<T>.diff(): Observable<Diff<T>> {
    // a finite source ends with a trailing buffer holding fewer than two items
    return this.distinctUntilChanged().buffer(2, 1).filter { it.size == 2 }.map { Diff(it[0], it[1]) }
}

operator fun CompositeDisposable.plusAssign(d: Disposable) {
    add(d)
}

operator fun CompositeDisposable.minusAssign(d: Disposable) {
    remove(d)
}

/**
 * scan emits initial before any item; skip(1) removes it, so the first output is
 * accumulator(initial, firstItem), and an empty source emits nothing.
 */
fun <R : Any, T> Observable<T>.scanSkippingInitial(initial: R, accumulator: (R, T) -> R): Observable<R> {
    return this.scan(initial, accumulator).skip(1)
}

fun <T> Observable<T>.subscribeNoErrors(onNext: (T) -> Unit): Disposable {
    return this.subscribe(
        { onNext(it) },
        { processExceptionSafely(it) }
    )
}

fun <T> Observable<T>.subscribeNoEvents(): Disposable {
    return subscribeNoErrors({})
}

/**
 * Only onNext is forwarded; the observer's onSubscribe, onError and onComplete are never called.
 */
fun <T> Observable<T>.subscribeNoErrors(observer: Observer<in T>): Disposable {
    return this.subscribe(
        { observer.onNext(it) },
        { processExceptionSafely(it) }
    )
}

fun <T> Observable<T>.subscribeNoErrors(consumer: Consumer<in T>): Disposable {
    return this.subscribe(
        { consumer.accept(it) },
        { processExceptionSafely(it) }
    )
}

fun <T> Flowable<T>.subscribeNoErrors(onNext: (T) -> Unit): Disposable {
    return this.subscribe(
        { onNext(it) },
        { processExceptionSafely(it) }
    )
}

fun <T> Flowable<T>.subscribeNoEvents(): Disposable {
    return subscribeNoErrors({})
}

fun <T> Single<T>.subscribeNoEvents(): Disposable {
    return subscribeNoErrors({})
}

fun <T> Single<T>.subscribeNoErrors(onSuccess: (T) -> Unit): Disposable {
    return this.subscribe(
        { onSuccess(it) },
        { processExceptionSafely(it) }
    )
}

/**
 * A Maybe that completes empty calls neither callback.
 */
fun <T> Maybe<T>.subscribeNoErrors(onSuccess: (T) -> Unit): Disposable {
    return this.subscribe(
            { onSuccess(it) },
            { processExceptionSafely(it) }
    )
}

/**
 * Processes an unhandled exception and logs it.
 */
private val processExceptionSafely: (Throwable) -> Unit = { error ->
    if (Log.level <= android.util.Log.ERROR) {
        // The trace string is built only when Log.level is at most ERROR, the level passed to Log.log
        // below. Flushing moves any buffered PrintWriter output into the StringWriter before
        // toString.
        val stacktrace = StringWriter().apply {
            // The PrintWriter wraps the StringWriter, so printStackTrace writes into the string
            // built above.
            PrintWriter(this).let {
                error.printStackTrace(it)
                it.flush()
            }
        }.toString()
        Log.log(android.util.Log.ERROR, "message" to "Unhandled error in subscribeNoErrors", "stacktrace" to stacktrace)
    }
}

/**
 * A new list is built for every emitted list, with transform applied to each element in order.
 */
inline fun <T, R> Observable<List<T>>.mapList(crossinline transform: (T) -> R): Observable<List<R>> = map { list -> list.map { transform(it) } }

/**
 * Each element's result list is joined in order into one flat list per emission.
 */
inline fun <T, R> Observable<List<T>>.flatMapList(crossinline transform: (T) -> List<R>): Observable<List<R>> = map { list -> list.flatMap(transform) }

fun TabSelector.tabChanges(): Observable<Int> =
        Observable.create<Int> { emitter ->
            setOnCheckedChangeListener { _, checkedId ->
                emitter.onNext(checkedId)
            }
            // Disposing the subscription sets the listener back to null, so the selector holds no
            // reference to the emitter.
            emitter.setCancellable {
                setOnCheckedChangeListener(null)
            }
        }
