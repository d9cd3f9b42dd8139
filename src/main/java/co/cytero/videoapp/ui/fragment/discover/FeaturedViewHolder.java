/*
 * Holds the views of the featured carousel and runs its timed auto-advance.
 * startFeaturedAutoScroll posts a main-thread runnable that waits five seconds, animates the pager
 * one page forward over 500 ms and then re-posts itself. cancelFeaturedAutoScroll removes the
 * pending post and halts any drag animation still in progress. The handler and runnable belong to
 * each holder, so a holder drives only its own pager.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.cytero.extenstions.ViewUtils;
import co.cytero.videoapp.R;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

public class FeaturedViewHolder extends RecyclerView.ViewHolder {

    final View container;

    final ViewPager2 viewPager;

    final TabLayout pageIndicator;

    private static final long FEATURE_SCROLL_DURATION = 500L;

    private final long FEATURED_AUTO_SCROLL_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFeaturedAutoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            final RecyclerView.Adapter adapter = viewPager.getAdapter();

            if (adapter != null) {
                final int pageCount = adapter.getItemCount();

                if (pageCount > 1) {
                    // This wraps to the first page after the last: with 3 pages and current item
                    // 2, (2 + 1) % 3 gives 0.
                    final int nextPageIndex = (viewPager.getCurrentItem() + 1) % pageCount;

                    ViewUtils.fakeDragToItem(viewPager, nextPageIndex, FEATURE_SCROLL_DURATION);

                    // The runnable re-posts only inside the page-count check, so the chain ends by
                    // itself when the adapter is gone or has at most one page.
                    mHandler.postDelayed(this, FEATURED_AUTO_SCROLL_INTERVAL);
                }
            }
        }
    };

    FeaturedViewHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.featured_container);
        viewPager = itemView.findViewById(R.id.featured_videos);
        pageIndicator = itemView.findViewById(R.id.featured_count);
    }

    void startFeaturedAutoScroll() {
        // A chain already running is dropped first, so a rebind never doubles the scroll rate.
        mHandler.removeCallbacks(mFeaturedAutoScrollRunnable);
        mHandler.postDelayed(mFeaturedAutoScrollRunnable, FEATURED_AUTO_SCROLL_INTERVAL);
    }

    void cancelFeaturedAutoScroll() {
        mHandler.removeCallbacks(mFeaturedAutoScrollRunnable);

        ViewUtils.stopFakeDragToItem(viewPager);
    }

}
