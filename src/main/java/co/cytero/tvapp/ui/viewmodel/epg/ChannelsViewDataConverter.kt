/*
 * Maps live channel entries, one to one and in order, to plain title and time strings for the
 * guide.
 */
package co.cytero.tvapp.ui.viewmodel.epg

import co.cytero.core.api.model.LiveChannel
import co.cytero.core.data.platform.StringResources
import co.cytero.core.data.platform.TimeDateFormatter
import co.cytero.videoapp.R

/**
 * A channel's programmes as the TV guide lists them: title and time span.
 */
class ChannelsViewDataConverter(
    private val stringResources: StringResources,
    private val timeDateFormatter: TimeDateFormatter
) {

    /**
     * An empty list gives an empty list, and a null title becomes an empty string; the time is
     * epg_time_range filled with the formatted start and stop times.
     */
    fun convert(entries: List<LiveChannel.Entry>): List<ProgrammeViewData> = entries.map {
        ProgrammeViewData(
            it.title.orEmpty(),
            stringResources.getString(
                R.string.epg_time_range,
                timeDateFormatter.formatTime(it.startTime),
                timeDateFormatter.formatTime(it.stopTime)
            )
        )
    }

    class ProgrammeViewData(val title: String, val time: String)
}
