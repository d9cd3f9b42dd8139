package co.cytero.videoapp.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A programme's time span in the guide, as "18:30 - 19:00".
 */
class EpgFormatter {

    fun formatTimeSpan(startTime: Long, stopTime: Long): String {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return "${format.format(Date(startTime))} - ${format.format(Date(stopTime))}"
    }
}
