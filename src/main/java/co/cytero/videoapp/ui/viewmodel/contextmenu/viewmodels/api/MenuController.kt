package co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api

import io.reactivex.Observable

/**
 * What a context menu screen shows and where its choices go.
 */
interface MenuController {

    /**
     * The menu of the item last asked for, again whenever what it offers changes.
     */
    fun getMenu(): Observable<Menu>

    fun onMenuItemSelected(action: MenuAction)

    fun close()
}
