/*
 * Binds the featured carousel row: a ViewPager2 of FeaturedVideoItem pages with a tab indicator.
 * While bound, auto-scroll runs only when the screen's autoScroll flag is true, touch exploration
 * is off and the user is not dragging or settling the pager, and each change in that combined
 * state starts or cancels it. bind clears the previous subscriptions and tab mediator before
 * making new ones, and unbind detaches the mediator and stops scrolling, so calls must pair up.
 */
package co.cytero.videoapp.ui.fragment.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.cytero.core.api.model.FeaturedVideoItem;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import tv.powr.featured.TabLayoutWithFakeDragMediator;

public class FeaturedBinder extends VideoGroupBinder {
    final FeaturedVideoItem[] videos;
    private final Observable<Boolean> autoScroll;
    private final TouchExplorationStateProvider touchExplorationStateProvider;
    private TabLayoutWithFakeDragMediator tabsMediator;

    FeaturedBinder(FeaturedVideoItem[] videos, TouchExplorationStateProvider touchExplorationStateProvider, Observable<Boolean> autoScroll){
        super(TYPE_FEATURED);
        this.videos = videos;
        this.autoScroll = autoScroll;
        this.touchExplorationStateProvider = touchExplorationStateProvider;
    }

    @Override
    void bind(RecyclerView.ViewHolder holder, InnerDiscoveryCallbacks callbacks) {
        FeaturedViewHolder featuredHolder = (FeaturedViewHolder) holder;
        disposables.clear();
        // With no videos the row is hidden instead of showing an empty pager.
        if (videos == null || videos.length == 0) {
            featuredHolder.container.setVisibility(View.GONE);
        } else {
            // Fake drags are excluded so the carousel's own scrolling is not taken for the user's;
            // startWith(false) lets combineLatest emit before any scroll event.
            Observable<Boolean> animating = getScrollStateObservable(featuredHolder.viewPager)
                    .map(state -> !featuredHolder.viewPager.isFakeDragging()
                            && (state == ViewPager2.SCROLL_STATE_DRAGGING
                            || state == ViewPager2.SCROLL_STATE_SETTLING)).startWith(false);
            // combineLatest waits for a first value from each source, and distinctUntilChanged
            // skips repeated equal states. Example: resumed, no touch exploration, idle gives true
            // and starts scrolling; a drag then gives false and cancels it.
            disposables.add(Observable.combineLatest(
                    autoScroll, touchExplorationStateProvider.isEnabled(), animating,
                            (visible, touchExploring, animation)
                                    -> visible && !touchExploring && !animation)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(active -> {
                        if (active) featuredHolder.startFeaturedAutoScroll();
                        else featuredHolder.cancelFeaturedAutoScroll();
                    }));
            featuredHolder.container.setVisibility(View.VISIBLE);
            featuredHolder.viewPager.setAdapter(
                    new FeaturedPagerAdapter(videos, featuredHolder.itemView.getContext(), callbacks)
            );
            // The old mediator is detached before a new one attaches to the same pager, so a
            // rebind leaves only one on it.
            detachTabsMediator();
            tabsMediator = new TabLayoutWithFakeDragMediator(
                    featuredHolder.pageIndicator, featuredHolder.viewPager, getAccessibleTabStrategy());
            tabsMediator.attach();
        }
    }

    private Observable<Integer> getScrollStateObservable(ViewPager2 viewPager) {
        // Registers one page-change callback per subscription and unregisters it when that
        // subscription is disposed.
        return Observable.create(emitter -> {
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    emitter.onNext(state);
                }
            };
            emitter.setCancellable(() -> viewPager.unregisterOnPageChangeCallback(callback));
            viewPager.registerOnPageChangeCallback(callback);
        });
    }

    private TabLayoutWithFakeDragMediator.TabConfigurationStrategy getAccessibleTabStrategy() {
        return (tab, position) -> {
            // The position indexes videos directly, so the mediator's tabs must match the pager
            // pages built from the same array.
            VideoItem video = videos[position];
            tab.setContentDescription(tab.view.getResources()
                    .getString(R.string.hint_featured_videos_tab, video.getTitle()));
        };
    }

    private void detachTabsMediator() {
        if (tabsMediator == null) return;
        tabsMediator.detach();
        tabsMediator = null;
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {
        super.unbind(holder);
        FeaturedViewHolder featuredHolder = (FeaturedViewHolder) holder;
        detachTabsMediator();
        featuredHolder.cancelFeaturedAutoScroll();
    }
}
