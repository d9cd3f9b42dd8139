/*
 * attach() takes the pager's adapter, builds one tab per item through the strategy and registers
 * three listeners. Pager scrolls move the tab indicator, a selected page selects its tab, and a
 * selected tab moves the pager unless the pager is fake dragging or already on that page. An
 * adapter onChanged rebuilds all tabs. attach() must come after the pager has an adapter, and
 * detach() must come after attach(), since detach() reads the saved adapter.
 */
package tv.powr.featured;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout in step with a ViewPager2, one tab per page, like material's TabLayoutMediator,
 * but never asks the pager to change page while it is fake dragging (ViewPager2 refuses that).
 */
public final class TabLayoutWithFakeDragMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    /**
     * Set by attach() and cleared by detach(); populateTabs reads it.
     */
    private RecyclerView.Adapter<?> adapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // false leaves the selected tab's text state alone while the indicator follows the
            // drag.
            tabLayout.setScrollPosition(position, positionOffset, false);
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            // The position check skips the select when the tab is already selected, so no extra
            // tab callback fires.
            if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                tab.select();
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Also skips when the pager is already on that page, which is the case after
            // onPageSelected or populateTabs selected the tab.
            if (!viewPager.isFakeDragging() && viewPager.getCurrentItem() != tab.getPosition()) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Only onChanged rebuilds; item-range notifications such as inserts leave the tabs as they
     * are.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };

    public TabLayoutWithFakeDragMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void attach() {
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutWithFakeDragMediator attached before ViewPager2 has an adapter");
        }
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager.registerOnPageChangeCallback(pageCallback);
        tabLayout.addOnTabSelectedListener(tabListener);
        populateTabs();
    }

    public void detach() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabLayout.removeAllTabs();
        adapter = null;
    }

    /**
     * Example: with three items and the pager on 1, tabs 0 to 2 are added unselected, then tab 1
     * is selected, and the tab listener finds the pager already on 1.
     */
    private void populateTabs() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        // This is null when no tab exists at that position, as with an empty adapter, and then
        // nothing is selected.
        TabLayout.Tab current = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            current.select();
        }
    }
}
