package co.cytero.videoapp.paywall.expose.dependencies.services

/**
 * The app's sales funnel as the pay wall sees it; the pay wall reads nothing from it yet.
 */
interface ExternalFunnelProvider
