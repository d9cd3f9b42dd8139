package co.cytero.common.presentation.models

/**
 * A purchase's outcome as the screens show it.
 */
data class PresentationPurchaseStatus(val isPurchased: Boolean, val message: String)
