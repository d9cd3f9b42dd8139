/*
 * Hands out the service's lock-icon flow as it is, so holders of this class see the flag but have
 * no refresh.
 */
package co.cytero.core.data.video

import io.reactivex.Observable

/**
 * Read side of LockIconEnabledService.
 */
class LockIconEnabledSource(private val service: LockIconEnabledService) {

    fun isLockIconEnabled(): Observable<Boolean> = service.isEnabled()
}
