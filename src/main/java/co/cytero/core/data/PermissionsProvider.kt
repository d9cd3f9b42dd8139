package co.cytero.core.data

import co.cytero.core.api.model.LeftMenuItem

import io.reactivex.Single

/**
 * What the consumer lets the user do with an item.
 */
interface PermissionsProvider {

    /**
     * Watch later lives in My Library, so it is offered only when the consumer's left menu has an
     * enabled library item.
     */
    fun isWatchLaterEnabled(): Single<Boolean>

    class Impl(private val consumerProvider: ConsumerProvider) : PermissionsProvider {

        override fun isWatchLaterEnabled(): Single<Boolean> = consumerProvider.getConsumer()
            .map { consumer -> consumer.leftMenuItems.any { it.isEnabled && it.type == LeftMenuItem.TYPE_LIBRARY } }
    }
}
