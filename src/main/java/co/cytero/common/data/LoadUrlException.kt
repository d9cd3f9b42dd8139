/*
 * A sealed set of failures to get a play URL, each carrying the PlayableId it concerns. Because
 * the hierarchy is sealed, a when over it can cover every case without an else branch.
 */
package co.cytero.common.data

import co.cytero.core.data.entity.BundleId
import co.cytero.core.data.entity.PlayableId

/**
 * Why no play URL came for an item; the message is the one to show.
 */
sealed class LoadUrlException(message: String, val playableId: PlayableId) : Exception(message) {

    class Unplayable(message: String, playableId: PlayableId) : LoadUrlException(message, playableId)

    class Geoblocked(message: String, playableId: PlayableId) : LoadUrlException(message, playableId)

    /**
     * This level is sealed too, so code can match any payment case at once or tell a bundle from a
     * rental.
     */
    sealed class PaymentRequired(message: String, playableId: PlayableId) : LoadUrlException(message, playableId) {

        class Bundle(
            message: String,
            playableId: PlayableId,
            val recommendedBundleId: BundleId?,
            val bundleIds: List<BundleId>,
            val productIds: List<BundleId>
        ) : PaymentRequired(message, playableId)

        class Rental(message: String, playableId: PlayableId) : PaymentRequired(message, playableId)
    }
}
