// Plain stand-in for Google's advertising-id service: the id is made once on this install and kept in preferences.
package com.powr.common.ads

import android.content.Context

import io.reactivex.Single

import java.util.UUID

class AdsPrivacyService(context: Context) {

    private val preferences = context.getSharedPreferences("ads_privacy", Context.MODE_PRIVATE)

    fun getAdvertisingId(): Single<String> = Single.fromCallable {
        preferences.getString(KEY_ADVERTISING_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ADVERTISING_ID, it).apply() }
    }

    private companion object {
        const val KEY_ADVERTISING_ID = "advertising_id"
    }
}
