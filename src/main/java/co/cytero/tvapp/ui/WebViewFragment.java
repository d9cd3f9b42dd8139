/*
 * Shows one web page in a WebView built in code, taking the address from the hosting activity's
 * intent extra keyed by WebViewActivity.TAG.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    private WebView mWebview;
    String urlToLoad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FrameLayout layout = new FrameLayout(getActivity());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // setMarginStart takes pixels, so this inset is 32 px whatever the screen density.
        params.setMarginStart(32);
        mWebview = new WebView(getActivity());
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        mWebview.setWebViewClient(new WebViewClient());

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        layout.addView(mWebview, params);

        return layout;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded here rather than in onCreateView because the WebView must already exist; the
        // extra is read from whichever intent the activity currently holds.
        urlToLoad = requireActivity().getIntent().getStringExtra(WebViewActivity.TAG);
        mWebview.loadUrl(urlToLoad);
    }

}
