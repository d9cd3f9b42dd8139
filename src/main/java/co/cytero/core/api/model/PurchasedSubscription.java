package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription the user bought: the bundle it unlocks and when it ends, in epoch milliseconds.
 */
public class PurchasedSubscription {

    @SerializedName("bundleId")
    private String mBundleId;
    @SerializedName("expiresAt")
    private long mExpiresAt;

    public String getBundleId() {
        return mBundleId;
    }

    public boolean isActive(long now) {
        return mExpiresAt > now;
    }
}
