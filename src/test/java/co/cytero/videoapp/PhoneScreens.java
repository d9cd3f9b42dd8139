package co.cytero.videoapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the phone screen tests share: waiting for the app's background work (the backend
 * stand-in answers on other threads, results come back on the main looper), which the TV and
 * playback tests wait for too.
 */
public final class PhoneScreens {

    private PhoneScreens() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /**
     * The next activity the app starts, agreeing to the consent notice if it shows first (it shows
     * once per process: the consent SDK keeps the answer).
     */
    static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            if (notice != null && notice.isShowing()) {
                clickPositive(notice);
            }
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    static void clickSpan(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    static void clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
