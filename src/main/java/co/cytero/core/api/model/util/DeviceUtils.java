package co.cytero.core.api.model.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public class DeviceUtils {

    /**
     * True when the device runs in television UI mode.
     */
    public static boolean isTV() {
        int uiMode = Resources.getSystem().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
