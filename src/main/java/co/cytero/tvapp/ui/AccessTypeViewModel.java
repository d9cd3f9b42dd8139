package co.cytero.tvapp.ui;

import androidx.lifecycle.ViewModel;

/**
 * Whether the playback screen still asks an anonymous user to sign in for an item that requires
 * login. Once the user came back from sign-in or the bundles screen, it no longer asks.
 */
public class AccessTypeViewModel extends ViewModel {

    private boolean mAuthIgnored;

    public void ignoreAuth() {
        mAuthIgnored = true;
    }

    public boolean isAuthIgnored() {
        return mAuthIgnored;
    }
}
