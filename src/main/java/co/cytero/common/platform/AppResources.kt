/*
 * Impl answers every call from the Context it was given, using ContextCompat to read colors.
 */
package co.cytero.common.platform

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The application's own resources, for code that holds no Context.
 */
interface AppResources {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    @ColorInt
    fun getColor(@ColorRes id: Int): Int

    class Impl(private val context: Context) : AppResources {

        /**
         * With no arguments it calls getString(id), which does no formatting; otherwise the string
         * is formatted with the given arguments.
         */
        override fun getString(id: Int, vararg formatArgs: Any): String =
            if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

        override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
    }
}
