/*
 * Stores the user as Gson JSON under one key of the "session" preferences, the file
 * AnonymousUserIdProvider uses with its own key.
 */
package co.cytero.core.data.auth

import android.content.Context

import co.cytero.core.api.model.User

import com.google.gson.Gson

/**
 * Keeps the signed-in user (registered or anonymous) across starts.
 */
class SessionStorage(context: Context) {

    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Setting null removes the key, so the getter then returns null; apply writes in the
     * background.
     */
    var user: User?
        get() = preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }
        set(value) = preferences.edit().putString(KEY_USER, value?.let(gson::toJson)).apply()

    private companion object {
        const val KEY_USER = "user"
    }
}
