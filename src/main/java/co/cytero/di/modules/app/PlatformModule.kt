/*
 * Binds the platform-facing services: device id, network connection state, time, UUID generation
 * and voice input availability. Each binding is @Singleton, so one instance per component is
 * shared. The three that need Android access receive the injected Context, and the other two take
 * no arguments.
 */
package co.cytero.di.modules.app

import android.content.Context

import co.cytero.core.data.platform.DeviceIdProvider
import co.cytero.core.data.platform.NetworkConnectionSource
import co.cytero.core.data.platform.TimeProvider
import co.cytero.core.data.platform.UuidGenerator
import co.cytero.tvapp.core.data.platform.VoiceInputEnabledProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object PlatformModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDeviceIdProvider(context: Context): DeviceIdProvider = DeviceIdProvider.Impl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideNetworkConnectionSource(context: Context): NetworkConnectionSource =
        NetworkConnectionSource.Impl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideTimeProvider(): TimeProvider = TimeProvider.Impl()

    @Provides
    @Singleton
    @JvmStatic
    fun provideUuidGenerator(): UuidGenerator = UuidGenerator.Impl()

    @Provides
    @Singleton
    @JvmStatic
    fun provideVoiceInputEnabledProvider(context: Context): VoiceInputEnabledProvider =
        VoiceInputEnabledProvider.Impl(context)
}
