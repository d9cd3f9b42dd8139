/*
 * Creates the view model that exposes which of a channel's items show a lock icon. The factory
 * holds the lock icon service, and every create call returns a new ChannelViewModel backed by that
 * same service. The view model simply passes the service's stream through.
 */
package co.cytero.videoapp.ui.fragment.channeldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.cytero.common.funnel.lock.ILockIconService

import io.reactivex.Observable

class ChannelViewModelFactory(private val lockIconService: ILockIconService) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelViewModel(lockIconService) as T
}

/**
 * Lock icons of a channel's items.
 */
class ChannelViewModel(private val lockIconService: ILockIconService) : ViewModel() {

    fun getLockedItems(channelId: String): Observable<Set<String>> = lockIconService.getLockedItems(channelId)
}
