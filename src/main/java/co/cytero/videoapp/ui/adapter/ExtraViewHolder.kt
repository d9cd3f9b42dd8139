/*
 * Holds one extra row's thumbnail, title, lock icon and more-actions button, looked up once by id
 * at construction so BaseExtraAdapter can bind them without repeated lookups.
 */
package co.cytero.videoapp.ui.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.cytero.extenstions.ViewUtils
import co.cytero.videoapp.R
import co.cytero.videoapp.ui.view.CyteroImageView

open class ExtraViewHolder(
        view: View) : RecyclerView.ViewHolder(view) {
    val image: CyteroImageView = ViewUtils.find(view, R.id.image)
    val title: TextView = ViewUtils.find(view, R.id.title)
    val lockIcon: CyteroImageView = ViewUtils.find(view, R.id.seriesLockIcon)
    val moreActions: ImageButton = ViewUtils.find(view, R.id.more_actions)
}
