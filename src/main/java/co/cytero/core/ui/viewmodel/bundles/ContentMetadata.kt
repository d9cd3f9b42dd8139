/*
 * Serializable item details for the bundles screen; the title may be null.
 */
package co.cytero.core.ui.viewmodel.bundles

import java.io.Serializable

data class ContentMetadata(val title: String?) : Serializable
