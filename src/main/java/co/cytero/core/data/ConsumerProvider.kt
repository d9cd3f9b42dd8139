package co.cytero.core.data

import co.cytero.common.data.IDataRepository
import co.cytero.core.api.model.Consumer

import io.reactivex.Single

interface ConsumerProvider {

    /**
     * The consumer loaded once, or loads it while none has come yet.
     */
    fun getConsumer(): Single<Consumer>

    class Impl(private val dataRepository: IDataRepository) : ConsumerProvider {

        @Volatile
        private var consumer: Consumer? = null

        override fun getConsumer(): Single<Consumer> = Single.defer {
            consumer?.let { Single.just(it) } ?: dataRepository.getConsumer().doOnSuccess { consumer = it }
        }
    }
}
