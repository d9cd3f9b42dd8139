/*
 * Boots the app under Robolectric the way a device would, then drives it until it settles. start()
 * first creates each manifest content provider, picks phone or TV screen qualifiers from -Dstart,
 * and builds a launcher or deep-link intent that launch() resolves to an activity class. It then
 * pumps the main looper in step with wall-clock time, printing new warning logs, answering dialogs
 * and launching each activity the app asks for. Every dialog pressed or activity started restarts
 * a 10 s quiet timer, and the run ends after 10 s quiet or 30 s in all. The fields answered and
 * printedLogs carry state between loop passes, so no dialog or log line is handled twice.
 */
package co.cytero.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host: starts the app as Android would (the manifest's application, then the launcher activity
 * or the activity a deep link resolves to), starts each activity the app opens, prints every screen
 * that opens and saves a screenshot of the one it rests on.
 * Run: mvn -B -o test -Dtest=Start [-Dstart=tv] [-Dlink=https://host/watch/...] [-Dpress=Agree]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers as the app starts (Firebase's init provider); Robolectric doesn't
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client is what has the provider created; the client is closed straight
            // away because only that side effect is wanted.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // Only the exact, case-sensitive value tv selects the TV path; any other value, or none,
        // runs as a phone.
        boolean tv = "tv".equals(System.getProperty("start"));
        String link = System.getProperty("link");
        // a screen of the screenshot's size (phone 1080x1920, TV 1920x1080), so it shows what the app laid out and loaded
        RuntimeEnvironment.setQualifiers(tv ? "+w1920dp-h1080dp-xlarge-land-television" : "+w360dp-h640dp-xxhdpi");
        // A non-empty -Dlink becomes a VIEW intent that must match one of the app's deep-link
        // filters; otherwise a MAIN intent with the launcher category, or the leanback launcher
        // category on TV.
        Intent intent = link != null && !link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : new Intent(Intent.ACTION_MAIN).addCategory(tv ? Intent.CATEGORY_LEANBACK_LAUNCHER : Intent.CATEGORY_LAUNCHER);
        // Limiting the intent to the app's own package keeps resolution from picking another
        // installed app's activity.
        intent.setPackage(app.getPackageName());
        // top is null when the first intent resolves to nothing; screenshot then returns without
        // drawing.
        Activity top = launch(app, intent);
        // quietSince is the time of the last dialog press or activity start; end caps the whole
        // run at 30 s. Example: an activity started at 4 s moves the quiet deadline to 14 s, and
        // the loop stops at whichever of 14 s or 30 s comes first.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        long now = quietSince;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 10_000) {
            // The app's clock runs as the real one does.
            ShadowLooper.idleMainLooper(System.currentTimeMillis() - now, TimeUnit.MILLISECONDS);
            now = System.currentTimeMillis();
            printWarnings();
            if (answerDialog()) {
                quietSince = System.currentTimeMillis();
            }
            // Only one queued start is taken per pass; several starts queued together are launched
            // on successive passes 50 ms apart.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity started = launch(app, next);
                // When the intent resolves to nothing, top keeps the previous activity, but the
                // quiet timer is still restarted below.
                if (started != null) {
                    top = started;
                }
                quietSince = System.currentTimeMillis();
            }
            // The pause gives the app's background threads time to deliver work, and keeps the
            // loop from spinning at full speed.
            Thread.sleep(50);
        }
        // A last idle runs whatever is due now, so the logs and the screenshot show the settled
        // state.
        ShadowLooper.idleMainLooper();
        printWarnings();
        screenshot(top, tv);
    }

    /** Prints a dialog that opened and presses its button named by -Dpress (e.g. Agree), as a person would. */
    private boolean answerDialog() {
        // Only the most recent dialog is looked at; one that was replaced before this pass is
        // never printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog, or the one already handled, is skipped so it is neither printed nor
        // pressed twice.
        if (dialog == null || !dialog.isShowing() || dialog == answered) {
            return false;
        }
        answered = dialog;
        System.out.println("[host] dialog " + shadowOf(dialog).getTitle() + " " + ((dialog instanceof AlertDialog)
                ? shadowOf((AlertDialog) dialog).getMessage() : ""));
        String press = System.getProperty("press", "");
        if (dialog instanceof AlertDialog) {
            // Buttons are tried in the order positive, negative, neutral; the first whose text
            // equals -Dpress, ignoring case, is clicked.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getText().toString().equalsIgnoreCase(press)) {
                    System.out.println("[host] press " + press);
                    button.performClick();
                    // True restarts the quiet timer in start(); a dialog that is only printed
                    // returns false and does not extend the run.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The last dialog handled, compared by identity on each pass.
     */
    private Dialog answered;

    /** Prints the warnings and errors the app and its libraries logged since the last call. */
    private void printWarnings() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // printedLogs indexes the log list and resumes where the previous call stopped, which
        // relies on the list only ever growing.
        for (; printedLogs < logs.size(); printedLogs++) {
            ShadowLog.LogItem item = logs.get(printedLogs);
            // Priorities from WARN upward pass; anything above WARN, ASSERT included, is labelled
            // E/.
            if (item.type >= Log.WARN) {
                System.out.println("[host] log " + (item.type == Log.WARN ? "W/" : "E/") + item.tag + ": " + item.msg);
            }
        }
    }

    private int printedLogs;

    /**
     * Resolves an intent to an activity class, prints it and runs it through the full lifecycle.
     * An explicit component wins; otherwise the first matching activity is taken, and null is
     * returned when an implicit intent matches nothing.
     */
    private Activity launch(Application app, Intent intent) throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (intent.getComponent() == null && found.isEmpty()) {
            System.out.println("[host] nothing handles " + intent);
            return null;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : found.get(0).activityInfo.name;
        System.out.println("[host] activity " + name + " " + intent.toUri(0));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // The callback is registered before setup(), so fragments resumed during setup are printed
        // too; true extends it to child fragments.
        if (controller.get() instanceof FragmentActivity) {
            ((FragmentActivity) controller.get()).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                            System.out.println("[host] fragment " + f.getClass().getName());
                        }
                    }, true);
        }
        return controller.setup().get();
    }

    private void screenshot(Activity activity, boolean tv) throws Exception {
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // The pixel size matches the qualifiers set in start(): on phone 360 dp and 640 dp at
        // xxhdpi (×3) give 1080 by 1920.
        int w = tv ? 1920 : 1080;
        int h = tv ? 1080 : 1920;
        // Measuring and laying out at exactly this size makes the decor view draw at full screen
        // size, whatever layout Robolectric gave it before.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so a later run resting on the
        // same activity overwrites it; the path is relative to the working directory.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] rests on " + activity.getClass().getName() + ", screenshot " + file.getAbsolutePath());
    }
}
