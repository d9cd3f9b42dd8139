/*
 * Holds one snapshot of which action bar controls should show, keyed by a screen state. The
 * visibility flags are mutable and are filled in after construction, through setValues or by
 * direct assignment. Only state is in the primary constructor, so the generated equals, hashCode
 * and toString consider the state alone: two snapshots with the same state but different flags
 * compare equal.
 */
package co.cytero.videoapp.ui.util

data class ActionBarState(val state: State) {

    enum class State {
        LEFT_MENU,
        CONTENT_MENU,
        EPG_PORT,
        EPG_LAND,
        LIVE_EVENT_INACTIVE,
        PROFILE,
        OTHER_SHOW_MENU_ONLY,
        OTHER_HIDE_ALL,
        OTHER,
        SUBSCRIPTION,
        SETTINGS,
        MANAGE_SUBSCRIPTIONS,
        DISCOVER,
        MY_LIBRARY,
        LIVE_SCHEDULE,
        IN_APP_URL,
        INITIAL
    }

    var isCastVisible: Boolean = false
    var menuVisibility: Boolean = true
    var rightContainerVisibility: Boolean = true
    var animated: Boolean = false
    var forced: Boolean = false
    var searchVisibility: Boolean = true
    var shareVisibility: Boolean = false
    var infoVisibility: Boolean = false
    var shareVideoVisibility: Boolean = false
    var settingsVisibility: Boolean = false

    /**
     * Overwrites every flag except forced. searchVisibility defaults to false here although the
     * field starts true, so any call that omits it hides search.
     */
    fun setValues(menu: Boolean = true,
                  rightContainer: Boolean = true,
                  animated: Boolean = false,
                  searchVisibility: Boolean = false,
                  shareVisibility: Boolean = false,
                  infoVisibility: Boolean = false,
                  shareVideoVisibility: Boolean = false,
                  settingsVisibility: Boolean = false,
                  isCastVisible: Boolean = false) {
        this.menuVisibility = menu
        this.rightContainerVisibility = rightContainer
        this.animated = animated
        this.searchVisibility = searchVisibility
        this.shareVisibility = shareVisibility
        this.infoVisibility = infoVisibility
        this.shareVideoVisibility = shareVideoVisibility
        this.settingsVisibility = settingsVisibility
        this.isCastVisible = isCastVisible
    }
}
