package co.cytero.videoapp.ui.fragment.discover;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.CategoryContent;
import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.videoapp.CyteroApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * State of the discover screen that outlives its views: the categories (tabs), the selected one and
 * the content loaded for each. Channel items come from the cache.
 */
public class DiscoverModel {

    @Inject
    public ICacheRepository mCacheRepository;

    private final ArrayList<Category> mCategories = new ArrayList<>();
    private final HashMap<String, CategoryContent> mCategoryContents = new HashMap<>();
    private int mSelectedCategoryIndex = -1;

    public DiscoverModel() {
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    public void setCategories(List<Category> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
    }

    public boolean hasCategories() {
        return !mCategories.isEmpty();
    }

    public int getCategoriesCount() {
        return mCategories.size();
    }

    public Category getCategory(int index) {
        return mCategories.get(index);
    }

    public String getCategoryId(int index) {
        return mCategories.get(index).getId();
    }

    public int getSelectedCategoryIndex() {
        return mSelectedCategoryIndex;
    }

    public void setSelectedCategoryIndex(int index) {
        mSelectedCategoryIndex = index;
    }

    /**
     * Null while no tab is selected.
     */
    public Category getSelectedCategory() {
        return mSelectedCategoryIndex >= 0 && mSelectedCategoryIndex < mCategories.size() ? mCategories.get(mSelectedCategoryIndex) : null;
    }

    public boolean hasCategoryContent(String categoryId) {
        return mCategoryContents.containsKey(categoryId);
    }

    public CategoryContent getCategoryContent(String categoryId) {
        return mCategoryContents.get(categoryId);
    }

    public void saveCategoryContent(String categoryId, CategoryContent content) {
        mCategoryContents.put(categoryId, content);
    }

    public ArrayList<VideoItem> getVideos(Channel channel) {
        return mCacheRepository.getChannelsItems(channel.getCode());
    }

    /**
     * The first shelf of the selected category whose loaded items hold the video (matched by uid),
     * with its index there; when none does, the first shelf and -1.
     */
    public Pair<Channel, Integer> getChannelWithVideoIndex(VideoItem video) {
        Channel first = null;
        for (Channel channel : getSelectedChannels()) {
            if (first == null) {
                first = channel;
            }
            ArrayList<VideoItem> videos = getVideos(channel);
            if (videos != null) {
                for (int i = 0; i < videos.size(); i++) {
                    if (videos.get(i).getUid().equals(video.getUid())) {
                        return new Pair<>(channel, i);
                    }
                }
            }
        }
        return new Pair<>(first, -1);
    }

    public Channel getChannel(VideoItem video) {
        return getChannelWithVideoIndex(video).getFirst();
    }

    /**
     * The shelves as the discover screen shows them: dynamic channels stand for the app's own.
     */
    private List<Channel> getSelectedChannels() {
        List<Channel> channels = new ArrayList<>();
        Category category = getSelectedCategory();
        CategoryContent content = category != null ? mCategoryContents.get(category.getId()) : null;
        if (content != null && content.getChannels() != null) {
            for (Channel channel : content.getChannels()) {
                channels.add(channel.isDynamic() ? Channel.getDynamicChannel(channel.type) : channel);
            }
        }
        return channels;
    }
}
