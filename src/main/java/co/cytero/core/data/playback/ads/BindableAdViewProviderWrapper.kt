package co.cytero.core.data.playback.ads

import android.view.ViewGroup
import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.AdViewProvider
import com.google.common.collect.ImmutableList

/**
 * One ad view provider for the whole app: the playback screen binds its own (its PlayerView) while
 * it is shown, and ads are drawn into whatever is bound.
 */
class BindableAdViewProviderWrapper : AdViewProvider {
    private var adViewProvider: AdViewProvider? = null

    fun bind(provider: AdViewProvider) {
        adViewProvider = provider
    }

    fun unbind(provider: AdViewProvider) {
        if (adViewProvider === provider) adViewProvider = null
    }

    override fun getAdViewGroup(): ViewGroup? = adViewProvider?.adViewGroup

    override fun getAdOverlayInfos(): List<AdOverlayInfo> = adViewProvider?.adOverlayInfos ?: ImmutableList.of()
}
