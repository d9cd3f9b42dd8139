package co.cytero.core.data.network

import co.cytero.common.schedulers.SchedulersSet
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Runs backend calls on the io scheduler and hands their outcome over as a NetworkResult. A refusal
 * whose body names a text code ({code, message}) becomes NetworkException.Business.Other; any other
 * failure, such as an HttpException with a numeric code, comes as it is, its body left unread.
 */
class CommonPipelines(private val schedulers: SchedulersSet) {

    fun <T : Any> toResult(call: Single<T>): Single<NetworkResult<T>> =
        call.subscribeOn(schedulers.io)
            .map<NetworkResult<T>> { NetworkResult.Success(it) }
            .onErrorReturn { NetworkResult.Error(businessError(it) ?: it) }

    fun toResult(call: Completable): Single<NetworkResult<Unit>> = toResult(call.toSingleDefault(Unit))

    private fun businessError(error: Throwable): NetworkException? {
        val body = (error as? HttpException)?.response()?.errorBody() ?: return null
        val source = body.source().apply { request(Long.MAX_VALUE) }
        val json = runCatching { JsonParser.parseString(source.buffer.clone().readUtf8()).asJsonObject }.getOrNull()
        val code = json?.get("code")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString } ?: return null
        return NetworkException.Business.Other(code.asString, json.get("message")?.asString)
    }
}
