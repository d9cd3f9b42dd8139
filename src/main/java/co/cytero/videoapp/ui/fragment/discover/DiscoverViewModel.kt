package co.cytero.videoapp.ui.fragment.discover

import androidx.lifecycle.ViewModel

import co.cytero.common.funnel.lock.ILockIconService
import co.cytero.core.api.model.VideoItem

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Lock icons of the discover shelves: the locked item uids of every channel a shelf shows, again
 * each time they change (lock icons turned on or off, another shelf shown).
 */
class DiscoverViewModel(private val lockIconService: ILockIconService) : ViewModel() {

    fun getLockIconsToShow(): Observable<Set<String>> =
        shownChannels.switchMap { ids ->
            Observable.combineLatest(ids.map(lockIconService::getLockedItems)) { sets ->
                sets.flatMap { it as Set<*> }.map { it as String }.toSet()
            }
        }.doOnNext { lockedItems = it }

    companion object {
        private val shownChannels = BehaviorSubject.createDefault(emptySet<String>())

        @Volatile
        private var lockedItems = emptySet<String>()

        @JvmStatic
        fun onChannelShown(channelId: String) {
            val ids = shownChannels.value!!
            if (channelId !in ids) shownChannels.onNext(ids + channelId)
        }

        @JvmStatic
        fun isLockIconShown(item: VideoItem) = item.uid in lockedItems
    }
}
