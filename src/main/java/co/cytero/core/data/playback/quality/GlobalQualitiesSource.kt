package co.cytero.core.data.playback.quality

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import tv.powr.koptional.None
import tv.powr.koptional.Optional
import tv.powr.koptional.Some
import tv.powr.videoplayer.quality.Quality

/**
 * The qualities of what is playing and the one the user picked (None: chosen by the player), shared
 * by the player and the quality dialog.
 */
class GlobalQualitiesSource {
    private val qualitiesSubject = BehaviorSubject.createDefault(emptyList<Quality>())
    private val selectedSubject = BehaviorSubject.createDefault<Optional<Quality>>(None)

    val qualities: Observable<List<Quality>> = qualitiesSubject
    val selectedQuality: Observable<Optional<Quality>> = selectedSubject

    fun setQualities(qualities: List<Quality>) = qualitiesSubject.onNext(qualities)

    fun select(quality: Quality) = selectedSubject.onNext(Some(quality))

    fun clearSelection() = selectedSubject.onNext(None)
}
