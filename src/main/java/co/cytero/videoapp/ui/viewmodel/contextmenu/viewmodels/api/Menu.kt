/*
 * Value types a context menu screen renders: a title and an ordered list of items, each pairing an
 * action with its resolved title. Each action carries the string resource that MenuRouter turns
 * into that title.
 */
package co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api

import androidx.annotation.StringRes

import co.cytero.videoapp.R

class Menu(val title: String, val items: List<MenuItem>)

class MenuItem(val action: MenuAction, val title: String)

enum class MenuAction(@StringRes val titleRes: Int) {
    INFO(R.string.context_menu_info),
    PLAY(R.string.context_menu_play),
    RESUME(R.string.context_menu_resume),
    ADD_TO_WATCH_LATER(R.string.add_to_watch_later),
    REMOVE_FROM_WATCH_LATER(R.string.remove_from_watch_later),
    REMOVE_FROM_CONTINUE_WATCHING(R.string.context_menu_remove_from_continue_watching),
    SHARE(R.string.context_menu_share),
    SIGN_IN(R.string.context_menu_sign_in)
}
