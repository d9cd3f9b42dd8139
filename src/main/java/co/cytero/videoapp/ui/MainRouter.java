package co.cytero.videoapp.ui;

import android.app.Activity;
import android.content.Intent;

import co.cytero.videoapp.emailAuth.EmailAuthActivity;

/**
 * The router of a main screen: on both front ends sign-in is the email login screen, opened for a
 * result.
 */
public abstract class MainRouter implements IRouter {

    protected final Activity mActivity;

    protected MainRouter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void showAuthScreen(String source, boolean showSkipButton, int requestCode) {
        Intent intent = new Intent(mActivity, EmailAuthActivity.class)
                .putExtra(EmailAuthActivity.EXTRA_SHOW_SKIP_BUTTON, showSkipButton);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
