package co.cytero.tvapp.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

/**
 * A TV screen that is not rebuilt from saved state after the process was killed: its data lived
 * only in memory, so the task starts again from the TV launcher screen instead.
 */
public abstract class NonRecoverableActivity extends FragmentActivity {

    /**
     * False in a fresh process until its first screen is created.
     */
    private static boolean sProcessStarted;

    private boolean mTaskRecreating;

    public NonRecoverableActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTaskRecreating = savedInstanceState != null && !sProcessStarted;
        sProcessStarted = true;
        // Saved fragments are not restored when the task is being recreated.
        super.onCreate(mTaskRecreating ? null : savedInstanceState);

        if (mTaskRecreating) {
            Intent intent = getPackageManager().getLeanbackLaunchIntentForPackage(getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * True when this screen was restored in a new process and is closing so the task can start
     * again from the home screen.
     */
    public boolean isTaskRecreating() {
        return mTaskRecreating;
    }
}
