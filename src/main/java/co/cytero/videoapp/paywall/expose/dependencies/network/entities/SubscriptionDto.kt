package co.cytero.videoapp.paywall.expose.dependencies.network.entities

/**
 * A subscription as the pay wall lists it; price includes its currency.
 */
data class SubscriptionDto(val id: String, val title: String, val price: String)
