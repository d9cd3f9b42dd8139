package co.cytero.core.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchasedBundlesResponse {

    /**
     * Ids of the bundles the user has bought.
     */
    @SerializedName("items")
    private List<String> mItems;

    public List<String> getItems() {
        return mItems;
    }
}
