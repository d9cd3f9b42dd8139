/*
 * WelcomeActivity opens with a parental gate dialog fragment tagged "parental_gate". answerGate
 * reads the gate's two numbers from its arguments, types their product (plus one for a wrong
 * answer) and presses OK. The tests check where each outcome leads: the main screen after a
 * failure, email login after a pass, and no repeated gate after failing it from the terms link.
 */
package co.cytero.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static co.cytero.videoapp.PhoneScreens.clickPositive;
import static co.cytero.videoapp.PhoneScreens.clickSpan;
import static co.cytero.videoapp.PhoneScreens.nextStartedActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.cytero.videoapp.emailAuth.EmailAuthActivity;
import co.cytero.videoapp.util.UrlSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The welcome screen opens behind the parental gate; failing the gate is a skip.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static void answerGate(WelcomeActivity activity, boolean right) {
        DialogFragment gate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("parental_gate");
        Bundle args = gate.requireArguments();
        // For first 3 and second 4 this types 12 when right and 13 when wrong.
        int answer = args.getInt("first") * args.getInt("second") + (right ? 0 : 1);
        // The gate's dialog must be an AlertDialog whose EditText has the id android.R.id.input.
        AlertDialog dialog = (AlertDialog) gate.requireDialog();
        ((EditText) dialog.findViewById(android.R.id.input)).setText(String.valueOf(answer));
        clickPositive(dialog);
    }

    @Test
    public void wrongGateAnswerSkipsToTheMainScreen() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        answerGate(activity, false);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The failed gate also finishes the welcome screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passedGateLetsTheUserLogIn() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Spanned terms = (Spanned) ((TextView) activity.findViewById(R.id.terms)).getText();
        // The terms text carries exactly two UrlSpan links.
        assertEquals(2, terms.getSpans(0, terms.length(), UrlSpan.class).length);
        answerGate(activity, true);
        activity.findViewById(R.id.login_email).performClick();
        assertEquals(EmailAuthActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedGateOnTheTermsLinkIsNotAskedAgain() {
        // The sender-screen extra marks the welcome screen as opened from inside the app.
        Intent fromApp = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra(WelcomeActivity.EXTRA_SENDER_SCREEN, "browse");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, fromApp).setup().get();
        // Clicking the terms link raises the gate; running pending transactions makes the gate
        // fragment findable for answerGate.
        clickSpan(activity.findViewById(R.id.terms));
        activity.getSupportFragmentManager().executePendingTransactions();
        answerGate(activity, false);
        // After the wrong answer the gate is gone and no new gate is shown.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("parental_gate"));
    }
}
