/*
 * A one-method conversion from one type to another.
 */
package co.cytero.common.patterns

interface Mapper<From, To> {
    fun map(from: From): To
}
