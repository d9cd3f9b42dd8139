/*
 * Shared base for email-and-password screens. After the view is created it wires the email,
 * password, show-password and submit controls, and once the activity exists it casts that activity
 * to Callbacks for skip and authorisation outcomes. Subclasses override onSubmit to start a
 * request and then report through onRequestSuccess, onRequestFailed or the inherited
 * onRequestFailure. While a request runs, the whole form is kept from taking focus and is hidden
 * from accessibility; the success and failure handlers unblock it before notifying the activity.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import co.cytero.extenstions.ViewUtils;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.util.ViewUtil;

public abstract class BaseAuthFragment extends BaseInputFragment {
    /**
     * Set from the host activity in onActivityCreated and cleared in onDetach, so it is null
     * outside that window.
     */
    protected Callbacks mCallbacks;
    protected Button mSkipButton;
    protected EditText passwordView;
    protected EditText emailView;
    protected Button submitButton;

    private CheckBox showPasswordButton;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSkipButton = view.findViewById(R.id.skipButton);
        passwordView = view.findViewById(R.id.password);
        emailView = view.findViewById(R.id.email);
        showPasswordButton = view.findViewById(R.id.show_password);
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> onSubmit());

        setupPasswordField();

        int touchArea = getResources().getDimensionPixelOffset(R.dimen.default_margin);
        // Enlarges the show-password checkbox's touch target on its parent by the default margin
        // value.
        ViewUtils.setTouchArea((View) showPasswordButton.getParent(), showPasswordButton, 0, 0, 0, touchArea);
    }

    private void setupPasswordField() {
        showPasswordButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Swapping the transformation method can move the cursor, so the caret position is
            // saved first and restored afterwards; a negative value means there was no selection
            // and is not restored.
            int index = passwordView.getSelectionEnd();
            if (isChecked) {
                // A null transformation shows the password as plain text.
                passwordView.setTransformationMethod(null);
            } else {
                passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (index>=0) {
                passwordView.setSelection(index);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCallbacks = (Callbacks) getActivity();

        if (mSkipButton != null) {
            // The skip button is shown only when an activity is attached and reports skipping as
            // enabled.
            mSkipButton.setVisibility(mCallbacks != null && mCallbacks.isEnabledSkipButton() ? View.VISIBLE : View.GONE);
            mSkipButton.setOnClickListener(v -> mCallbacks.onSkipClick());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
        if (mSkipButton != null) {
            mSkipButton.setOnClickListener(null);
        }
    }

    @Override
    protected EditText getFirstEditText() {
        return emailView;
    }

    protected String getEmail() {
        return ViewUtil.getText(emailView);
    }

    protected String getPassword() {
        return ViewUtil.getText(passwordView);
    }

    @Override
    protected void onRequestStarted() {
        super.onRequestStarted();
        // Blocks focus and accessibility on the whole form until a success or failure handler
        // restores it.
        setFocusable(false);
    }

    /**
     * Restores the form, tells the request callbacks the request ended, then reports authorisation
     * with the flag saying whether the profile must be updated.
     */
    protected void onRequestSuccess(boolean mustUpdateProfile) {
        setFocusable(true);
        if (mRequestCallbacks != null) {
            mRequestCallbacks.onRequestFinished();
        }
        if (mCallbacks!=null) {
            mCallbacks.onAuthorized(mustUpdateProfile);
        }
    }

    /**
     * Empty by default; the submit button calls this, so subclasses start their request here.
     */
    protected void onSubmit() {

    }

    @Override
    protected void onRequestFailure(Throwable err) {
        super.onRequestFailure(err);
        setFocusable(true);
    }

    /**
     * Shows a message string as given, unlike onRequestFailure, which maps a Throwable to a string
     * resource.
     */
    protected void onRequestFailed(String err){
        setFocusable(true);
        showError(err);
        if (mRequestCallbacks != null) {
            mRequestCallbacks.onRequestFinished();
        }
    }

    /**
     * requireView throws if there is no view yet or it was destroyed. FOCUS_BLOCK_DESCENDANTS
     * keeps focus off every field, and NO_HIDE_DESCENDANTS removes the whole subtree from
     * accessibility services.
     */
    private void setFocusable(boolean focusable){
        ViewGroup root = (ViewGroup) requireView();
        if (focusable){
            root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        } else {
            root.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }


    /**
     * The host activity must implement this; the cast in onActivityCreated throws
     * ClassCastException otherwise.
     */
    public interface Callbacks {
        void onAuthorized(boolean mustUpdateProfile);
        void onResetPasswordRequested();
        void onLoginRequested();
        void onSkipClick();
        boolean isEnabledSkipButton();
        void onRequiredResetPasswordRequested(String reason);
    }

}
