/*
 * Serializable typed wrapper for a bundle id, compared by its string value.
 */
package co.cytero.core.data.entity

import java.io.Serializable

data class BundleId(val id: String) : Serializable
