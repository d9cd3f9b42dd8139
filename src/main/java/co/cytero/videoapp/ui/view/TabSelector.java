package co.cytero.videoapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A scrollable row of tabs, one checked at a time. Each tab's id is its index, and the checked
 * change listener receives that index.
 */
public class TabSelector extends HorizontalScrollView {

    private final RadioGroup mTabs;

    public TabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new RadioGroup(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs);
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        mTabs.setOnCheckedChangeListener(listener);
    }

    /**
     * Adding a checked tab notifies the listener with its index.
     */
    public void addTab(LayoutInflater inflater, String label, int index, boolean checked) {
        RadioButton tab = new RadioButton(inflater.getContext());
        tab.setId(index);
        tab.setText(label);
        mTabs.addView(tab);
        tab.setChecked(checked);
    }

    public void clearTabs() {
        mTabs.removeAllViews();
    }

    /**
     * Scrolls the tab at index to the middle.
     */
    public void startSelectAnimation(int index) {
        smoothScrollTo(centeredScrollX(mTabs.getChildAt(index)), 0);
    }

    /**
     * Brings the tab at index back to the middle once the new configuration is laid out. With the
     * tabs hidden (fewer than two) there is none to scroll to.
     */
    public void onConfigurationChanged(int index) {
        post(() -> {
            View tab = mTabs.getChildAt(index);
            if (tab != null) {
                scrollTo(centeredScrollX(tab), 0);
            }
        });
    }

    private int centeredScrollX(View tab) {
        return tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
    }
}
