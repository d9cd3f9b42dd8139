/*
 * Holds the offer's id, title, price and currency from JSON. Price arrives as a string, so any
 * arithmetic or formatting must parse it first.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription on offer.
 */
public class Subscription {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("currency")
    private String mCurrency;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getCurrency() {
        return mCurrency;
    }
}
