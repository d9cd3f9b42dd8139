/*
 * Shows an email-and-password sign-up form built on a shared auth base class. onCreate injects
 * dependencies and builds the span for the "log in" link. onViewCreated binds the views and sets
 * their texts. onActivityCreated makes the annotated part of have_an_account clickable and
 * attaches a watcher that enables submit only while both fields are non-empty. On submit, the
 * email is validated, authInteractorPhone.signUp runs, and its result comes back on the main
 * thread, where it is routed to the inherited success or failure callbacks.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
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
import co.cytero.extenstions.ViewUtils;
import co.cytero.videoapp.R;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SignUpFragment extends BaseAuthFragment {
    /**
     * Compared against the value of each "action" annotation in the have_an_account resource. Only
     * annotations carrying this value become the login link.
     */
    private static final String LOG_IN = "logIn";
    @Inject
    public AuthInteractorPhone authInteractorPhone;
    protected TextView haveAnAccountView;
    protected Button submitButton, backButton;
    private ClickableSpan signInSpan;
    /**
     * One instance serves both the email and password fields. Only onTextChanged acts, and it
     * rechecks both fields on every edit.
     */
    private final TextWatcher mTextViewWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            updateSignupButtonEnabled();
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
        }
    };
    private TextView title;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fields such as authInteractorPhone are already
        // set when any base-class onCreate code runs.
        CyteroApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Built here so it already exists when onActivityCreated attaches it. A tap does nothing
        // while mCallbacks is null.
        signInSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (mCallbacks != null) {
                    mCallbacks.onLoginRequested();
                }
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                // The default link styling is kept, and only the underline is turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        haveAnAccountView = view.findViewById(R.id.side_action);
        submitButton = view.findViewById(R.id.btn_submit);
        backButton = view.findViewById(R.id.btn_back);
        title = view.findViewById(R.id.title);
        title.setText(getString(R.string.email_sign_up));
        submitButton.setText(getString(R.string.btn_signup));
        // This plain text is replaced in onActivityCreated by the spannable version that carries
        // the link.
        haveAnAccountView.setText(getString(R.string.have_an_account));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_email_signup;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupHaveAnAccountView();

        setupEvents();
    }

    /**
     * Example: email "a@b" with an empty password gives false, so the button is disabled. Typing
     * one password character makes it true.
     */
    private void updateSignupButtonEnabled() {
        final boolean enabled = !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPassword());
        submitButton.setEnabled(enabled);
    }

    private void setupEvents() {
        emailView.addTextChangedListener(mTextViewWatcher);
        passwordView.addTextChangedListener(mTextViewWatcher);
    }

    @Override
    protected void onSubmit() {
        signUp();
    }

    private void signUp() {
        // Empty fields end the attempt silently, with no message. Only a non-empty but invalid
        // email shows error_invalid_email.
        boolean isSignUpEnabled = !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPassword());
        if (!isSignUpEnabled) {
            return;
        }
        ViewUtils.hideKeyboard(requireView());
        final String username = getEmail();
        final String password = getPassword();

        if (!isEmailValid(getEmail())) {
            showError(R.string.error_invalid_email);
        } else {
            requestSignUp(username, password);
        }
    }

    private void setupHaveAnAccountView() {
        // The cast requires the resource to contain markup. A plain string resource comes back as
        // a String, and the cast would throw ClassCastException.
        final SpannedString haveAnAccountText = (SpannedString) getText(R.string.have_an_account);
        // SpannedString cannot take new spans, so the text is copied into a SpannableString that
        // setSpan can modify.
        final SpannableString builder = new SpannableString(haveAnAccountText);
        final int len = haveAnAccountText.length();
        for (final Annotation annotation : haveAnAccountText.getSpans(0, len, Annotation.class)) {
            if (annotation.getKey().equals("action")) {
                final String value = annotation.getValue();
                if (LOG_IN.equals(value)) {
                    // The bounds come from the annotation itself. Example: an annotation covering
                    // characters 20 to 26 makes exactly that range clickable, and
                    // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text inserted at
                    // either edge.
                    builder.setSpan(signInSpan, haveAnAccountText.getSpanStart(annotation), haveAnAccountText.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Without LinkMovementMethod a ClickableSpan never receives taps. The following call also
        // exposes the span to accessibility services.
        haveAnAccountView.setMovementMethod(LinkMovementMethod.getInstance());
        ViewCompat.enableAccessibleClickableSpanSupport(haveAnAccountView);
        haveAnAccountView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * onRequestStarted runs before the request is subscribed, and the subscription is handed to
     * disposeOnDetach.
     */
    private void requestSignUp(final String username, final String password) {
        onRequestStarted();
        disposeOnDetach(authInteractorPhone.signUp(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof NetworkResult.Success) {
                        onRequestSuccess(false);
                    } else if (result instanceof NetworkResult.Error) {
                        Throwable exception = ((NetworkResult.Error) result).getException();
                        // Business.Other errors pass only their message text to onRequestFailed,
                        // while every other error passes the whole throwable to onRequestFailure.
                        // Results that are neither Success nor Error are ignored.
                        if (exception instanceof NetworkException.Business.Other) {
                            onRequestFailed(exception.getMessage());
                        } else {
                            onRequestFailure(exception);
                        }
                    }
                }));
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The screen is reported only when the fragment becomes visible, not when it becomes
        // hidden.
        if (visible) {
            AnalyticsHelper.goingToScreen(Screen.Signup.INSTANCE);
        }
    }
}
