package co.cytero.core.data.profile

import co.cytero.videoapp.data.Session

/**
 * The signed-in user's id; null for an anonymous session.
 */
class UserIdSource {

    fun getUserId(): String? = Session.getInstance().user?.id
}
