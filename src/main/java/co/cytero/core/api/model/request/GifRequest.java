/*
 * Builds the JSON body for a GIF request: a start, an end fixed at start plus 5, and a size fixed
 * at 500.
 */
package co.cytero.core.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request class for creating a GIF from a video fragment
 */

public class GifRequest {
    private static final int DURATION = 5;
    private static final int SIZE_OF_VIDEO = 500;

    @SerializedName("start")
    private final long mStart;
    @SerializedName("end")
    private final long mEnd;
    @SerializedName("size")
    private final int mSize;

    public GifRequest(long start) {
        mStart = start;
        // For example, start 30 gives end 35. The unit is whatever the caller passes as start.
        mEnd = start + DURATION;
        mSize = SIZE_OF_VIDEO;
    }

}
