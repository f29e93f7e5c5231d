/*
 * Picks the permission path by API level. From Android M (API 23) it asks the system through
 * PermissionRequester. Below M it posts a PermissionCheckTask to the main looper, so the result
 * still arrives asynchronously through PermissionCallback.
 */
package permission;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import helper.BaseHelper;

public class PermissionHelper extends BaseHelper {

    public interface PermissionCallback {
        public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester.requestNow(activity, permissions, requestCode);
        } else if (activity instanceof PermissionCallback) {
            new Handler(Looper.getMainLooper()).post(new PermissionCheckTask(permissions, activity, requestCode));
        }
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionRequester.shouldShowRationale(activity, permission);
        }

        return false;
    }
}
