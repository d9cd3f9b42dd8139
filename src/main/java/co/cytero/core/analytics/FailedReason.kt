package co.cytero.core.analytics

/**
 * Why a playback did not start or stopped with an error.
 */
enum class FailedReason {
    PRIVATE,
    UNPLAYABLE,
    GEOBLOCKED,
    PAYMENT_REQUIRED,
    PLAYER_ERROR
}
