package co.cytero.core.data.network.api

import co.cytero.core.api.model.User
import co.cytero.core.api.model.response.ResetPasswordResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-up, login and anonymous sign-in answer the user and set the session cookie the other calls
 * go with. A refusal answers an error status with {code, message}, e.g. code "pwdExpired".
 */
interface AuthApi {

    @FormUrlEncoded
    @POST("api/auth/signup")
    fun signUp(@Field("email") email: String, @Field("password") password: String, @Query("site") microsite: String): Single<User>

    @FormUrlEncoded
    @POST("api/auth/login")
    fun login(@Field("email") email: String, @Field("password") password: String, @Query("site") microsite: String): Single<User>

    @FormUrlEncoded
    @POST("api/auth/anonymous")
    fun loginAnonymously(
        @Field("anonymousId") anonymousId: String,
        @Field("deviceId") deviceId: String,
        @Query("site") microsite: String
    ): Single<User>

    @FormUrlEncoded
    @POST("api/auth/reset-password")
    fun resetPassword(@Field("email") email: String): Single<ResetPasswordResponse>

    @POST("api/auth/logout")
    fun logout(): Completable

    @GET("api/auth/me")
    fun getCurrentUser(): Single<User>
}
