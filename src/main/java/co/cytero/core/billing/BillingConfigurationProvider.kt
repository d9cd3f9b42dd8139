/*
 * Tells callers whether billing is enabled; implementers supply the flag.
 */
package co.cytero.core.billing

interface BillingConfigurationProvider {
    val isEnabled: Boolean
}
