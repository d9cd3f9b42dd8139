/*
 * Describes one menu entry: a fixed id, order, label and enabled flag, a changeable type, optional
 * channel ids read from a JSON array, and tabs held in a SortedArrayList that uses
 * CategoryComparator. Tabs arrive through addTab, the two copyTabs methods or replaceTabs.
 */
package co.cytero.core.api.model;

import co.cytero.core.api.model.util.CategoryComparator;
import co.cytero.core.util.SortedArrayList;

import com.google.gson.JsonArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeftMenuItem implements Serializable {

    public static final String TYPE_EPG = "epg";
    public static final String TYPE_LIBRARY = "library";
    public static final String TYPE_LIVE_SCHEDULE = "live";
    public static final String TYPE_SUBSCRIBE = "subscribe";
    public static final String TYPE_SETTINGS = "settings";
    public static final String TYPE_CHANNEL = "channel";
    public static final String TYPE_DISCOVER = "discover";
    public static final String TYPE_DIRECTORY = "directory";

    private final boolean isEnabled;
    private final int mOrder;
    private final String mId;
    private final String mLabel;
    private String mType;
    private final SortedArrayList<Category> mTabs;
    private String[] mChannels;
    private final String channelId;

    public LeftMenuItem(boolean isEnabled, String id, int order, String label, String type, String channelId) {
        this.isEnabled = isEnabled;
        mId = id;
        mOrder = order;
        mLabel = label;
        mType = type;
        // Every item starts with an empty tab list; the five-argument constructor leaves channelId
        // null.
        mTabs = new SortedArrayList<>(new CategoryComparator());
        this.channelId = channelId;
    }

    public LeftMenuItem(boolean isEnabled, String id, int order, String label, String type) {
        this(isEnabled, id, order, label, type, null);
    }

    /**
     * Replaces any earlier ids with each array element read as a string, in array order; mChannels
     * stays null until this runs.
     */
    public void setChannels(JsonArray channels) {
        mChannels = new String[channels.size()];
        for (int i = 0; i < channels.size(); i++) {
            mChannels[i] = channels.get(i).getAsString();
        }
    }

    public void addTab(Category category) {
        mTabs.insertSorted(category);
    }

    /**
     * Sorts the other item's tabs into a fresh list first, then passes that whole batch to addAll
     * on this item's tabs, which may already hold entries.
     */
    public void copyTabs(LeftMenuItem itemToCopy) {
        SortedArrayList<Category> categories = new SortedArrayList<>(new CategoryComparator());
        for (Category c : itemToCopy.mTabs) {
            categories.insertSorted(c);
        }
        mTabs.addAll(categories);
    }

    /**
     * Unlike the overload taking an item, this one drops categories whose isEnabled is false
     * before sorting and adding.
     */
    public void copyTabs(List<Category> categories) {
        SortedArrayList<Category> tabs = new SortedArrayList<>(new CategoryComparator());
        for (Category c : categories) {
            if (c.isEnabled()) {
                tabs.insertSorted(c);
            }
        }
        mTabs.addAll(tabs);
    }

    public int getOrder() {
        return mOrder;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getType() {
        return mType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns the list object itself, so a caller's changes alter this item's tabs.
     */
    public ArrayList<Category> getTabs() {
        return mTabs;
    }

    /**
     * Clears and then adds through addAll, without calling insertSorted here.
     */
    public void replaceTabs(List<Category> tabs) {
        mTabs.clear();
        mTabs.addAll(tabs);
    }

    public String[] getChannels() {
        return mChannels;
    }

    public String getId() {
        return mId;
    }

    @Override
    public String toString() {
        return "LeftMenuItem{" +
                "isEnabled=" + isEnabled +
                ", mOrder=" + mOrder +
                ", mId='" + mId + '\'' +
                ", mLabel='" + mLabel + '\'' +
                ", mType='" + mType + '\'' +
                ", mTabs=" + mTabs +
                ", mChannels=" + Arrays.toString(mChannels) +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
