/*
 * Hands the lock-icon service it holds to a new DiscoverViewModel for whatever class the
 * ViewModelProvider asks for, cast unchecked to that type.
 */
package co.cytero.videoapp.ui.fragment.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.cytero.common.funnel.lock.ILockIconService

class DiscoverViewModelFactory(private val lockIconService: ILockIconService) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DiscoverViewModel(lockIconService) as T
}
