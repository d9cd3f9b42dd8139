/*
 * Base fragment with the same visibility tracking and analytics screen logging as
 * BaseDialogFragment, plus loading-progress helpers and an orientation check. Lifecycle and
 * visibility callbacks feed refreshVisibility, which calls onVisibilityChanged only when the
 * combined visible state changes. A change to invisible clears the last logged screen. Disposables
 * added through disposeOnDetach are disposed in onDestroyView rather than onDetach, so
 * subscriptions end with the view.
 */
package co.cytero.videoapp.ui.base

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.cytero.core.analytics.AnalyticsHelper
import co.cytero.core.analytics.core.Screen
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.util.AnimUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment {

    private var mCompositeDisposable: CompositeDisposable? = null
    private var prevScreen: Screen? = null
    private var prevVisibility: Boolean = false
    private var resumed: Boolean = false
    /**
     * Public so owners can set it when the container is shown or hidden, and the setter re-checks
     * visibility at once.
     */
    var containerVisibility = true//default value is true.
        set(value) {
            field = value
            refreshVisibility()
        }

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * After onDestroyView the container is disposed, so the next call here creates a fresh one for
     * the new view.
     */
    fun disposeOnDetach(disposable: Disposable) {
        if (null == mCompositeDisposable || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    override fun onDestroyView() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable!!.dispose()
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val parent = view?.parent
        val parentView = if (parent is ViewGroup) parent else null
        // Unlike BaseDialogFragment, a fragment whose view has no ViewGroup parent counts as not
        // visible.
        containerVisibility = parentView != null && parentView.visibility == View.VISIBLE
        refreshVisibility()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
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

    fun isScreenVisible(): Boolean {
        return userVisibleHint &&
                isResumed &&
                containerVisibility &&
                !isHidden
    }

    fun setScreenSelection(screen: Screen) {
        if (prevScreen != screen) {
            AnalyticsHelper.goingToScreen(screen)
            prevScreen = screen
        }
    }

    /**
     * Reads the orientation from the application's resources rather than the fragment's own
     * context.
     */
    protected open fun isLandscape() =
        Configuration.ORIENTATION_LANDSCAPE == CyteroApplication.getInstance().getResources().getConfiguration().orientation

    //show loading progress
    open fun showLoadingProgress() {
        // Both progress helpers do nothing when the fragment is not added, or when a subclass
        // supplies no view through getLoadingProgressView, which returns null by default.
        if (isAdded) {
            val loading: View? = getLoadingProgressView()
            loading?.let {
                AnimUtil.showWithFade(it)
            }
        }
    }

    //hide loading progress
    open fun hideLoadingProgress() {
        if (isAdded) {
            val loading: View? = getLoadingProgressView()
            loading?.let {
                AnimUtil.hideWithFade(it)
            }
        }
    }

    //get loading progress view
    protected open fun getLoadingProgressView(): View? = null
}
