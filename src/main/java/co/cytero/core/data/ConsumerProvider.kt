package co.cytero.core.data

import co.cytero.core.api.model.Consumer

import io.reactivex.Single

interface ConsumerProvider {

    fun getConsumer(): Single<Consumer>
}
