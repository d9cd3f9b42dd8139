/*
 * Lays out a RecyclerView of three rows, each 10 pixels high, with a VerticalSpaceItemDecoration
 * of 7, and checks that a gap appears below each row except the last.
 */
package co.cytero.videoapp.ui.fragment.epg;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalSpaceItemDecorationTest {

    @Test
    public void gapBelowEveryRowButTheLast() {
        // The list is never attached to the activity, so measure and layout are called by hand
        // below.
        Context context = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new VerticalSpaceItemDecoration(7));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(v) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        // An exact 100 by 500 size leaves room for all three rows, so each one is laid out as a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);

        assertEquals(3, list.getChildCount());
        Rect out = new Rect();
        list.getDecoratedBoundsWithMargins(list.getChildAt(0), out);
        // Row 0: its 10 pixels of view plus a 7-pixel bottom offset give 17.
        assertEquals(17, out.height());
        list.getDecoratedBoundsWithMargins(list.getChildAt(2), out);
        // The last row gets no offset, so its bounds stay at 10.
        assertEquals(10, out.height());
        // Top of row 2 = two rows of 10 + two gaps of 7 = 34.
        assertEquals(34, list.getChildAt(2).getTop());
    }
}
