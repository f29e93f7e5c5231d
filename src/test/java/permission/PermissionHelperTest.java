/*
 * Tests PermissionHelper on both sides of API 23 by setting Build.VERSION.SDK_INT through
 * reflection and restoring it after each test. Two small activities record what they are given:
 * Requester notes the code passed to onBeforeRequest, and Callback keeps the grant results passed
 * to onPermissionResult. From 23 the listener is told first and the request then goes to the
 * system. Below 23 the expected answer comes from the installed package's requested permissions,
 * posted to the main thread, and only to a Callback activity.
 */
package permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Captured once when the class loads, so restoreSdk can put back the real level.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    public static class Requester extends Activity implements PermissionRequester.RequestListener {
        Integer noted;

        @Override
        public void onBeforeRequest(int requestCode) {
            // Boxed so that null means the listener was never called.
            noted = requestCode;
        }
    }

    public static class Callback extends Activity implements PermissionHelper.PermissionCallback {
        int[] grants;

        @Override
        public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
            grants = grantResults;
        }
    }

    private static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void setSdk(int sdk) {
        // SDK_INT is final; ReflectionHelpers sets it anyway so the helper sees the chosen level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @After
    public void restoreSdk() {
        setSdk(SDK);
    }

    @Test
    public void from23TheListenerHearsBeforeTheSystemRequest() {
        Requester activity = launch(Requester.class);
        PermissionHelper.requestPermissions(activity, PERMISSIONS, 7);
        // The listener hears the same code before the system request is made.
        assertEquals(Integer.valueOf(7), activity.noted);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void below23OnlyACallbackActivityGetsTheInstalledGrantsOnTheMainThread() {
        Callback activity = launch(Callback.class);
        Requester other = launch(Requester.class);
        PackageInfo installed = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        // Only CAMERA is listed for the installed package, so below 23 CAMERA is expected as
        // granted and RECORD_AUDIO as denied.
        installed.requestedPermissions = new String[] {Manifest.permission.CAMERA};
        setSdk(22);
        PermissionHelper.requestPermissions(activity, PERMISSIONS, 7);
        PermissionHelper.requestPermissions(other, PERMISSIONS, 7);
        // Nothing has arrived yet: the result is posted, not delivered during the call.
        assertNull(activity.grants);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, activity.grants);
        // A Requester below 23 hears nothing, and no system request is made.
        assertNull(other.noted);
        assertNull(shadowOf(other).getLastRequestedPermission());
    }

    @Test
    public void rationaleIsAskedFrom23Only() {
        Activity activity = launch(Activity.class);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // From 23 the helper returns what the system says; at 22 it returns false even though the
        // system is set to say true.
        assertTrue(PermissionHelper.shouldShowRationale(activity, Manifest.permission.CAMERA));
        setSdk(22);
        assertFalse(PermissionHelper.shouldShowRationale(activity, Manifest.permission.CAMERA));
    }
}
