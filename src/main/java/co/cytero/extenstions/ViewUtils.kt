/*
 * Static view helpers for lookup, visibility, the keyboard, touch area growth and animated
 * ViewPager2 page changes. The fake-drag pair shares one map from pager to running animator, so
 * starting a drag cancels and ends any drag already running on that pager.
 */
package co.cytero.extenstions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap

object ViewUtils {

    /**
     * Weak keys, so an entry does not keep a discarded pager alive.
     */
    private val fakeDrags = WeakHashMap<ViewPager2, Animator>()

    @JvmStatic
    fun <T : View> find(view: View, id: Int): T = view.findViewById<T>(id)!!

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        view.post { inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Grows the part of parent that sends touches to child by the given pixels on each side, once
     * parent is laid out.
     */
    @JvmStatic
    fun setTouchArea(parent: View, child: View, left: Int, top: Int, right: Int, bottom: Int) {
        parent.post {
            val area = Rect()
            child.getDrawingRect(area)
            (parent as ViewGroup).offsetDescendantRectToMyCoords(child, area)
            area.left -= left
            area.top -= top
            area.right += right
            area.bottom += bottom
            parent.touchDelegate = TouchDelegate(area, child)
        }
    }

    /**
     * Moves the pager to item with a fake drag lasting duration ms, so the pager's page callbacks
     * see a scroll as from a swipe.
     */
    @JvmStatic
    fun fakeDragToItem(viewPager: ViewPager2, item: Int, duration: Long) {
        // Cancelling fires onAnimationEnd, which ends the earlier fake drag before a new one
        // begins.
        stopFakeDragToItem(viewPager)
        // From item 1 to item 3 on a 1080 px pager this is 2160; moving back gives a negative
        // value.
        val distance = (item - viewPager.currentItem) * viewPager.width
        if (distance == 0 || !viewPager.beginFakeDrag()) {
            return
        }
        var dragged = 0
        val animator = ValueAnimator.ofInt(0, distance).setDuration(duration)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // Feeds only the change since the last frame, negated so a positive distance drags
            // leftward; values 500 then 1200 drag by -500 then -700.
            viewPager.fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fakeDrags.remove(viewPager)
                viewPager.endFakeDrag()
            }
        })
        fakeDrags[viewPager] = animator
        animator.start()
    }

    @JvmStatic
    fun stopFakeDragToItem(viewPager: ViewPager2) {
        fakeDrags.remove(viewPager)?.cancel()
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
