package co.cytero.tvapp.domain.bundle

/**
 * Whether the TV app answers a "bundle required" play error with its bundles screen; it does, as
 * TV sells bundles through the same billing as the phone.
 */
class BundleTvDelegate {

    fun canHandleBundledVideoError(): Boolean = true
}
