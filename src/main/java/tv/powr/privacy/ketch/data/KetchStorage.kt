package tv.powr.privacy.ketch.data

import android.content.Context

/**
 * The user's Ketch consent, purpose code to granted, kept across starts.
 */
class KetchStorage(context: Context) {

    private val preferences = context.getSharedPreferences("ketch_consent", Context.MODE_PRIVATE)

    fun getConsent(): Map<String, Boolean> = preferences.all.mapValues { it.value as Boolean }

    fun saveConsent(consent: Map<String, Boolean>) {
        preferences.edit().clear().apply { consent.forEach { (purpose, granted) -> putBoolean(purpose, granted) } }.apply()
    }
}
