/*
 * Turns the current navigation screen into an ActionBarState and publishes it to observers through
 * a BehaviorSubject. setNavigationState pushes a new screen and remembers the previous one, and
 * forceChange overrides the menu and right container visibility. Both of these, and
 * refreshAfterConfigChange, build a fresh snapshot in refreshActionBarState and emit it. Because
 * the subject replays its latest value, a new subscriber to onActionBarStateChanged receives the
 * last state at once. A forced override lives only in the snapshot it was applied to, so the next
 * navigation change drops it.
 */
package co.cytero.videoapp.ui.util

import android.content.res.Configuration
import co.cytero.core.util.DPLog
import co.cytero.extenstions.rx2.AddDisposable
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.ui.fragment.actionBar.CastButtonStatusHolder
import co.cytero.videoapp.ui.viewmodel.navigation.NavigationState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActionBarStateHelper
constructor(private val disposable: AddDisposable
            , private val castButtonStatusHolder: CastButtonStatusHolder) {
    // Starts empty, so subscribers receive nothing until the first refresh.
    private val actionBarState: BehaviorSubject<ActionBarState> = BehaviorSubject.create()
    private var navigationState: NavigationState? = null
    private var prevNavigationState: NavigationState? = null

    // Read from the application's configuration on every access rather than cached, so it follows
    // rotations.
    private val orientation: Int
        get() = CyteroApplication.getInstance().resources.configuration.orientation

    fun forceChange(menuVisibility: Boolean, rightContainerVisibility: Boolean, animated: Boolean) {
        DPLog.dtrace(0, "Set force change $menuVisibility $rightContainerVisibility, animated = $animated")
        // Recomputes the state from the current screen, then replaces only these two flags; all
        // other flags keep the screen's defaults.
        refreshActionBarState(animated, true, menuVisibility, rightContainerVisibility)
    }

    fun refreshAfterConfigChange() {
        // The animated flag is true only when the device is in landscape.
        refreshActionBarState(isLandscape())
    }

    fun isLandscape(): Boolean = Configuration.ORIENTATION_LANDSCAPE == orientation

    fun setNavigationState(navigationState: NavigationState?) {
        // The previous screen is kept only so that a LEFT_MENU screen opened from SETTINGS stays
        // in the SETTINGS state.
        prevNavigationState = this.navigationState;
        this.navigationState = navigationState
        refreshActionBarState(true)
    }

    private fun refreshActionBarState(animated: Boolean,
                                      forced: Boolean = false,
                                      menuVisibility: Boolean? = null,
                                      rightContainerVisibility: Boolean? = null) {
        // Maps the navigation screen to a bar state. Both subscription screens share SUBSCRIPTION,
        // and any screen not listed falls to OTHER.
        val state = when(navigationState) {
            null -> ActionBarState.State.INITIAL
            NavigationState.SETTINGS -> ActionBarState.State.SETTINGS
            NavigationState.DISCOVER -> ActionBarState.State.DISCOVER
            NavigationState.EPG_LANDSCAPE -> ActionBarState.State.EPG_LAND
            NavigationState.EPG_PORTRAIT -> ActionBarState.State.EPG_PORT
            NavigationState.CONTENT_MENU -> ActionBarState.State.CONTENT_MENU
            NavigationState.LIVE_EVENT_INACTIVE -> ActionBarState.State.LIVE_EVENT_INACTIVE
            NavigationState.PROFILE -> ActionBarState.State.PROFILE
            NavigationState.CONFIRM_SUBSCRIPTION, NavigationState.SUBSCRIBE_SCREEN -> ActionBarState.State.SUBSCRIPTION
            NavigationState.MANAGE_SUBSCRIPTIONS -> ActionBarState.State.MANAGE_SUBSCRIPTIONS
            NavigationState.MY_LIBRARY -> ActionBarState.State.MY_LIBRARY
            NavigationState.LIVE_SCHEDULE -> ActionBarState.State.LIVE_SCHEDULE
            NavigationState.IN_APP_URL -> ActionBarState.State.IN_APP_URL
            // Example: SETTINGS then LEFT_MENU gives SETTINGS, with the menu shown and the right
            // container hidden. Setting LEFT_MENU a second time makes the previous screen
            // LEFT_MENU, so the result becomes LEFT_MENU.
            NavigationState.LEFT_MENU -> when(prevNavigationState) {
                NavigationState.SETTINGS -> ActionBarState.State.SETTINGS
                else -> ActionBarState.State.LEFT_MENU
            }
            else -> ActionBarState.State.OTHER
        }

        val newState = ActionBarState(state).also { newState ->
            when (state) {
                ActionBarState.State.EPG_PORT -> newState.setValues(menu = true, rightContainer = false, animated = animated, settingsVisibility = true)
                ActionBarState.State.EPG_LAND -> newState.setValues(menu = false, rightContainer = false, animated = animated)
                ActionBarState.State.LIVE_EVENT_INACTIVE -> newState.setValues(menu = true, rightContainer = false, animated = animated, shareVisibility = true)
                ActionBarState.State.PROFILE -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.OTHER_SHOW_MENU_ONLY -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.OTHER_HIDE_ALL -> newState.setValues(menu = false, rightContainer = false, animated = animated)
                // Ignores the caller's animated flag, so subscription screens always switch
                // without animation.
                ActionBarState.State.SUBSCRIPTION -> newState.setValues(menu = true, rightContainer = false, animated = false)
                ActionBarState.State.MANAGE_SUBSCRIPTIONS -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.SETTINGS -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.MY_LIBRARY -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.LIVE_SCHEDULE -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.IN_APP_URL -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                ActionBarState.State.INITIAL -> newState.setValues(menu = true, rightContainer = false, animated = animated)
                // Without setValues the snapshot keeps its field defaults: menu, right container
                // and search shown, and animated false even when the caller asked for animation.
                ActionBarState.State.LEFT_MENU -> {
                    // keeps the initial values
                }
                ActionBarState.State.DISCOVER -> newState.setValues(menu = true, rightContainer = true, animated = animated, searchVisibility = true)
                else -> newState.setValues(menu = true, rightContainer = true, animated = animated)
            }

            // The override needs both visibilities to be non-null. forceChange always supplies
            // both, while the other callers pass neither.
            if (forced && menuVisibility != null && rightContainerVisibility != null) {//Force change
                newState.apply {
                    this.forced = forced
                    this.menuVisibility = menuVisibility
                    this.rightContainerVisibility = rightContainerVisibility
                }
            }
        }

        // Every refresh emits, even when the resulting state equals the last one.
        actionBarState.onNext(newState)
    }

    // The log runs once per subscriber for each emission, because doOnNext is attached to each
    // subscription chain.
    fun onActionBarStateChanged(): Observable<ActionBarState> = actionBarState.doOnNext { DPLog.d("ActionBar state changed to : $it") }
}
