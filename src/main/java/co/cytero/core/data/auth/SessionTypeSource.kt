package co.cytero.core.data.auth

import io.reactivex.Observable

interface SessionTypeSource {

    /**
     * The current session type at once, then each change.
     */
    fun getSessionType(): Observable<SessionType>

    enum class SessionType { ANONYMOUS, REGISTERED }
}
