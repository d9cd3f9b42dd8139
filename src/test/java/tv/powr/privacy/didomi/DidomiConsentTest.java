/*
 * Checks both outcomes of DidomiProvider, using a ConsumerProvider that answers a consumer holding
 * only didomiApiKey. With false as the third argument, the Didomi it gives shows its notice to a
 * new user, reports showing and hiding through the Rx visibility listener, and does not show the
 * notice again once the user has agreed. With true, it gives none.
 */
package tv.powr.privacy.didomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import co.cytero.core.api.model.Consumer;
import co.cytero.core.data.ConsumerProvider;

import com.google.gson.Gson;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DidomiConsentTest {

    /**
     * Gson fills only didomiApiKey; every other Consumer field keeps its default.
     */
    private final ConsumerProvider consumer = () -> Single.just(new Gson().fromJson("{\"didomiApiKey\":\"key\"}", Consumer.class));

    @Test
    public void noticeShowsForANewUserUntilAnswered() {
        // A new install: the consent kept by the stand-in's process-wide instance starts empty.
        Didomi.getInstance().initialize(RuntimeEnvironment.getApplication(), new DidomiInitializeParameters("key"));
        // The third constructor argument is false here and true in noDidomiOnTv, and that is the
        // only difference between the two cases.
        Didomi didomi = new DidomiProvider(RuntimeEnvironment.getApplication(), consumer, false).provideDidomi().blockingGet().toNullable();
        assertTrue(didomi.shouldConsentBeCollected());
        // Subscribed before setupUI, so the true sent when the notice opens is recorded.
        TestObserver<Boolean> visibility = DidomiRxKt.registerConsentVisibilityListener().test();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        didomi.setupUI(activity);
        // The notice is expected to be a platform AlertDialog, the latest dialog Robolectric has
        // recorded.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the hide event and the stored
        // consent are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two values: true when the notice opens, false after the click.
        visibility.assertValues(true, false);
        assertFalse(didomi.shouldConsentBeCollected());
        assertEquals(Boolean.TRUE, didomi.getUserConsentStatusForAll());
        // A second setupUI after consent must not reopen the notice, so visibility still holds
        // only its two values.
        didomi.setupUI(activity);
        assertFalse(didomi.isNoticeVisible());
        visibility.assertValues(true, false);
    }

    @Test
    public void noDidomiOnTv() {
        assertNull(new DidomiProvider(RuntimeEnvironment.getApplication(), consumer, true).provideDidomi().blockingGet().toNullable());
    }
}
