/*
 * Adds vertical gaps between RecyclerView items through overridable hooks. By default there is a
 * gap below every item except the last and none above the first. Subclasses decide on a top gap
 * for the first getColumnsCount() items, a bottom gap per position, and a gap after the last item.
 */
package co.cytero.videoapp.ui.fragment.epg;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.mVerticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null)
            return;
        int position = parent.getChildAdapterPosition(view);
        int lastPosition = parent.getAdapter().getItemCount()-1;

        // In a grid, positions below getColumnsCount() make up the first row, so each of them gets
        // the top gap.
        if(isNeedFirstDivider() && position < getColumnsCount()) {
            outRect.top = mVerticalSpaceHeight;
        }

        //Если элемент не последний и для него нужен дивайдер (isNeedOther())
        if (position != lastPosition && isNeedOther(position)) {
            outRect.bottom = mVerticalSpaceHeight;
        } else if (position == lastPosition && isNeedLastDivider()) {// Если это последний элемент то добавлем для него дивайдер если надо
            outRect.bottom = mVerticalSpaceHeight;
        }
    }

    protected boolean isNeedOther(int position){
        return isNeedOther();
    }

    protected int getColumnsCount(){
        return 1;
    }

    protected boolean isNeedFirstDivider(){
        return false;
    }

    protected boolean isNeedLastDivider(){
        return false;
    }

    protected boolean isNeedOther(){
        return true;
    }
}
