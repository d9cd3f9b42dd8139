package co.cytero.videoapp.ui.fragment.epg

import co.cytero.core.api.model.LiveChannel

/**
 * A channel row of the EPG, tagged with the section (category id, or recently watched / all
 * channels) it is listed under.
 */
data class CategoryLiveChannel(val categoryId: String, val channel: LiveChannel)
