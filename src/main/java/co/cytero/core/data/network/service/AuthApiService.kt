/*
 * Passes each auth call's arguments straight to AuthApi and returns the call as a Single of
 * NetworkResult, subscribed on the io scheduler.
 */
package co.cytero.core.data.network.service

import co.cytero.core.data.network.CommonPipelines
import co.cytero.core.data.network.api.AuthApi

class AuthApiService(private val pipelines: CommonPipelines, private val api: AuthApi) {

    /**
     * A refusal with a text code, such as "pwdExpired", arrives as NetworkResult.Error holding
     * NetworkException.Business.Other.
     */
    fun signUp(email: String, password: String, microsite: String) =
        pipelines.toResult(api.signUp(email, password, microsite))

    fun login(email: String, password: String, microsite: String) =
        pipelines.toResult(api.login(email, password, microsite))

    fun loginAnonymously(anonymousId: String, deviceId: String, microsite: String) =
        pipelines.toResult(api.loginAnonymously(anonymousId, deviceId, microsite))

    fun resetPassword(email: String) = pipelines.toResult(api.resetPassword(email))

    /**
     * Gives NetworkResult.Success(Unit) once the Completable completes.
     */
    fun logout() = pipelines.toResult(api.logout())

    fun getCurrentUser() = pipelines.toResult(api.getCurrentUser())
}
