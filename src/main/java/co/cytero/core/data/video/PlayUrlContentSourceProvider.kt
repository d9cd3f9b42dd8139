/*
 * Resolves EPG channel and video ids into playable content sources by calling the play-URL API and
 * mapping each NetworkResult to Success or Error. Successful responses are inspected by
 * getEpgSource or getVideoSource. Failed calls go to handleError, which is shared by both kinds of
 * id. Every LoadUrlException built here carries one of the three message strings given to the
 * constructor.
 */
package co.cytero.core.data.video

import co.cytero.common.data.LoadUrlException
import co.cytero.core.api.model.CyteroError
import co.cytero.core.api.model.response.VideoUrlResponse
import co.cytero.core.data.entity.BundleId
import co.cytero.core.data.entity.EpgChannelId
import co.cytero.core.data.entity.PlayableId
import co.cytero.core.data.entity.VideoId
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.entity.response.Dai
import co.cytero.core.data.network.entity.response.EpgUrlResponse
import co.cytero.core.data.network.entity.response.Stream
import co.cytero.core.data.network.service.PlayUrlApiService
import co.cytero.core.util.DPLog

import com.google.gson.Gson

import io.reactivex.Single

import retrofit2.HttpException

class PlayUrlContentSourceProvider(
    private val unavailableError: String,
    private val geoBlockingError: String,
    private val paymentError: String,
    private val playUrlApiService: PlayUrlApiService
) : ContentSourceProvider {

    override fun provideEpgSource(id: EpgChannelId): Single<ContentSourceProvider.Result> =
        playUrlApiService.getEpgUrl(id).map {
            when (it) {
                is NetworkResult.Success -> getEpgSource(id, it.data)
                is NetworkResult.Error -> handleError(id, it.exception)
            }
        }

    override fun provideVideoSource(id: VideoId): Single<ContentSourceProvider.Result> =
        playUrlApiService.getVideoUrl(id).map {
            when (it) {
                is NetworkResult.Success -> getVideoSource(id, it.data)
                is NetworkResult.Error -> handleError(id, it.exception)
            }
        }

    /**
     * Bundle ids take precedence: any non-empty bundleIds means payment is required whatever the
     * type. Otherwise the type string, compared case-sensitively, picks a builder, so "dai" or
     * "Stream" end up unplayable.
     */
    private fun getEpgSource(
        id: EpgChannelId,
        response: EpgUrlResponse
    ): ContentSourceProvider.Result = if (response.bundleIds.isNullOrEmpty()) {
        when {
            response.type == "stream" -> getEpgStream(id, response.stream)
            response.type == "DAI" -> getEpgDai(id, response.dai)
            else -> ContentSourceProvider.Result.Error(unplayable(id))
        }
    } else {
        // EPG payment errors carry no recommended bundle and an empty product list.
        val e = LoadUrlException.PaymentRequired.Bundle(
            paymentError,
            id,
            null,
            response.bundleIds.map { BundleId(it) },
            emptyList()
        )
        ContentSourceProvider.Result.Error(e)
    }

    private fun getVideoSource(
        id: VideoId,
        response: VideoUrlResponse
    ): ContentSourceProvider.Result =
        if (response.isSuccess && !response.isNotCytero && !response.url.isNullOrEmpty()) {
            ContentSourceProvider.Result.Success(
                ContentSource.Url(
                    response.url,
                    response.urlType,
                    response.isPaidAccess,
                    parseDrmConfiguration(response)
                )
            )
        } else {
            val bundleIds = response.bundleIds ?: emptyList()
            val productIds = response.productIds ?: emptyList()
            val rentalIds = response.rentalIds ?: emptyList()
            // For example, empty bundles and products with rentals ["r1"] give Rental, and all
            // three empty give Unplayable. Any bundle or product id gives Bundle, even if rental
            // ids are also present.
            val e = if (bundleIds.isEmpty() && productIds.isEmpty()) {
                if (rentalIds.isNotEmpty()) {
                    LoadUrlException.PaymentRequired.Rental(paymentError, id)
                } else {
                    unplayable(id)
                }
            } else {
                LoadUrlException.PaymentRequired.Bundle(
                    paymentError,
                    id,
                    response.recommendedBundleId?.let(::BundleId),
                    bundleIds.map { BundleId(it) },
                    productIds.map { BundleId(it) }
                )
            }
            ContentSourceProvider.Result.Error(e)
        }

    /**
     * All four DRM fields must be non-null. If any one is missing the result is null and the URL
     * source carries no DRM configuration.
     */
    private fun parseDrmConfiguration(response: VideoUrlResponse): ContentSource.Url.DrmConfig? =
        if (response.drmType != null &&
            response.licenseUrl != null &&
            response.authHeaderName != null &&
            response.authToken != null
        ) {
            ContentSource.Url.DrmConfig(
                response.drmType,
                response.licenseUrl,
                response.authHeaderName,
                response.authToken
            )
        } else {
            null
        }

    private fun getEpgStream(
        id: EpgChannelId,
        response: Stream?
    ): ContentSourceProvider.Result = if (response != null && response.url.isNotEmpty()) {
        ContentSourceProvider.Result.Success(
            ContentSource.Url(
                response.url,
                null,
                false,
                null
            )
        )
    } else {
        ContentSourceProvider.Result.Error(unplayable(id))
    }

    private fun getEpgDai(
        id: EpgChannelId,
        response: Dai?
    ): ContentSourceProvider.Result = if (response != null && response.assetId.isNotEmpty()) {
        ContentSourceProvider.Result.Success(
            ContentSource.Dai(
                response.assetId,
                response.apiKey
            )
        )
    } else {
        ContentSourceProvider.Result.Error(unplayable(id))
    }

    @Suppress("LongMethod")
    private fun handleError(id: PlayableId, exception: Throwable): ContentSourceProvider.Result {
        // A LoadUrlException already raised further down passes through unchanged, keeping its own
        // message and id.
        val e = if (exception is LoadUrlException) {
            exception
        } else {
            if (exception is HttpException) {
                when (exception.code()) {
                    // Only HTTP 403 bodies are inspected. The body is parsed as CyteroError, and
                    // code 121 maps to geoblocked. A null body makes Gson return null, so reading
                    // error.code throws; that and any parse failure are caught, logged and
                    // reported as unplayable.
                    403 -> try {
                        val gson = Gson()
                        val error = gson.fromJson(
                            exception.response()?.errorBody()?.string(),
                            CyteroError::class.java
                        )
                        when (error.code) {
                            121 -> LoadUrlException.Geoblocked(geoBlockingError, id)
                            else -> unplayable(id)
                        }
                    } catch (e: Throwable) {
                        DPLog.e(e)
                        unplayable(id)
                    }
                    else -> unplayable(id)
                }
            } else {
                unplayable(id)
            }
        }
        return ContentSourceProvider.Result.Error(e)
    }

    /**
     * Builds the generic unavailable error used for every case not matched above.
     */
    private fun unplayable(id: PlayableId) = LoadUrlException.Unplayable(
        unavailableError,
        id
    )
}
