/*
 * Base for form screens that send a network request. It inflates the subclass layout, wires its
 * back button and error label, shows the keyboard on the first field when started and hides it
 * when stopped. Around a request it hides the keyboard and any earlier error and tells the
 * activity, cast to RequestCallbacks, when the request starts and finishes. Failures are logged
 * and shown as a mapped error string.
 */
package co.cytero.videoapp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.cytero.core.util.DPLog;
import co.cytero.extenstions.ViewUtils;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.base.BaseFragment;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.util.ActivityUtil;

import java.util.regex.Pattern;

public abstract class BaseInputFragment extends BaseFragment {
    protected RequestCallbacks mRequestCallbacks;

    private TextView mErrorView;

    public interface RequestCallbacks {
        void onRequestStarted();

        void onRequestFinished();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);

        mErrorView = root.findViewById(R.id.error);
        // The layout must contain btn_back and error views; without a back button this line throws
        // NullPointerException.
        root.findViewById(R.id.btn_back).setOnClickListener(v -> ActivityUtil.goBack(getActivity()));

        return root;
    }

    protected abstract int getLayoutResId();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRequestCallbacks = (RequestCallbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mRequestCallbacks = null;
    }

    protected abstract EditText getFirstEditText();

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.showKeyboard(getFirstEditText());
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewUtils.hideKeyboard(requireView());
    }

    protected void onRequestStarted() {
        ViewUtils.hideKeyboard(requireView());
        mErrorView.setVisibility(View.GONE);

        if (mRequestCallbacks != null) {
            mRequestCallbacks.onRequestStarted();
        }
    }

    protected boolean isEmailValid(String value) {
        final Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
        return !TextUtils.isEmpty(value) && pattern.matcher(value).matches();
    }

    protected void showError(int resId) {
        showError(getString(resId));
    }

    protected void showError(String error) {
        mErrorView.setText(error);
        mErrorView.setVisibility(View.VISIBLE);
    }

    protected void onRequestFailure(Throwable err) {
        DPLog.e(err);
        // The throwable is mapped to a string resource id, so the text shown comes from resources,
        // not from the exception message.
        showError(AlertHelper.getErrorResId(err));

        if (mRequestCallbacks != null) {
            mRequestCallbacks.onRequestFinished();
        }
    }

    @Override
    protected View getLoadingProgressView() {
        // Form screens have no loading indicator of their own.
        return null;
    }
}
