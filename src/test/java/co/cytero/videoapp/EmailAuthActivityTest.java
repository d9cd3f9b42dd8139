/*
 * Drives the email sign-up and login screen through whichever fragment sits in its auth container.
 * Each test fills that fragment's email and password fields and clicks submit. It then polls the
 * main looper with waitUntil until it sees one of three outcomes: an error text, a fragment swap,
 * or the activity finishing with RESULT_OK. Sign-up is what the activity shows first, so the login
 * tests call openLogin before submitting.
 */
package co.cytero.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static co.cytero.videoapp.PhoneScreens.clickSpan;
import static co.cytero.videoapp.PhoneScreens.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.cytero.videoapp.emailAuth.EmailAuthActivity;
import co.cytero.videoapp.ui.fragment.EmailLoginFragment;
import co.cytero.videoapp.ui.fragment.RequiredResetPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up, login and the required password reset against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailAuthActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final EmailAuthActivity activity = Robolectric.buildActivity(EmailAuthActivity.class).setup().get();

    /**
     * This is looked up on every call rather than kept, because fragment transactions replace what
     * R.id.auth_container holds.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
    }

    /**
     * It fills whatever fragment is shown, so it serves sign-up and login alike; both layouts need
     * the email, password and btn_submit ids.
     */
    private void submit(String email, String password) {
        View view = shown().requireView();
        ((EditText) view.findViewById(R.id.email)).setText(email);
        ((EditText) view.findViewById(R.id.password)).setText(password);
        view.findViewById(R.id.btn_submit).performClick();
    }

    private TextView error() {
        return shown().requireView().findViewById(R.id.error);
    }

    /**
     * The side action is a text carrying a ClickableSpan, which clickSpan fires. Pending
     * transactions are then run at once so the assertion already sees the login fragment.
     */
    private void openLogin() {
        clickSpan(shown().requireView().findViewById(R.id.side_action));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof EmailLoginFragment);
    }

    @Test
    public void signUpRefusesABadEmailThenCreatesTheAccount() {
        submit("ann@x", "secret1");
        // The error is read straight after the click with no waitUntil, so the email check has to
        // run on the main thread before any request goes out.
        assertEquals(activity.getString(R.string.error_invalid_email), error().getText().toString());
        submit("new.user@example.media", "secret1"); // a top-level domain of five letters
        // Account creation answers on another thread; success finishes the activity, which this
        // polls for.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void loginNeedsBothFieldsAndTheRightPassword() {
        openLogin();
        ((EditText) shown().requireView().findViewById(R.id.email)).setText("ann@example.com");
        // With only the email typed, submit stays disabled, so login needs both fields filled.
        assertFalse(shown().requireView().findViewById(R.id.btn_submit).isEnabled());
        submit("ann@example.com", "wrong");
        // The refusal comes back asynchronously, so the error's visibility is awaited before its
        // text is read.
        waitUntil(() -> error().getVisibility() == View.VISIBLE);
        assertEquals("Wrong email or password", error().getText().toString());
        submit("ann@example.com", "secret1");
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void expiredPasswordAsksForAReset() {
        openLogin();
        // This account is answered as expired, so login swaps in the reset fragment instead of
        // finishing the activity.
        submit("old@example.com", "secret1");
        waitUntil(() -> shown() instanceof RequiredResetPasswordFragment);
        TextView body = shown().requireView().findViewById(R.id.body);
        assertTrue(body.getText().toString().contains("expired"));
    }
}
