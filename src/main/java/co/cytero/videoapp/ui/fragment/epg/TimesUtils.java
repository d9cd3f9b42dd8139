package co.cytero.videoapp.ui.fragment.epg;

import java.text.DateFormat;
import java.util.Date;

public class TimesUtils {

    /**
     * The time of day of an epoch-milliseconds mark, in the locale's short form ("14:30").
     */
    public static String formatEpgTime(long time) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time));
    }
}
