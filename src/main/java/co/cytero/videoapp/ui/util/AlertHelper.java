/*
 * Shows short toasts, a blocking error dialog, a modal loading spinner and an OK/Cancel
 * confirmation. The Fragment overloads forward to the Context ones through the fragment's host
 * activity. The Throwable overloads turn an error into a message string with getErrorResId before
 * showing it. confirm wraps its dialog in an RxJava Observable, so callers receive the user's
 * answer as a stream value.
 */
package co.cytero.videoapp.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.cytero.videoapp.R;

import io.reactivex.Observable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class AlertHelper {

    public static void toast(Fragment fragment, int resId) {
        // Uses the fragment's current activity as the context, so this depends on the fragment
        // being attached when called.
        toast(fragment.getActivity(), resId);
    }

    public static void toast(Fragment fragment, String text) {
        toast(fragment.getActivity(), text);
    }

    public static void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toastCenter(Context context, int resId) {
        Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void toast(Context context, Throwable throwable) {
        Toast.makeText(context, getErrorResId(throwable), Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String  text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRequestError(Activity activity, Throwable error) {
        showRequestError(activity, getErrorResId(error));
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button, and both buttons finish the
     * calling activity. The neutral button first opens the system Wi-Fi settings screen.
     */
    public static void showRequestError(Activity activity, int resId) {
        new AlertDialog.Builder(activity)
                .setMessage(resId)
                .setCancelable(false)
                .setNegativeButton(R.string.btn_close, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .setNeutralButton(R.string.btn_network_settings, (dialog, which) -> {
                    activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    activity.finish();
                })
                .show();
    }

    /**
     * An HttpException gives the server-failed message and an UnknownHostException gives
     * network-unavailable. Any other throwable, including null because instanceof is false for
     * null, gives the generic request-failed message.
     */
    public static int getErrorResId(Throwable throwable) {
        int res = R.string.error_request_failed;
        if (throwable instanceof HttpException) {
            res = R.string.error_server_failed;
        } else if (throwable instanceof UnknownHostException) {
            res = R.string.error_network_unavailable;
        }
        return res;
    }

    public static ProgressDialog showModalLoading(Context context) {
        // Indeterminate and not cancelable, so it stays up until the caller dismisses the returned
        // dialog.
        return ProgressDialog.show(context, null,
                context.getString(R.string.loading), true, false);
    }

    public static Observable<Boolean> confirm(Context context, int messageId) {
        // A new dialog is built and shown on every subscription, so subscribe on the UI thread.
        // Each of the three listeners emits one boolean and then completes.
        return Observable.create(emitter ->
                new AlertDialog.Builder(context)
                        .setMessage(messageId)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            emitter.onNext(true);
                            emitter.onComplete();
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            emitter.onNext(false);
                            emitter.onComplete();
                            dialog.dismiss();
                        })
                        // The back key or a touch outside counts as Cancel.
                        .setOnCancelListener(dialog -> {
                            emitter.onNext(false);
                            emitter.onComplete();
                        })
                        .create().show()
        );
    }
}
