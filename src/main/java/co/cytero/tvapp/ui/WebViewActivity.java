/*
 * Hosts a WebViewFragment; the page to show travels as a string extra keyed by TAG, which the
 * fragment reads from this activity's intent.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity;
import co.cytero.videoapp.R;

public class WebViewActivity extends NonRecoverableActivity {

    public static final String TAG = "WebViewActivity";
    private static final String TAG_TERMS_OF_SERVICE = "termsOfService";
    private static final String TAG_PRIVACY_POLICY = "privacyPolicy";

    public WebViewActivity() {
        super(R.layout.tv_activity_web_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops setup when the base class reports the task is being recreated.
        if (isTaskRecreating()) {
            return;
        }

        // Adds the fragment only on first creation, since a restored one comes back on its own.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.webViewFragment, new WebViewFragment(),
                    TAG_TERMS_OF_SERVICE);
            transaction.commit();
        }
    }
}
