package co.cytero.core.data.playback.settings

/**
 * Whether the next item starts by itself when one ends.
 */
class AutoPlaySettingProvider {
    var isEnabled: Boolean = true
}
