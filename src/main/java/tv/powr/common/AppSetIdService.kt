// Plain stand-in for Google's app set id service: the id is made once on this install and kept in preferences.
package tv.powr.common

import android.content.Context

import io.reactivex.Single

import java.util.UUID

class AppSetIdService(context: Context) {

    private val preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE)

    fun getAppSetId(): Single<String> = Single.fromCallable {
        preferences.getString(KEY_APP_SET_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_APP_SET_ID, it).apply() }
    }

    private companion object {
        const val KEY_APP_SET_ID = "app_set_id"
    }
}
