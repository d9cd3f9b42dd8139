package co.cytero.core.data.platform

import android.content.Context

import androidx.annotation.StringRes

interface StringResources {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    class Impl(private val context: Context) : StringResources {

        // Without arguments the string is returned as written, so a literal % stays untouched.
        override fun getString(id: Int, vararg formatArgs: Any): String =
            if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)
    }
}
