/*
 * Reports whether moments are enabled by fetching the consumer asynchronously and mapping its
 * comments-enabled flag into the Single.
 */
package co.cytero.core.data.moments

import co.cytero.core.api.model.Consumer
import co.cytero.core.data.ConsumerProvider

import io.reactivex.Single

interface MomentsConfigProvider {

    fun isMomentsEnabled(): Single<Boolean>

    class Impl(private val consumerProvider: ConsumerProvider) : MomentsConfigProvider {

        override fun isMomentsEnabled() = consumerProvider.getConsumer()
            .map(Consumer::isCommentsEnabled)
    }
}
