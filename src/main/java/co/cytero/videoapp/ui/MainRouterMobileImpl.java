package co.cytero.videoapp.ui;

import android.app.Activity;
import android.content.Intent;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.emailAuth.EmailAuthActivity;

import javax.inject.Inject;

/**
 * The phone main screen's router: sign-in is the email screen (the source is not shown there).
 */
public class MainRouterMobileImpl extends MainRouter {

    @Inject
    ICacheRepository mCacheRepository;

    public MainRouterMobileImpl(Activity activity) {
        super(activity);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void showAuthScreen(String source, boolean showSkipButton, int requestCode) {
        Intent intent = new Intent(mActivity, EmailAuthActivity.class)
                .putExtra(EmailAuthActivity.EXTRA_SHOW_SKIP_BUTTON, showSkipButton);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
