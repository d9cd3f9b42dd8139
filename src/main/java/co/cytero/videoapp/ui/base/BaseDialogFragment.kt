/*
 * Base dialog fragment that tracks whether it is on screen and reports screen changes to
 * analytics. Each lifecycle or visibility callback calls refreshVisibility, which combines the
 * user-visible hint, resumed state, container visibility and hidden state. It calls
 * onVisibilityChanged only when that combined value flips. Subclasses call setScreenSelection to
 * log a screen once, and going invisible clears the remembered screen so the same screen is logged
 * again on return. Disposables registered through disposeOnDetach are disposed together in
 * onDetach.
 */
package co.cytero.videoapp.ui.base

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import co.cytero.core.analytics.AnalyticsHelper
import co.cytero.core.analytics.core.Screen

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDialogFragment : DialogFragment() {

    private var mCompositeDisposable: CompositeDisposable? = null
    private var prevScreen: Screen? = null
    private var prevVisibility: Boolean = false
    private var containerVisibility = true//default value is true.
        set(value) {
            field = value
            refreshVisibility()
        }

    /**
     * A new container is made when none exists or the last one was disposed, so registrations
     * after a detach are still collected.
     */
    fun disposeOnDetach(disposable: Disposable) {
        if (null == mCompositeDisposable || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    override fun onDetach() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable!!.dispose()
        }

        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Re-read the container's visibility on each resume; a dialog without a container view
        // counts as visible. Assigning it already re-checks visibility.
        containerVisibility = ((view?.parent as? ViewGroup)?.visibility ?: View.VISIBLE) == View.VISIBLE
        refreshVisibility()
    }

    override fun onPause() {
        super.onPause()
        refreshVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshVisibility()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        refreshVisibility()
    }

    private fun refreshVisibility() {
        val visibility = isScreenVisible()
        if (prevVisibility != visibility) {
            onVisibilityChanged(visibility)
            prevVisibility = visibility
        }
    }

    protected open fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            prevScreen = null
        }
    }

    private fun isScreenVisible(): Boolean {
        return userVisibleHint &&
                isResumed &&
                containerVisibility &&
                !isHidden
    }

    fun setScreenSelection(screen: Screen) {
        // Repeated calls with the same screen while visible send only one analytics event.
        if (prevScreen != screen) {
            AnalyticsHelper.goingToScreen(screen)
            prevScreen = screen
        }
    }
}
