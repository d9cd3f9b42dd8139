/*
 * Passes login, sign-up and logout straight to AuthService, adding nothing; each call returns the
 * service's Single of a NetworkResult holding the User.
 */
package co.cytero.videoapp.domain.auth

import co.cytero.core.api.model.User
import co.cytero.core.data.auth.AuthService
import co.cytero.core.data.network.NetworkResult

import io.reactivex.Single

class AuthInteractorPhone(private val authService: AuthService) {

    fun login(email: String, password: String): Single<NetworkResult<User>> = authService.login(email, password)

    fun signUp(email: String, password: String): Single<NetworkResult<User>> = authService.signUp(email, password)

    fun logout(): Single<NetworkResult<User>> = authService.logout()
}
