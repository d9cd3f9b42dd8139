package co.cytero.core.data.epg

import co.cytero.core.api.model.LiveChannel
import co.cytero.core.api.model.LiveChannelCategory
import co.cytero.core.api.model.response.GetEpgResponse

/**
 * The guide as the screens show it; absent lists are empty and absent flags false.
 */
class Epg(
    val categories: ArrayList<LiveChannelCategory>,
    val channels: ArrayList<LiveChannel>,
    val showAllChannels: Boolean,
    val hideChannelNumbers: Boolean
) {

    constructor(response: GetEpgResponse) : this(
        response.categories ?: ArrayList(),
        response.liveChannels ?: ArrayList(),
        response.showAllChannels == true,
        response.hideChannelNumbers == true
    )
}
