/*
 * Reads the Ketch settings from remote config only when the returned Single is subscribed. It
 * picks the TV section or the mobile section by isTV and turns that section into an optional
 * KetchConfig.
 */
package tv.powr.privacy.ketch.domain

import co.cytero.videoapp.remote.config.IRemoteConfig

import io.reactivex.Single

import tv.powr.koptional.Optional
import tv.powr.koptional.toOptional
import tv.powr.privacy.ketch.data.KetchMobile
import tv.powr.privacy.ketch.data.KetchTV

class RemoteConfigKetchProvider(
    private val remoteConfig: IRemoteConfig,
    private val isTV: Boolean
) : KetchProvider {
    override fun provide(): Single<Optional<KetchConfig>> = Single.fromCallable {
        remoteConfig.data.run {
            if (isTV) ketchTV.getConfig() else ketch.getConfig()
        }.toOptional()
    }

    /**
     * Yields null, which becomes an empty Optional, if the section is absent or any of its three
     * fields is null; the TV variant passes qrCodeUrl where the mobile one passes consentPageUrl.
     */
    private fun KetchTV?.getConfig() = this?.run {
        if (orgCode == null || propertyName == null || qrCodeUrl == null) null
        else KetchConfig(qrCodeUrl, orgCode, propertyName)
    }

    private fun KetchMobile?.getConfig() = this?.run {
        if (orgCode == null || propertyName == null || consentPageUrl == null) null
        else KetchConfig(consentPageUrl, orgCode, propertyName)
    }
}
