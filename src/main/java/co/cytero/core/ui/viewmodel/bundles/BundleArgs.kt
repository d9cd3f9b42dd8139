package co.cytero.core.ui.viewmodel.bundles

import co.cytero.core.data.entity.BundleId
import co.cytero.core.data.entity.PlayableId

import java.io.Serializable

/**
 * What the bundles screen offers: the bundles that unlock an item, the one to suggest first, and
 * the item itself.
 */
data class BundleArgs(
    val bundleIds: List<BundleId>,
    val recommendedBundleId: BundleId?,
    val productIds: List<BundleId>,
    val playableId: PlayableId,
    val contentMetadata: ContentMetadata
) : Serializable
