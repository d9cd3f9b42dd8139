/*
 * Typed id of a guide channel, usable wherever a PlayableId is expected.
 */
package co.cytero.core.data.entity

data class EpgChannelId(val id: String) : PlayableId
