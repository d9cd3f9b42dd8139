/*
 * Shows this device's consent page in a WebView on a phone. The fields are injected in onAttach.
 * onCreateView then fetches the advertising and app set ids off the main thread and loads the page
 * from the URL argument with those ids appended as query parameters. The pending id request is
 * disposed with the view, so no load reaches a WebView that is gone.
 */
package tv.powr.privacy.ketch.ui.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.Fragment

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.videoapp.CyteroApplication

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.powr.common.ads.AdsPrivacyService

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import tv.powr.common.AppSetIdService
import tv.powr.privacy.ketch.data.KetchStorage
import tv.powr.privacy.ketch.domain.consentPageUrl
import tv.powr.privacy.ketch.domain.ketchIdentities

/**
 * The Ketch consent page for this device. The page hands the user's choice to the app through
 * the "ketch" bridge; it is kept and the fragment closes.
 */
class KetchFragment : Fragment() {

    @Inject lateinit var storage: KetchStorage
    @Inject lateinit var adsPrivacyService: AdsPrivacyService
    @Inject lateinit var appSetIdService: AppSetIdService
    @Inject lateinit var schedulers: SchedulersSet

    private var loading: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CyteroApplication.getInstance().appComponent.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            // Added before any page loads, so the page's scripts can reach the bridge under the
            // name ketch.
            addJavascriptInterface(ConsentBridge(), "ketch")
            // If either id fails, the fragment removes itself rather than show the page without
            // ids. For example, ids A and B turn the argument page into
            // page?advertisingId=A&appSetId=B.
            loading = ketchIdentities(adsPrivacyService, appSetIdService)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ loadUrl(consentPageUrl(requireArguments().getString(ARG_URL)!!, it)) }, { closeFragment() })
        }

    override fun onDestroyView() {
        loading?.dispose()
        super.onDestroyView()
    }

    private fun closeFragment() {
        // commitAllowingStateLoss lets the removal go through even after state was saved; such a
        // removal can be lost if the activity is later restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private inner class ConsentBridge {

        /**
         * consent: a JSON object of purpose code to granted.
         */
        @JavascriptInterface
        fun onConsentUpdated(consent: String) {
            // JavaScript interface methods run on a WebView background thread. saveConsent clears
            // what was stored before writing this map, and malformed JSON throws before anything
            // is saved.
            storage.saveConsent(Gson().fromJson(consent, object : TypeToken<Map<String, Boolean>>() {}.type))
            // Posting moves the removal onto the main thread. If the view is already gone, nothing
            // is posted and the fragment is not removed.
            view?.post { closeFragment() }
        }
    }

    companion object {
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(consentPageUrl: String) = KetchFragment().apply {
            // onCreateView reads this argument with !!, so a fragment made without newInstance
            // fails when its view is built.
            arguments = Bundle().apply { putString(ARG_URL, consentPageUrl) }
        }
    }
}
