package co.cytero.core.data.auth

import io.reactivex.Observable

interface SessionTypeSource {

    /**
     * The current session type at once, then again at each new session (sign-in, sign-up, logout),
     * so that what belongs to a user loads anew.
     */
    fun getSessionType(): Observable<SessionType>

    enum class SessionType { ANONYMOUS, REGISTERED }
}
