package co.cytero.core.data.playback.closedcaptions

/**
 * The caption language the user chose last, kept for the app's run; null means captions off.
 */
class CaptionsSettingStorage {
    var language: String? = null
}
