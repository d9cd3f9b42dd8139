/*
 * Item decoration that puts even gaps between list items. The first item gets the gap on its
 * leading side and every item gets it on its trailing side, so n items get n+1 gaps. Any layout
 * manager that is not a LinearLayoutManager is treated as vertical.
 */
package co.cytero.videoapp.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space before the first item and after every item, along the list's orientation.
 */
open class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so such a
        // view never counts as first.
        val first = parent.getChildAdapterPosition(view) == 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = if (first) space else 0
            outRect.right = space
        } else {
            outRect.top = if (first) space else 0
            outRect.bottom = space
        }
    }
}

/**
 * A function named like a class that returns the same decoration as the constructor.
 */
fun FixedSpacesItemDecoration(space: Int): SpacesItemDecoration = SpacesItemDecoration(space)
