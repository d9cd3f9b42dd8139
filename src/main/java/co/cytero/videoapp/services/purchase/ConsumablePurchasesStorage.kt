package co.cytero.videoapp.services.purchase

/**
 * Consumable store purchases (rentals) waiting to be consumed. The billing stand-in makes none.
 */
class ConsumablePurchasesStorage
