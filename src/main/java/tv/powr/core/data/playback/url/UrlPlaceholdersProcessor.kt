package tv.powr.core.data.playback.url

import co.cytero.core.api.model.util.URLUtils

/**
 * Fills a URL's bracketed placeholders ("[APP_ID]") with URL-encoded values; placeholders it has
 * no value for stay as they are.
 */
interface UrlPlaceholdersProcessor {

    fun process(url: String): String

    class Impl(private val values: () -> Map<String, String>) : UrlPlaceholdersProcessor {

        override fun process(url: String): String = values().entries.fold(url) { result, (placeholder, value) ->
            result.replace(placeholder, URLUtils.encodeURLParameterValue(value))
        }
    }
}
