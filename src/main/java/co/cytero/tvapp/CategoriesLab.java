/*
 * Builds the app's main category list. loadData() fetches the consumer, applies its ads config and
 * turns its left menu items into categories. Each enabled category then becomes a Content: either
 * a local placeholder, or remote content whose channels are loaded one by one. The resulting list
 * is stored on the single shared instance and read back through getCategoryContents() and
 * getCategoryContentById(). Those readers see an empty list until loadData() has emitted, so it
 * must be subscribed first.
 */
package co.cytero.tvapp;

import android.text.TextUtils;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.CategoryContent;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Consumer;
import co.cytero.core.api.model.Content;
import co.cytero.core.api.model.EpgCategoryContent;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.LiveScheduleCategoryContent;
import co.cytero.core.api.model.MyLibraryCategoryContent;
import co.cytero.core.api.model.SettingsCategoryContent;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ads.IAdsManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Singleton helper to work with Main categories data.
 * - load them from remote service (storing them in memory inside instance)
 * - then, support methods for convenient access to those categories.
 */
public class CategoriesLab {

    private static final String TAG = "CategoriesLab";

    /**
     * Volatile so the unsynchronized first null check in get() sees a fully constructed instance
     * published by another thread.
     */
    private static volatile CategoriesLab sCategoriesLab = null;

    @Inject
    public IDataRepository mDataRepository;
    @Inject
    public IAdsManager mAdsManager;

    /**
     * Starts empty and is replaced as a whole, not modified, each time loadData() emits; a list
     * already returned by getCategoryContents() is not updated by a reload.
     */
    private List<Content> mCategoryContents;

    private CategoriesLab() {
        mCategoryContents = new ArrayList<>();

        // Field injection fills mDataRepository and mAdsManager, which every loading method below
        // depends on, so the instance is published only after it.
        CyteroApplication.getInstance().getAppComponent().inject(this);
        sCategoriesLab = this;
    }

    public static CategoriesLab get() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads that both saw null from building two instances.
        if (sCategoriesLab == null) {
            synchronized (CategoriesLab.class) {
                if (sCategoriesLab == null) {
                    sCategoriesLab = new CategoriesLab();
                }
            }
        }
        return sCategoriesLab;
    }

    public List<Content> getCategoryContents() {
        return mCategoryContents;
    }

    // Loads contents of all enabled categories and keeps them in memory.
    public Observable<List<Content>> loadData() {
        // concatMapEager subscribes to every category's content at once but emits results in
        // category order. Categories whose remote content is empty emit nothing, so the list can
        // be shorter than the number of enabled categories. An error in any step fails the whole
        // load and leaves the stored list unchanged.
        return receiveCategories()
                .flatMapObservable(Observable::fromIterable)
                .filter(Category::isEnabled)
                .concatMapEager(this::getCategoryContent)
                .toList()
                .toObservable()
                .doOnNext(mCategoryContents -> this.mCategoryContents = mCategoryContents);
    }

    private Observable<Content> getCategoryContent(Category category) {
        // Library, settings and live need no remote call. Epg also needs a non-empty label and id;
        // otherwise it falls through to the remote fetch below.
        if ("library".equals(category.getTemplate())) {
            return Observable.just(new MyLibraryCategoryContent(category.getId(), category.getLabel()));
        } else if ("settings".equals(category.getTemplate())) {
            return Observable.just(new SettingsCategoryContent(category.getId(), category.getLabel()));
        } else if ("live".equals(category.getTemplate())) {
            return Observable.just(new LiveScheduleCategoryContent(category.getId(), category.getLabel()));
        } else if ("epg".equals(category.getTemplate()) && !TextUtils.isEmpty(category.getLabel()) && !TextUtils.isEmpty(category.getId())) {
            return Observable.just(new EpgCategoryContent(category.getId(), category.getLabel()));
        } else {
            // The fetched content is tagged with the category's id and label so
            // getCategoryContentById() can find it later; empty content is filtered out before
            // fillChannels runs.
            return mDataRepository.getCategoryContent(category.getId())
                    .toObservable()
                    .filter(content -> !content.isEmpty())
                    .map(content -> {
                        content.setCategoryId(category.getId());
                        content.setTitle(category.getLabel());
                        return content;
                    }).flatMap(this::fillChannels);
        }
    }

    /**
     * Gets the consumer, applies its ads config and extracts the supported categories.
     */
    private Single<ArrayList<Category>> receiveCategories() {
        return mDataRepository.getConsumer()
                .map(consumer -> {
                    // Runs on every loadData(), so the ads manager gets the consumer's config
                    // before any category content is requested.
                    mAdsManager.setBaseConfig(consumer.getAdsConfig());
                    return extractCategories(consumer);
                });
    }

    private Observable<CategoryContent> fillChannels(CategoryContent categoryContent) {
        // Dynamic channels are swapped for Channel.getDynamicChannel(type) before loading.
        // concatMapEager loads all channels together but keeps their order. The category's
        // channels are then replaced with the resulting list, which is empty if the array was
        // empty.
        return Observable.fromArray(categoryContent.getChannels())
                .map(channel -> {
                    if (channel.isDynamic()) {
                        return Channel.getDynamicChannel(channel.type);
                    }
                    return channel;
                })
                .concatMapEager(this::fillChannel)
                .toList()
                .map(channels -> {
                    categoryContent.setChannels(channels);
                    return categoryContent;
                }).toObservable();
    }

    private ArrayList<Category> extractCategories(Consumer consumer) {
        ArrayList<Category> categories = new ArrayList<>();
        for (LeftMenuItem leftMenuItem : consumer.getLeftMenuItems()) {
            // Library and settings items become categories directly. For other items only discover,
            // epg and live tabs are kept, compared case-insensitively.
            if (leftMenuItem.getType().equalsIgnoreCase("library") || leftMenuItem.getType().equalsIgnoreCase("settings")) {
                categories.add(new Category(leftMenuItem.isEnabled(), leftMenuItem.getId(), leftMenuItem.getLabel(), leftMenuItem.getOrder(), leftMenuItem.getType()));
            } else if (leftMenuItem.getTabs() != null) {
                // Tabs of any other template are dropped here, and an item that is neither library
                // nor settings and has no tabs contributes no category.
                for (Category category : leftMenuItem.getTabs()) {
                    if ("discover".equalsIgnoreCase(category.getTemplate()) || "epg".equalsIgnoreCase(category.getTemplate()) || "live".equalsIgnoreCase(category.getTemplate())) {
                        categories.add(category);
                    }
                }
            }
        }

        return categories;
    }

    public Observable<Channel> fillChannel(Channel channel) {
        // take(1) completes after the repository's first emission; the emitted list is discarded
        // and the same channel object is passed on, so fillChannels gets one result per channel.
        return mDataRepository.onChannelItemsLoaded(channel).take(1).map(list -> channel);
    }

    /**
     * Linear search returning the first CategoryContent with this category id, or null when none
     * matches, including before loadData() has emitted; id must not be null.
     */
    public CategoryContent getCategoryContentById(String id) {
        CategoryContent categoryContent = null;
        for (Content content : mCategoryContents) {
            if (content instanceof CategoryContent && id.equals(content.getCategoryId())) {
                categoryContent = (CategoryContent) content;
                break;
            }
        }

        return categoryContent;
    }
}
