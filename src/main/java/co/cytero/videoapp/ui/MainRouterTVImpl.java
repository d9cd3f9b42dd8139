package co.cytero.videoapp.ui;

import android.app.Activity;
import android.content.Intent;

import co.cytero.core.util.DPLog;
import co.cytero.videoapp.emailAuth.EmailAuthActivity;

/**
 * The TV main screen's router: sign-in is the email login screen, opened for a result.
 */
public class MainRouterTVImpl extends MainRouter {

    public MainRouterTVImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void showAuthScreen(String source, boolean showSkipButton, int requestCode) {
        DPLog.i("Sign-in asked from %s", source);
        Intent intent = new Intent(mActivity, EmailAuthActivity.class);
        intent.putExtra("EXTRA_SHOW_SKIP_BUTTON", showSkipButton);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
