/*
 * Reuses the email login layout for the reset flow. onCreate injects the data repository and
 * builds an AuthApiService from the component's pipelines and Retrofit. onViewCreated keeps only
 * the email field, relabels the title and button, and routes the button to onSubmit. onSubmit
 * trims and checks the address, marks the request started, then subscribes to resetPassword on the
 * main thread and registers the subscription with disposeOnDetach.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.api.model.response.ResetPasswordResponse;
import co.cytero.core.data.network.NetworkResult;
import co.cytero.core.data.network.api.AuthApi;
import co.cytero.core.data.network.service.AuthApiService;
import co.cytero.di.AppComponent;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.util.ActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Asks the backend to send a password reset link to an email. On success it says so and goes
 * back; otherwise the backend's reason shows in the error line.
 */
public class ResetPasswordFragment extends BaseInputFragment {

    @Inject
    public IDataRepository mDataRepository;

    private EditText mEmailView;
    private AuthApiService mAuthApiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = CyteroApplication.getInstance().getAppComponent();
        component.inject(this);
        // Built here from the component rather than injected: the shared pipelines are combined
        // with a Retrofit-generated AuthApi.
        mAuthApiService = new AuthApiService(component.provideCommonPipelines(), component.provideRetrofit().create(AuthApi.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_email_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmailView = view.findViewById(R.id.email);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.reset_password_title);
        ((View) view.findViewById(R.id.password).getParent()).setVisibility(View.GONE);
        // The password row's parent is hidden on the line above and the side action here, so the
        // shared layout shows only the email input.
        view.findViewById(R.id.side_action).setVisibility(View.GONE);
        TextView submit = view.findViewById(R.id.btn_submit);
        submit.setText(R.string.btn_reset_password);
        // Enabled regardless of input. The empty and format checks run in onSubmit instead.
        submit.setEnabled(true);
        submit.setOnClickListener(v -> onSubmit());
    }

    @Override
    protected EditText getFirstEditText() {
        return mEmailView;
    }

    private void onSubmit() {
        String email = mEmailView.getText().toString().trim();
        // An empty address is ignored without any message. Because the text is trimmed first, an
        // input of three spaces becomes empty and also returns here.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // A non-empty but malformed address shows the invalid email error, and no request is sent.
        if (!isEmailValid(email)) {
            showError(R.string.error_invalid_email);
            return;
        }
        // The request is marked started before subscribing, so the started state is in place
        // before any reply can arrive.
        onRequestStarted();
        disposeOnDetach(mAuthApiService.resetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any result that is not Success is cast to NetworkResult.Error, so this
                    // branch relies on those being the only two results the stream emits.
                    if (result instanceof NetworkResult.Success) {
                        ResetPasswordResponse response = ((NetworkResult.Success<ResetPasswordResponse>) result).getData();
                        // The request is marked finished only on a Success reply. On the other
                        // branch only onRequestFailure is called.
                        if (mRequestCallbacks != null) {
                            mRequestCallbacks.onRequestFinished();
                        }
                        // A Success at network level can still carry a refusal from the backend.
                        // isSuccess separates the two cases, and both show the backend's message
                        // text.
                        if (response.isSuccess()) {
                            AlertHelper.toast(getActivity(), response.getMessage());
                            ActivityUtil.goBack(requireActivity());
                        } else {
                            showError(response.getMessage());
                        }
                    } else {
                        onRequestFailure(((NetworkResult.Error) result).getException());
                    }
                }));
    }
}
