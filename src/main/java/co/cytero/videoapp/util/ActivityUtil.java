/*
 * Static helpers for moving between activities. They open one as the root of a fresh task, copy
 * extras between intents, and hand going back to the activity's own back handling.
 */
package co.cytero.videoapp.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtil {

    /**
     * Starts the activity as the root of a new task and finishes the caller.
     */
    public static void openActivityInEmptyStack(Activity activity, Class<? extends Activity> activityClass,
                                                 Bundle extras, int enterAnim, int exitAnim) {
        Intent intent = new Intent(activity, activityClass);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so pressing back in the new
        // one leaves the task instead of returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        // The transition override comes right after startActivity, so it applies to this launch.
        activity.overridePendingTransition(enterAnim, exitAnim);
        activity.finish();
    }

    public static void copyIntentExtras(Intent to, Intent from) {
        Bundle extras = from.getExtras();
        if (extras != null) {
            to.putExtras(extras);
        }
    }

    public static void goBack(Activity activity) {
        activity.onBackPressed();
    }
}
