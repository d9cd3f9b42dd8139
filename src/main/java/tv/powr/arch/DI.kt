/*
 * Small helpers that wrap initializer lambdas as Provider or Lazy values so they can be used as
 * property delegates with "by".
 */
package tv.powr.arch

import kotlin.reflect.KProperty

fun <T> provider(initializer: () -> T): Provider<T> {
    return ProviderDelegateImpl(initializer)
}

/**
 * Kotlin lazy runs the initializer once, on first access, and returns that same value afterward.
 */
fun <T> single(initializer: () -> T): Lazy<T> {
    return lazy { initializer() }
}

operator fun <T> Provider<out T>.getValue(thisRef: Any?, property: KProperty<*>): T {
    return value
}
