package co.cytero.core.data.profile

import co.cytero.videoapp.data.Session

/**
 * The signed-in user's display name; null for an anonymous session.
 */
class UserNameSource {

    fun getUserName(): String? = Session.getInstance().user?.displayName
}
