/*
 * Login screen that signs in with email and password through AuthInteractorPhone. A text watcher,
 * added once the activity is created, keeps the submit button enabled only while both fields are
 * non-empty, and a submit with either field empty is ignored. The login result arrives on the main
 * thread and is routed to success, a forced password reset when the server reports an expired
 * password, a server message, or a generic mapped error. A clickable span on the side text opens
 * the forgot-password flow, and becoming visible logs the login screen to analytics.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import co.cytero.core.analytics.AnalyticsHelper;
import co.cytero.core.analytics.core.Screen;
import co.cytero.core.data.network.NetworkException;
import co.cytero.core.data.network.NetworkResult;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmailLoginFragment extends BaseAuthFragment {

    @Inject
    public AuthInteractorPhone authInteractorPhone;

    private TextView title;
    /**
     * Shadows the inherited submitButton but is looked up from the same btn_submit id, so both
     * refer to the same view.
     */
    private Button submitButton;
    private TextView forgotPassword;

    private ClickableSpan forgotPasswordSpan;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_email_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onLoginClick uses authInteractorPhone.
        CyteroApplication.getInstance().getAppComponent().inject(this);

        forgotPasswordSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onForgotPassword();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link look but drops the default underline.
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so emailView and passwordView are already bound when the
        // watchers are added.
        super.onActivityCreated(savedInstanceState);

        setupEvents();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title = view.findViewById(R.id.title);
        submitButton = view.findViewById(R.id.btn_submit);
        forgotPassword = view.findViewById(R.id.side_action);

        title.setText(getString(R.string.email_login));
        submitButton.setText(getString(R.string.btn_login));

        // This plain text is replaced by the spannable version in setupForgotPassword.
        forgotPassword.setText(getString(R.string.btn_forgot_password));
        setupForgotPassword();
    }

    @Override
    protected void onSubmit() {
        onLoginClick();
    }

    private void setupForgotPassword() {
        CharSequence text = getText(R.string.btn_forgot_password);
        SpannableString forgotPasswordText = new SpannableString(text);
        // The span covers the whole label, so a tap anywhere on it calls onForgotPassword.
        forgotPasswordText.setSpan(forgotPasswordSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps are only dispatched when the TextView has LinkMovementMethod.
        forgotPassword.setMovementMethod(LinkMovementMethod.getInstance());

        // Exposes the span as a clickable action to accessibility services.
        ViewCompat.enableAccessibleClickableSpanSupport(forgotPassword);

        forgotPassword.setText(forgotPasswordText, TextView.BufferType.SPANNABLE);
    }

    private void onLoginClick() {
        // Repeats the button-enabled check, so a submit with an empty field starts no request.
        boolean valid = !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPassword());
        if (!valid) {
            return;
        }

        // Blocks the form, hides the keyboard and any old error, and notifies the activity before
        // the network call.
        onRequestStarted();

        String email = getEmail();
        String password = getPassword();

        Disposable disposable = authInteractorPhone.login(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkResult -> {
                    if (networkResult instanceof NetworkResult.Success) {
                        onRequestSuccess(false);
                    } else if (networkResult instanceof NetworkResult.Error) {
                        Throwable throwable = ((NetworkResult.Error) networkResult).getException();

                        if (throwable instanceof NetworkException.Business.Other) {
                            String code = ((NetworkException.Business.Other) throwable).getCode();

                            // An expired password goes to the reset flow with the server message
                            // as the reason, instead of showing an error.
                            if ("pwdExpired".equals(code)) {
                                onRequestRequiredPasswordReset(throwable.getMessage());
                            } else {
                                onRequestFailed(throwable.getMessage());
                            }
                        } else {
                            // Failures other than business errors are logged and shown through the
                            // mapped error resource.
                            onRequestFailure(throwable);
                        }
                    }

                });

        // Registers the subscription with the base fragment's cleanup that runs on detach.
        disposeOnDetach(disposable);
    }

    /**
     * Ends the request for the activity and hands the reason to the reset flow; no error text is
     * shown here.
     */
    private void onRequestRequiredPasswordReset(String reason) {
        if (mRequestCallbacks != null) {
            mRequestCallbacks.onRequestFinished();
        }
        if (mCallbacks != null) {
            mCallbacks.onRequiredResetPasswordRequested(reason);
        }
    }

    private void onForgotPassword() {
        if (mCallbacks != null) {
            mCallbacks.onResetPasswordRequested();
        }
    }

    private void setupEvents() {
        emailView.addTextChangedListener(mTextViewWatcher);
        passwordView.addTextChangedListener(mTextViewWatcher);
    }

    private void updateLoginButtonEnabled() {
        boolean enabled = !TextUtils.isEmpty(getEmail())
                && !TextUtils.isEmpty(getPassword());

        submitButton.setEnabled(enabled);
    }

    /**
     * Only onTextChanged does work; the other two callbacks are required by the interface.
     */
    private final TextWatcher mTextViewWatcher = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateLoginButtonEnabled();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Reported every time the screen becomes visible, not only the first time.
            AnalyticsHelper.goingToScreen(Screen.Login.INSTANCE);
        }
    }
}
