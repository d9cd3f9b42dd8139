/*
 * Keeps the item whose context menu is open and builds that menu from the session type, the watch
 * later state, permissions and playback progress. showMenu records the item and signals screens to
 * open the menu. The menu screen subscribes to getMenu and reports a choice through
 * onMenuItemSelected. That call closes the menu, then either acts on watch later or continue
 * watching itself or emits an Event to this router's subscribers. currentItem is the state all of
 * these share.
 */
package co.cytero.videoapp.ui.viewmodel.contextmenu

import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.VideoItem
import co.cytero.core.data.PermissionsProvider
import co.cytero.core.data.auth.SessionTypeSource
import co.cytero.core.data.auth.SessionTypeSource.SessionType
import co.cytero.core.data.continuewatching.RemoveFromContinueWatchingService
import co.cytero.core.data.platform.StringResources
import co.cytero.core.data.video.ShareUrlProvider
import co.cytero.core.data.watchlater.WatchLaterSource
import co.cytero.extenstions.rx2.GlobalDisposable
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.Menu
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuAction
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuItem
import co.cytero.videoapp.util.ApplicationSettings

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The context menu of an item, shared by every screen: a screen asks for the menu, the menu screen
 * shows what the item offers, and the choices that need another screen come out as events for the
 * main activity.
 */
class MenuRouter(
    private val disposables: GlobalDisposable,
    private val shareUrlProvider: ShareUrlProvider,
    private val stringResources: StringResources,
    private val watchLaterSource: WatchLaterSource,
    private val sessionTypeSource: SessionTypeSource,
    private val permissionsProvider: PermissionsProvider,
    private val appSettings: ApplicationSettings,
    private val historyProgressRepository: IHistoryProgressRepository,
    private val removeFromContinueWatchingService: RemoveFromContinueWatchingService
) : ObservableSource<MenuRouter.Event>, MenuController {

    /**
     * Choices that need a screen outside the menu. Only current subscribers receive them, since
     * they come from a PublishSubject.
     */
    sealed class Event {
        object ShowAuth : Event()
        class ShowInfo(val video: ContextVideoItem) : Event()
        class Play(val video: ContextVideoItem) : Event()
        class Resume(val video: ContextVideoItem) : Event()
        class Share(val video: ContextVideoItem, val url: String) : Event()
    }

    /**
     * Replays the last item to each new subscriber, so a menu screen that subscribes after
     * showMenu still gets it. onMenuItemSelected also reads it directly.
     */
    private val currentItem = BehaviorSubject.create<ContextVideoItem>()
    /**
     * Not replayed: a screen that subscribes after showMenu misses that request.
     */
    private val showMenuEvents = PublishSubject.create<ContextVideoItem>()
    private val closeEvents = PublishSubject.create<Unit>()
    private val events = PublishSubject.create<Event>()

    /**
     * The item is set before the request goes out, so a screen that opens the menu in reaction
     * already finds currentItem filled.
     */
    fun showMenu(item: ContextVideoItem) {
        currentItem.onNext(item)
        showMenuEvents.onNext(item)
    }

    fun showMenu(video: VideoItem, channel: Channel) = showMenu(ContextVideoItem(channel, video))

    /**
     * Makes this the item whose menu getMenu gives, without asking for the menu screen.
     */
    fun selectItem(video: VideoItem, channel: Channel) = currentItem.onNext(ContextVideoItem(channel, video))

    fun getShowMenu(): Observable<ContextVideoItem> = showMenuEvents.hide()

    fun getClose(): Observable<Unit> = closeEvents.hide()

    override fun subscribe(observer: Observer<in Event>) = events.subscribe(observer)

    /**
     * combineLatest emits nothing until all four sources have emitted, then rebuilds the menu
     * whenever any of them changes. The watch later list itself goes unused, but its changes make
     * actionsOf check membership again, which flips add to remove.
     */
    override fun getMenu(): Observable<Menu> = Observable.combineLatest(
        currentItem,
        sessionTypeSource.getSessionType(),
        watchLaterSource.getItems(),
        permissionsProvider.isWatchLaterEnabled().toObservable(),
        Function4 { item: ContextVideoItem, sessionType: SessionType, _: List<VideoItem>, watchLaterEnabled: Boolean ->
            Menu(item.videoItem.title, actionsOf(item, sessionType, watchLaterEnabled)
                .map { MenuItem(it, stringResources.getString(it.titleRes)) })
        })

    private fun actionsOf(item: ContextVideoItem, sessionType: SessionType, watchLaterEnabled: Boolean): List<MenuAction> {
        val video = item.videoItem
        val actions = mutableListOf<MenuAction>()
        if (video.isMovie || video.isSeries || video.isLiveEvent) {
            actions += MenuAction.INFO
        }
        actions += MenuAction.PLAY
        // With no progress, or with finished progress, there is no resume option.
        val progress = historyProgressRepository.getProgressState(video)
        if (progress != null && !progress.isFinished) {
            actions += MenuAction.RESUME
        }
        if (watchLaterEnabled) {
            // Anonymous sessions are checked first, so they get sign in even for a saved item.
            // Example: a signed-in phone user has a half-watched movie that is in watch later,
            // opened from an ordinary channel. The menu is INFO, PLAY, RESUME,
            // REMOVE_FROM_WATCH_LATER, SHARE.
            actions += when {
                sessionType == SessionType.ANONYMOUS -> MenuAction.SIGN_IN
                watchLaterSource.isInWatchLater(video.uid) -> MenuAction.REMOVE_FROM_WATCH_LATER
                else -> MenuAction.ADD_TO_WATCH_LATER
            }
        }
        // Only a Channel flagged as continue watching qualifies; a group that is not a Channel
        // adds nothing.
        if ((item.group as? Channel)?.isContinueWatching == true) {
            actions += MenuAction.REMOVE_FROM_CONTINUE_WATCHING
        }
        if (!appSettings.isTV) {
            actions += MenuAction.SHARE
        }
        return actions
    }

    override fun onMenuItemSelected(action: MenuAction) {
        // If no item was ever set, the choice is ignored and the menu stays open.
        val item = currentItem.value ?: return
        val video = item.videoItem
        // Closing first dismisses the menu before any event reaches the screen that handles it.
        close()
        when (action) {
            MenuAction.INFO -> events.onNext(Event.ShowInfo(item))
            MenuAction.PLAY -> events.onNext(Event.Play(item))
            MenuAction.RESUME -> events.onNext(Event.Resume(item))
            MenuAction.SIGN_IN -> events.onNext(Event.ShowAuth)
            MenuAction.SHARE -> events.onNext(Event.Share(item, shareUrlProvider.getShareUrl(item.group, video)))
            // The app-wide disposables hold the subscription, so it outlives the menu; errors are
            // dropped.
            MenuAction.ADD_TO_WATCH_LATER -> disposables.add(watchLaterSource.add(video).subscribe({}, {}))
            MenuAction.REMOVE_FROM_WATCH_LATER -> disposables.add(watchLaterSource.remove(video).subscribe({}, {}))
            MenuAction.REMOVE_FROM_CONTINUE_WATCHING -> removeFromContinueWatchingService.remove(video)
        }
    }

    override fun close() = closeEvents.onNext(Unit)
}
