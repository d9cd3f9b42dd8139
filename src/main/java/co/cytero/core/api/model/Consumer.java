/*
 * Read-only view of the parsed consumer JSON. Each getter returns its field, except
 * getLeftMenuItems, which returns the items of the left menu.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's configuration from the backend: left menu, ads, funnel and feature flags.
 */
public class Consumer {

    @SerializedName("leftMenu")
    private LeftMenu mLeftMenu;
    @SerializedName("adsConfig")
    private AdsConfig mAdsConfig;
    @SerializedName("funnel")
    private Funnel mFunnel;
    /**
     * False when the key is absent.
     */
    @SerializedName("commentsEnabled")
    private boolean isCommentsEnabled;
    @SerializedName("didomiApiKey")
    private String mDidomiApiKey;

    public List<LeftMenuItem> getLeftMenuItems() {
        // Throws NullPointerException when the JSON has no leftMenu, since the field then stays
        // null.
        return mLeftMenu.getItems();
    }

    public AdsConfig getAdsConfig() {
        return mAdsConfig;
    }

    public Funnel getFunnel() {
        return mFunnel;
    }

    public boolean isCommentsEnabled() {
        return isCommentsEnabled;
    }

    public String getDidomiApiKey() {
        return mDidomiApiKey;
    }
}
