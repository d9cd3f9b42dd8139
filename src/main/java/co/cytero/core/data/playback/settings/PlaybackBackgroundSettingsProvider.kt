package co.cytero.core.data.playback.settings

/**
 * Whether playback goes on (through the media session service) when the playback screen is left.
 */
class PlaybackBackgroundSettingsProvider {
    var isEnabled: Boolean = false
}
