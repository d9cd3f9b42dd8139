package co.cytero.videoapp.ui.viewmodel.navigation

/**
 * The screen the phone main screen shows; the action bar is set up from it.
 */
enum class NavigationState {
    LEFT_MENU,
    CONTENT_MENU,
    DISCOVER,
    DIRECTORY,
    EPG_PORTRAIT,
    EPG_LANDSCAPE,
    CHANNEL_DETAILS,
    MOVIE_INFO,
    LIVE_EVENT_INACTIVE,
    PROFILE,
    SETTINGS,
    SUBSCRIBE_SCREEN,
    CONFIRM_SUBSCRIPTION,
    MANAGE_SUBSCRIPTIONS,
    MY_LIBRARY,
    LIVE_SCHEDULE,
    IN_APP_URL
}
