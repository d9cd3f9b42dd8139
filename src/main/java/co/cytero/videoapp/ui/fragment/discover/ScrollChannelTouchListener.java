/*
 * Turns press-and-hold on a shelf arrow button into continuous horizontal scrolling of the shelf's
 * list. A press starts a runnable that scrolls by the fixed step and re-posts itself. Release or
 * cancel removes it and clears the button's pressed look. Returning true on the down event keeps
 * the following events coming to this listener.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import co.cytero.core.util.DPLog;

public class ScrollChannelTouchListener implements View.OnTouchListener {

    private final Handler mHandler = new Handler();

    private final int mScrollStep;

    private final ShelfViewHolder mHolder;

    private final Runnable mScrollRunnable;

    ScrollChannelTouchListener(ShelfViewHolder holder, int scrollStep) {
        mHolder = holder;
        mScrollStep = scrollStep;

        //noinspection Convert2Lambda
        mScrollRunnable = new Runnable() {
            @Override
            public void run() {
                mHolder.videos.scrollBy(mScrollStep, 0);
                // 1000 / 60 is integer division, so a tick comes every 16 ms. With a step of 20 px
                // that is about 1250 px per second.
                mHandler.postDelayed(this, 1000 / 60);
            }
        };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }

        // The sign of the step picks which arrow shows the pressed state: a negative step means
        // the left arrow.
        final ImageView scrollButton = mScrollStep < 0 ? mHolder.leftScroll : mHolder.rightScroll;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DPLog.i("DOWN event, start fling");

                scrollButton.setPressed(true);
                mHandler.post(mScrollRunnable);

                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                DPLog.i("UP event, end fling");

                scrollButton.setPressed(false);
                mHandler.removeCallbacks(mScrollRunnable);

                return true;
            default:
                break;
        }

        return false;
    }

}
