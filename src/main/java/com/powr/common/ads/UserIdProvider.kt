package com.powr.common.ads

import co.cytero.common.schedulers.SchedulersSet
import co.cytero.core.data.auth.SessionManager
import co.cytero.videoapp.data.Session

import io.reactivex.Single

interface UserIdProvider {

    /**
     * The id ads and play URLs know the user by.
     */
    fun getUserId(): Single<String>

    /**
     * A registered user's own id, unless the app keeps user ids out of tracking; otherwise the
     * advertising id.
     */
    class Impl(
        private val sessionManager: SessionManager,
        private val adsPrivacyService: AdsPrivacyService,
        private val ignoreTrackingForUserId: Boolean,
        private val schedulersSet: SchedulersSet
    ) : UserIdProvider {

        override fun getUserId(): Single<String> = adsPrivacyService.getAdvertisingId()
            .subscribeOn(schedulersSet.io)
            .doOnSuccess { Session.getInstance().gaid = it }
            .map { advertisingId ->
                sessionManager.user?.takeIf { !it.isAnonymous && !ignoreTrackingForUserId }?.id ?: advertisingId
            }
    }
}
