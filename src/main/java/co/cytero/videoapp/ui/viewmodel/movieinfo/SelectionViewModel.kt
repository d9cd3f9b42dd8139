package co.cytero.videoapp.ui.viewmodel.movieinfo

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries a selection made in one fragment to the others of the same activity.
 */
class SelectionViewModel : ViewModel() {

    private val selected = PublishSubject.create<SelectedItem>()

    fun selectItem(item: SelectedItem) = selected.onNext(item)

    fun selectedItems(): Observable<SelectedItem> = selected
}
