/*
 * Checks PermissionsService.Impl with a requester that issues its own request codes. A permission
 * that is already granted resolves true without any request. Other permissions are queued on the
 * requester's pending-requests stream until onRequestPermissionsResult arrives with that request's
 * code. Results are matched by code, not by permission name or by arrival order.
 */
package co.cytero.core.platform.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import co.cytero.core.platform.permissions.requester.PermissionsRequest;
import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionsServiceTest {

    @Test
    public void grantedAtOnceOtherwiseAnsweredByTheResultWithItsOwnCode() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SelfManagedCodesPermissionsRequester requester = new SelfManagedCodesPermissionsRequester();
        PermissionsService service = new PermissionsService.Impl(requester, new PermissionGrantStateProvider.Impl(app));
        // Subscribed before any request is made, so the test sees each queued request in order.
        TestObserver<PermissionsRequest> requests = requester.getPendingRequests().test();

        service.requestPermission(Manifest.permission.POST_NOTIFICATIONS).test().assertValue(true);
        requests.assertNoValues();

        TestObserver<Boolean> camera = service.requestPermission(Manifest.permission.CAMERA).test();
        TestObserver<Boolean> audio = service.requestPermission(Manifest.permission.RECORD_AUDIO).test();
        PermissionsRequest cameraRequest = requests.values().get(0);
        PermissionsRequest audioRequest = requests.values().get(1);
        assertEquals(Manifest.permission.CAMERA, cameraRequest.getPermissions()[0]);

        // Code 999 matches no pending request, so this granted camera result is ignored even
        // though the permission name matches.
        requester.onRequestPermissionsResult(999, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The audio request is answered before the camera one, which shows that each pending
        // request resolves on its own.
        requester.onRequestPermissionsResult(audioRequest.getRequestCode(), new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        camera.assertNoValues();
        audio.assertValue(true);

        // A denied result with the camera request's own code completes it with false.
        requester.onRequestPermissionsResult(cameraRequest.getRequestCode(), new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        camera.assertValue(false);
    }
}
