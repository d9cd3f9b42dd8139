package tv.powr.privacy.didomi

import android.app.Application

import co.cytero.core.data.ConsumerProvider

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.reactivex.Single

import tv.powr.koptional.None
import tv.powr.koptional.Optional
import tv.powr.koptional.toOptional

/**
 * Gives the Didomi consent SDK, initialised once with the consumer's Didomi key. There is none on
 * TV (consent goes through Ketch there) or when the consumer has no key.
 */
class DidomiProvider(
    private val application: Application,
    private val consumerProvider: ConsumerProvider,
    private val isTV: Boolean
) {

    fun provideDidomi(): Single<Optional<Didomi>> =
        if (isTV) Single.just(None)
        else consumerProvider.getConsumer().map { consumer ->
            consumer.didomiApiKey?.takeIf { it.isNotEmpty() }?.let { apiKey ->
                Didomi.getInstance().apply {
                    if (!isInitialized) initialize(application, DidomiInitializeParameters(apiKey))
                }
            }.toOptional()
        }
}
