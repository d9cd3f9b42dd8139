/*
 * Binds four Context-backed platform helpers (app resources, orientation, strings and date-time
 * formatting) for injection. Each method wraps the injected Context in the matching Impl class.
 * Each is marked Singleton, so a component that honours that scope hands out one instance of each.
 */
package co.cytero.di.modules.app.platform

import android.content.Context

import co.cytero.common.platform.AppResources
import co.cytero.core.data.platform.OrientationSource
import co.cytero.core.data.platform.StringResources
import co.cytero.core.data.platform.TimeDateFormatter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object ResourcesModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideAppResources(context: Context): AppResources = AppResources.Impl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideOrientationSource(context: Context): OrientationSource = OrientationSource.Impl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideStringResources(context: Context): StringResources = StringResources.Impl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideTimeDateFormatter(context: Context): TimeDateFormatter = TimeDateFormatter.Impl(context)
}
