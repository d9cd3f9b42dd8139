package co.cytero.extenstions.rx2

/**
 * Two neighbouring values of a stream, the earlier first.
 */
data class Diff<T>(val previous: T, val current: T)
