package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed backend call.
 */
public class CyteroError {

    @SerializedName("code")
    private int mCode;

    public int getCode() {
        return mCode;
    }
}
