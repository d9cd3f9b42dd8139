package co.cytero.videoapp.ui.fragment.actionBar

/**
 * Whether the action bar may offer the cast button (cast is configured for this device).
 */
class CastButtonStatusHolder(val isCastEnabled: Boolean)
