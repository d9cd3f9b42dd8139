package co.cytero.core.data.auth

import co.cytero.core.api.model.User
import co.cytero.core.data.auth.SessionTypeSource.SessionType

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The session of the user the backend signed in. Without a stored user the session counts as
 * anonymous.
 */
class SessionManager(private val storage: SessionStorage) : SessionTypeSource {

    private val sessionType = BehaviorSubject.createDefault(typeOf(storage.user))

    val user: User?
        get() = storage.user

    fun startSession(user: User) {
        storage.user = user
        sessionType.onNext(typeOf(user))
    }

    fun endSession() {
        storage.user = null
        sessionType.onNext(SessionType.ANONYMOUS)
    }

    override fun getSessionType(): Observable<SessionType> = sessionType.hide()

    private fun typeOf(user: User?) =
        if (user == null || user.isAnonymous) SessionType.ANONYMOUS else SessionType.REGISTERED
}
