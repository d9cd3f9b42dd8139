/*
 * Immutable holder of an anonymous user's id, mapped to the JSON key id; toString shows the id in
 * quotes.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

public class AnonymousInfo {

    @SerializedName("id")
    private final String mId;

    public AnonymousInfo(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @Override
    public String toString() {
        return "AnonymousInfo{mId='" + mId + "'}";
    }
}
