/*
 * Builds an Epg from a guide response; Epg fills in the empty defaults.
 */
package co.cytero.core.data.epg

import co.cytero.core.api.model.response.GetEpgResponse
import co.cytero.core.data.platform.StringResources

class EpgConverter(stringResources: StringResources) {

    fun convert(response: GetEpgResponse) = Epg(response)
}
