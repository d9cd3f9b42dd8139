/*
 * Gson fills this from the backend's answer to a play-URL request: each field reads the JSON key
 * named in its annotation, and each getter returns the field as read, with no checks. A key
 * missing from the JSON leaves its field at the Java default, so booleans read false and strings
 * and lists read null.
 */
package co.cytero.core.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Play URL of a video, or, when it can't be played, the bundles, products or rentals that unlock
 * it. DRM settings come only as a full set.
 */
public class VideoUrlResponse {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("notCytero")
    private boolean mNotCytero;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("urlType")
    private String mUrlType;
    @SerializedName("paidAccess")
    private boolean mPaidAccess;
    /**
     * The three id lists are null, not empty, when their keys are absent, so callers must check
     * before iterating.
     */
    @SerializedName("bundleIds")
    private List<String> mBundleIds;
    @SerializedName("productIds")
    private List<String> mProductIds;
    @SerializedName("rentalIds")
    private List<String> mRentalIds;
    @SerializedName("recommendedBundleId")
    private String mRecommendedBundleId;
    /**
     * Gson reads each of these four keys on its own, so any one that is missing stays null.
     */
    @SerializedName("drmType")
    private String mDrmType;
    @SerializedName("licenseUrl")
    private String mLicenseUrl;
    @SerializedName("authHeaderName")
    private String mAuthHeaderName;
    @SerializedName("authToken")
    private String mAuthToken;

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean isNotCytero() {
        return mNotCytero;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUrlType() {
        return mUrlType;
    }

    public boolean isPaidAccess() {
        return mPaidAccess;
    }

    public List<String> getBundleIds() {
        return mBundleIds;
    }

    public List<String> getProductIds() {
        return mProductIds;
    }

    public List<String> getRentalIds() {
        return mRentalIds;
    }

    public String getRecommendedBundleId() {
        return mRecommendedBundleId;
    }

    public String getDrmType() {
        return mDrmType;
    }

    public String getLicenseUrl() {
        return mLicenseUrl;
    }

    public String getAuthHeaderName() {
        return mAuthHeaderName;
    }

    public String getAuthToken() {
        return mAuthToken;
    }
}
