package co.cytero.videoapp.ui.settings

import android.content.Context

import co.cytero.ApplicationSettings
import co.cytero.core.CoreApplication
import co.cytero.core.api.model.Channel
import co.cytero.videoapp.R

/**
 * The look the app config chooses (settings.appearance).
 */
enum class AppearanceConfig {
    CYTERO,
    BLAZE;

    /**
     * Height a shelf keeps while its items load: poster cards for movies and series, video cards
     * otherwise.
     */
    fun getChannelMinHeight(context: Context, channel: Channel): Int =
        context.resources.getDimensionPixelSize(
            if (channel.isMovie || channel.isSeries) R.dimen.shelf_movie_min_height else R.dimen.shelf_video_min_height
        )

    companion object {
        @JvmStatic
        fun get(): AppearanceConfig = when (CoreApplication.config.settings.appearance) {
            ApplicationSettings.Appearance.Blaze -> BLAZE
            ApplicationSettings.Appearance.Cytero -> CYTERO
        }
    }
}
