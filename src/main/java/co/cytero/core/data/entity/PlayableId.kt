package co.cytero.core.data.entity

import java.io.Serializable

/**
 * Something the player can ask a play URL for.
 */
sealed interface PlayableId : Serializable
