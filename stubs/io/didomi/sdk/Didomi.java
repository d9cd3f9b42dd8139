// Stand-in for the Didomi consent SDK (io.didomi.sdk.Didomi), which is not served: a plain Agree / Disagree notice whose answer is kept in SharedPreferences.
package io.didomi.sdk;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.didomi.sdk.events.EventListener;

/**
 * Keeps a single all-or-nothing consent answer in SharedPreferences named after the API key, so
 * initialize must run before any consent call. setupUI shows a non-cancelable Agree / Disagree
 * dialog whose buttons store the answer, dismiss it and notify listeners. Storing an unchanged
 * answer returns false and notifies no one.
 */
public class Didomi {
    private static final String KEY_CONSENT_ALL = "consent_all";
    private static Didomi instance;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private SharedPreferences preferences;
    private AlertDialog notice;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    public void initialize(Application application, DidomiInitializeParameters parameters) {
        preferences = application.getSharedPreferences("didomi_" + parameters.apiKey, Context.MODE_PRIVATE);
    }

    public boolean isInitialized() {
        return preferences != null;
    }

    public boolean shouldConsentBeCollected() {
        return !preferences.contains(KEY_CONSENT_ALL);
    }

    /** True when the user agreed to all, false when the user refused all, null before the user answered. */
    public Boolean getUserConsentStatusForAll() {
        return preferences.contains(KEY_CONSENT_ALL) ? preferences.getBoolean(KEY_CONSENT_ALL, false) : null;
    }

    public boolean setUserAgreeToAll() {
        return setUserConsentStatusForAll(true);
    }

    public boolean setUserDisagreeToAll() {
        return setUserConsentStatusForAll(false);
    }

    private boolean setUserConsentStatusForAll(boolean enabled) {
        if (Boolean.valueOf(enabled).equals(getUserConsentStatusForAll())) {
            return false;
        }
        preferences.edit().putBoolean(KEY_CONSENT_ALL, enabled).apply();
        for (EventListener listener : listeners) {
            listener.consentChanged();
        }
        return true;
    }

    /** Shows the notice when consent should be collected and it is not already showing. */
    public void setupUI(FragmentActivity activity) {
        if (!shouldConsentBeCollected() || isNoticeVisible()) {
            return;
        }
        notice = new AlertDialog.Builder(activity)
                .setMessage("We and our partners use your data to personalise ads and content and to measure audience. Do you agree?")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    setUserAgreeToAll();
                    hideNotice();
                })
                .setNegativeButton("Disagree", (dialog, which) -> {
                    setUserDisagreeToAll();
                    hideNotice();
                })
                .show();
        for (EventListener listener : listeners) {
            listener.showNotice();
        }
    }

    public boolean isNoticeVisible() {
        return notice != null && notice.isShowing();
    }

    public void hideNotice() {
        if (!isNoticeVisible()) {
            return;
        }
        notice.dismiss();
        notice = null;
        for (EventListener listener : listeners) {
            listener.hideNotice();
        }
    }

    /** The notice has no preferences screen, so there is nothing to hide. */
    public void hidePreferences() {
    }

    public void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }
}
