/*
 * Thin wrapper over the API 23 Activity permission calls, used by PermissionHelper only on M and
 * later.
 */
package permission;

import android.app.Activity;

class PermissionRequester {

    public interface RequestListener {
        public void onBeforeRequest(int requestCode);
    }

    public static void requestNow(Activity activity, String[] permissions, int requestCode) {
        // Activities that implement RequestListener receive the request code before the system
        // request is made.
        if (activity instanceof RequestListener) {
            ((RequestListener)activity).onBeforeRequest(requestCode);
        }

        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
