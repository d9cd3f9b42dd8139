/*
 * Dagger module that supplies device-dependent providers: analytics trackers, cast and billing
 * switches, and the content source chain used for playback. Cast is turned off on TV and billing
 * is always on. The content source is a play-URL provider wrapped in a post-processing provider.
 */
package tv.powr.core.di.modules.app

import android.content.Context

import co.cytero.core.CoreApplication
import co.cytero.core.analytics.PlatformTrackersProvider
import co.cytero.core.analytics.core.tracker.GoogleTracker
import co.cytero.core.api.model.util.DeviceUtils
import co.cytero.core.billing.BillingConfigurationProvider
import co.cytero.core.data.network.service.PlayUrlApiService
import co.cytero.core.data.video.ContentSourceProvider
import co.cytero.core.data.video.PlayUrlContentSourceProvider
import co.cytero.core.data.video.PostProcessContentSourceProvider
import co.cytero.di.modules.app.PlayUrlPlaceholders
import co.cytero.videoapp.R
import co.cytero.videoapp.playback.CastConfigurationProvider

import com.powr.common.ads.UserIdProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor
import tv.powr.privacy.PrivacyProvider

/**
 * Подмодуль с поставщиками зависимостями зависимых от типа устройства
 */
@Module
object DeviceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun providePlatformTrackersProvider(context: Context): PlatformTrackersProvider {
        return object : PlatformTrackersProvider {
            /**
             * The getter builds a new list on each read by calling GoogleTracker.create, and
             * listOfNotNull drops a null result, so the list may be empty.
             */
            override val platformTrackers: List<GoogleTracker>
                get() = listOfNotNull(
                    GoogleTracker.create(context)
                )
        }
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideCastConfigurationProvider(): CastConfigurationProvider =
        object : CastConfigurationProvider {
            // Cast is enabled only when a Chromecast app ID is configured and the device is not a
            // TV, checked again on each read.
            override val isEnabled: Boolean
                get() = CoreApplication.config.chromecastAppId.isNotEmpty() && !DeviceUtils.isTV()
        }

    /**
     * Reusable lets Dagger share an instance without promising one per component, which is enough
     * because this provider holds no state.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideBillingConfigurationProvider(): BillingConfigurationProvider =
        object : BillingConfigurationProvider {
            override val isEnabled: Boolean
                get() = true
        }

    @Provides
    @Singleton
    @JvmStatic
    fun provideContentSourceProvider(
        playUrlApiService: PlayUrlApiService,
        userIdProvider: UserIdProvider,
        @PlayUrlPlaceholders urlPlaceholdersProcessor: UrlPlaceholdersProcessor,
        context: Context,
        privacyProvider: PrivacyProvider
    ): ContentSourceProvider {
        // The three error messages are resolved from resources once, at provide time, and are
        // passed by position as unplayable, geoblocking and payment.
        val sourceProvider: ContentSourceProvider = PlayUrlContentSourceProvider(
            context.getString(R.string.playback_failed_unplayble),
            context.getString(R.string.playback_failed_geoblocking),
            context.getString(R.string.playback_failed_payment),
            playUrlApiService
        )
        // The qualifier picks the placeholder processor bound for play URLs, and the outer
        // provider takes it with the user ID and privacy providers.
        return PostProcessContentSourceProvider(
            sourceProvider,
            userIdProvider,
            privacyProvider,
            urlPlaceholdersProcessor)
    }
}
