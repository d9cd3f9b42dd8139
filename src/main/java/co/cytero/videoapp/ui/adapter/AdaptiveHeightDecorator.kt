package co.cytero.videoapp.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Grows a horizontal list to its tallest item seen so far (never below minHeight), so the shelf
 * does not jump while it scrolls.
 */
class AdaptiveHeightDecorator(private val minHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = maxOf(minHeight, view.measuredHeight + parent.paddingTop + parent.paddingBottom)
        if (height > parent.minimumHeight) {
            parent.minimumHeight = height
        }
    }
}
