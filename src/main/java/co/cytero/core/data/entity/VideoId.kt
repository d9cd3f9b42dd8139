/*
 * Typed id of a video, usable wherever a PlayableId is expected.
 */
package co.cytero.core.data.entity

data class VideoId(val id: String) : PlayableId
