/*
 * Holds the "success" flag and "msg" text of a password reset reply.
 */
package co.cytero.core.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response class for password reset requests
 */

public class ResetPasswordResponse {

    @SerializedName("success")
    private final boolean mSuccess;
    @SerializedName("msg")
    private final String mMessage;

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Lets code build a response directly. When the object comes from JSON, Gson fills the two
     * final fields itself.
     */
    public ResetPasswordResponse(boolean success, String message) {
        mSuccess = success;
        mMessage = message;
    }
}
