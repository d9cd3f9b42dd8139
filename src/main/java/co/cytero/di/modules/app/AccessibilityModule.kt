/*
 * Makes a single TouchExplorationStateProvider available for injection, built as
 * TouchExplorationStateProvider.Impl from the injected Context and scoped with @Singleton.
 */
package co.cytero.di.modules.app

import android.content.Context

import co.cytero.core.data.platform.TouchExplorationStateProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object AccessibilityModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideAccessibilityStateProvider(context: Context): TouchExplorationStateProvider =
        TouchExplorationStateProvider.Impl(context)
}
