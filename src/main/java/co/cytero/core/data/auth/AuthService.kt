/*
 * Every path that gets a successful user from the backend passes it to startSession, which stores
 * it in SessionManager. Error results come back to the caller as NetworkResult.Error values and
 * leave the stored session as it was. Email login and sign-up send the microsite, as the anonymous
 * sign-in does.
 */
package co.cytero.core.data.auth

import co.cytero.core.analytics.AuthAnalytics
import co.cytero.core.api.model.User
import co.cytero.core.data.MicrositeProvider
import co.cytero.core.data.network.NetworkException
import co.cytero.core.data.network.NetworkResult
import co.cytero.core.data.network.service.AuthApiService
import co.cytero.core.data.platform.DeviceIdProvider
import co.cytero.extenstions.rx2.GlobalDisposable
import co.cytero.videoapp.services.purchase.PurchaseService

import io.reactivex.Single

/**
 * Signs the user in and out against the backend and keeps the session it answers.
 */
class AuthService(
    private val sessionManager: SessionManager,
    purchaseService: PurchaseService,
    disposables: GlobalDisposable,
    private val anonymousUserIdProvider: AnonymousUserIdProvider,
    private val authApiService: AuthApiService,
    private val deviceIdProvider: DeviceIdProvider,
    private val micrositeProvider: MicrositeProvider,
    private val authAnalytics: AuthAnalytics
) {

    /**
     * Goes on with the stored session while the backend still knows it; without one, or when the
     * backend refuses it, signs in anonymously.
     */
    fun signIn(): Single<NetworkResult<User>> = Single.defer {
        // With no stored user there is no session to check, so the backend is not asked for the
        // current user.
        if (sessionManager.user == null) {
            signInAnonymously()
        } else {
            // Only a business error, a refusal of the session, drops to anonymous sign-in; other
            // errors, such as network failures, are returned as they are and keep the stored user.
            authApiService.getCurrentUser().flatMap { result ->
                if (result is NetworkResult.Error && result.exception is NetworkException.Business) {
                    signInAnonymously()
                } else {
                    // On success the user the backend returned is stored again, replacing the
                    // saved copy.
                    Single.just(result).doOnSuccess(::startSession)
                }
            }
        }
    }

    fun login(email: String, password: String): Single<NetworkResult<User>> =
        authApiService.login(email, password, micrositeProvider.microsite).doOnSuccess {
            // Analytics track only a success, but startSession runs either way and ignores errors
            // itself.
            if (it is NetworkResult.Success) authAnalytics.trackLogin(METHOD_EMAIL)
            startSession(it)
        }

    fun signUp(email: String, password: String): Single<NetworkResult<User>> =
        authApiService.signUp(email, password, micrositeProvider.microsite).doOnSuccess {
            if (it is NetworkResult.Success) authAnalytics.trackSignUp(METHOD_EMAIL)
            startSession(it)
        }

    /**
     * Ends the user's session and goes on anonymously.
     */
    fun logout(): Single<NetworkResult<User>> = authApiService.logout()
        .doOnSuccess { if (it is NetworkResult.Success) sessionManager.endSession() }
        .flatMap { if (it is NetworkResult.Error) Single.just(it) else signInAnonymously() }

    /**
     * The same stored anonymous id is sent on each call, so one installation signs in as one
     * anonymous user.
     */
    private fun signInAnonymously() = authApiService.loginAnonymously(
        anonymousUserIdProvider.anonymousUserId,
        deviceIdProvider.getDeviceId(),
        micrositeProvider.microsite
    ).doOnSuccess(::startSession)

    private fun startSession(result: NetworkResult<User>) {
        if (result is NetworkResult.Success) sessionManager.startSession(result.data)
    }

    private companion object {
        const val METHOD_EMAIL = "email"
    }
}
