package co.cytero.core.data.auth

import android.content.Context

import java.util.UUID

/**
 * The id this installation signs in with while the user has no account: made once, then kept.
 */
class AnonymousUserIdProvider(context: Context) {

    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    val anonymousUserId: String
        get() = preferences.getString(KEY_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ID, it).apply() }

    private companion object {
        const val KEY_ID = "anonymous_id"
    }
}
