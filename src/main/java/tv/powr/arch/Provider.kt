package tv.powr.arch

interface Provider<out T> {
    val value: T
}

/**
 * Runs the initializer on every read of value.
 */
class ProviderDelegateImpl<out T>(private val initializer: () -> T) : Provider<T> {
    override val value: T
        get() = initializer()
}
