package co.cytero.videoapp.playback.closedcaptions

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import tv.powr.koptional.None
import tv.powr.koptional.Optional
import tv.powr.koptional.Some
import tv.powr.videoplayer.closedCaption.ClosedCaption

/**
 * The captions of what is playing and the caption language the user chose (None: off), shared by the
 * player and the captions screen.
 */
class ClosedCaptionsManager {
    private val closedCaptionsSubject = BehaviorSubject.createDefault(emptyList<ClosedCaption>())
    private val selectedLanguageSubject = BehaviorSubject.createDefault<Optional<String>>(None)

    val closedCaptions: Observable<List<ClosedCaption>> = closedCaptionsSubject
    val selectedLanguage: Observable<Optional<String>> = selectedLanguageSubject

    fun setClosedCaptions(closedCaptions: List<ClosedCaption>) = closedCaptionsSubject.onNext(closedCaptions)

    fun select(closedCaption: ClosedCaption) = selectedLanguageSubject.onNext(Some(closedCaption.language))

    fun turnOff() = selectedLanguageSubject.onNext(None)
}
