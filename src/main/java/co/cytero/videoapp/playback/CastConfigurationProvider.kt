/*
 * Lets callers ask whether casting is turned on; implementers decide how.
 */
package co.cytero.videoapp.playback

interface CastConfigurationProvider {
    val isEnabled: Boolean
}
