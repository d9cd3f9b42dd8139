/*
 * Exposes the captions manager's caption list and selected language as streams, and passes select
 * and turnOff straight to it. Both properties read through to the manager on each access, so the
 * view model holds no caption state of its own.
 */
package co.cytero.common.viewmodels

import androidx.lifecycle.ViewModel
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager
import io.reactivex.Observable
import javax.inject.Inject
import tv.powr.koptional.Optional
import tv.powr.videoplayer.closedCaption.ClosedCaption

/**
 * The captions of what plays and the user's choice of them, for the captions screen.
 */
class ClosedCaptionsViewModel : ViewModel() {

    @Inject
    lateinit var closedCaptionsManager: ClosedCaptionsManager

    init {
        // Must run before any property is read, because closedCaptionsManager is lateinit and
        // throws until it is set.
        CyteroApplication.getInstance().appComponent.inject(this)
    }

    val closedCaptions: Observable<List<ClosedCaption>>
        get() = closedCaptionsManager.closedCaptions

    val selectedLanguage: Observable<Optional<String>>
        get() = closedCaptionsManager.selectedLanguage

    fun select(closedCaption: ClosedCaption) = closedCaptionsManager.select(closedCaption)

    fun turnOff() = closedCaptionsManager.turnOff()
}
