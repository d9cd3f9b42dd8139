/*
 * Hosts the email auth fragments in one container and serves as their callbacks. Requests for
 * login, reset or required reset go through showFragment onto the back stack. Request start and
 * finish show and hide the one shared progress view. Success arrives through onAuthorized, which
 * builds the result, and isEnabledSkipButton reports the caller's extra.
 */
package co.cytero.videoapp.emailAuth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.fragment.BaseAuthFragment;
import co.cytero.videoapp.ui.fragment.BaseInputFragment;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment;
import co.cytero.videoapp.ui.fragment.RequiredResetPasswordFragment;
import co.cytero.videoapp.ui.fragment.ResetPasswordFragment;
import co.cytero.videoapp.ui.fragment.SignUpFragment;
import co.cytero.videoapp.util.ActivityUtil;

/**
 * Email sign-up and login. It opens on sign-up; login, password reset and the required reset come
 * on top. Once authorized it returns RESULT_OK with the extras it was started with and
 * EXTRA_MUST_UPDATE_PROFILE; skip and back return RESULT_CANCELED.
 */
public class EmailAuthActivity extends AppCompatActivity
        implements BaseAuthFragment.Callbacks, BaseInputFragment.RequestCallbacks {

    public static final String EXTRA_SHOW_SKIP_BUTTON = "EXTRA_SHOW_SKIP_BUTTON";
    public static final String EXTRA_MUST_UPDATE_PROFILE = "must_update_profile";

    private View mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_auth);
        mProgress = findViewById(R.id.auth_progress);
        // Adds the form only on first creation. After recreation the fragment manager restores the
        // stack, and adding again would put a second sign-up fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.auth_container, SignUpFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Replacing with a back-stack entry lets back return to the previous form. Back on the first
     * sign-up form finishes the activity, which then returns the default RESULT_CANCELED.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.auth_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAuthorized(boolean mustUpdateProfile) {
        Intent data = new Intent();
        // Copying the start extras first lets the caller see what it passed, such as
        // EXTRA_SHOW_SKIP_BUTTON, beside the profile flag.
        ActivityUtil.copyIntentExtras(data, getIntent());
        data.putExtra(EXTRA_MUST_UPDATE_PROFILE, mustUpdateProfile);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onResetPasswordRequested() {
        showFragment(new ResetPasswordFragment());
    }

    @Override
    public void onLoginRequested() {
        showFragment(new EmailLoginFragment());
    }

    @Override
    public void onSkipClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean isEnabledSkipButton() {
        // Returns false when the caller passed no extra.
        return getIntent().getBooleanExtra(EXTRA_SHOW_SKIP_BUTTON, false);
    }

    @Override
    public void onRequiredResetPasswordRequested(String reason) {
        showFragment(RequiredResetPasswordFragment.newInstance(reason));
    }

    @Override
    public void onRequestStarted() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestFinished() {
        mProgress.setVisibility(View.GONE);
    }
}
