package co.cytero.videoapp.util;

import android.content.res.Resources;
import android.text.format.DateUtils;

public class FormatUtil {

    /**
     * "5 minutes ago", "2 days ago" and so on, relative to now.
     */
    public static CharSequence formatTimestampAsTimeAgo(Resources resources, long timestamp) {
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }
}
