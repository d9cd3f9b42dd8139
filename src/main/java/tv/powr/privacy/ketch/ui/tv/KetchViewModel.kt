/*
 * Drives the TV consent screen with two streams started in init. The first builds the consent page
 * URL from the Ketch config and the device ids and posts it to consentPageUrl. The second polls
 * KetchConsentService.refreshConsent and posts true to consentGiven once. Both are held in one
 * CompositeDisposable that onCleared disposes, which also stops polling if no answer ever came.
 */
package tv.powr.privacy.ketch.ui.tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.cytero.common.schedulers.SchedulersSet

import com.powr.common.ads.AdsPrivacyService

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import tv.powr.common.AppSetIdService
import tv.powr.privacy.ketch.domain.KetchConsentService
import tv.powr.privacy.ketch.domain.KetchProvider
import tv.powr.privacy.ketch.domain.consentPageUrl
import tv.powr.privacy.ketch.domain.ketchIdentities

/**
 * On TV the user answers on a phone, at the page the screen shows; the TV asks Ketch for the
 * answer every few seconds until it comes.
 */
class KetchViewModel(
    consentService: KetchConsentService,
    ketchProvider: KetchProvider,
    adsPrivacyService: AdsPrivacyService,
    appSetIdService: AppSetIdService,
    schedulers: SchedulersSet
) : ViewModel() {

    private val subscriptions = CompositeDisposable()
    private val mutableConsentPageUrl = MutableLiveData<String>()
    private val mutableConsentGiven = MutableLiveData<Boolean>()

    val consentPageUrl: LiveData<String> = mutableConsentPageUrl
    val consentGiven: LiveData<Boolean> = mutableConsentGiven

    init {
        // zipWith waits for both the config and the ids. With no config the URL becomes empty
        // text, and an error on either side is swallowed, leaving consentPageUrl unset.
        subscriptions.add(ketchProvider.provide()
            .zipWith(ketchIdentities(adsPrivacyService, appSetIdService)) { config, identities ->
                config.toNullable()?.let { consentPageUrl(it.url, identities) }.orEmpty()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(mutableConsentPageUrl::setValue) { })
        // The first tick is immediate and the next ones follow every POLL_SECONDS. concatMapSingle
        // runs one refresh at a time. A failed refresh counts as false and polling goes on, while
        // firstElement stops the interval at the first true. For example, answers of false at 0 s
        // and 5 s and true at 10 s post consent once, at about 10 s.
        subscriptions.add(Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS, schedulers.computation)
            .concatMapSingle { consentService.refreshConsent().onErrorReturnItem(false) }
            .filter { it }
            .firstElement()
            .observeOn(schedulers.main)
            .subscribe { mutableConsentGiven.value = true })
    }

    override fun onCleared() {
        subscriptions.dispose()
    }

    class Factory(
        private val consentService: KetchConsentService,
        private val ketchProvider: KetchProvider,
        private val adsPrivacyService: AdsPrivacyService,
        private val appSetIdService: AppSetIdService,
        private val schedulers: SchedulersSet
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            KetchViewModel(consentService, ketchProvider, adsPrivacyService, appSetIdService, schedulers) as T
    }

    private companion object {
        const val POLL_SECONDS = 5L
    }
}
