package co.cytero.core.data.platform

import android.content.Context
import android.text.format.DateFormat

import java.util.Date

interface TimeDateFormatter {

    fun formatTime(timeMillis: Long): String

    /**
     * Time of day in the device's 12 or 24 hour format and locale.
     */
    class Impl(private val context: Context) : TimeDateFormatter {

        override fun formatTime(timeMillis: Long): String =
            DateFormat.getTimeFormat(context).format(Date(timeMillis))
    }
}
