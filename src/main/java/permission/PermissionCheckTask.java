/*
 * Runnable that reports the current grant state of each permission to the activity without showing
 * any request. It fills grants in the same order as permissions and passes both, with the request
 * code, to onPermissionResult. The activity must implement PermissionHelper.PermissionCallback or
 * the cast throws.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

final class PermissionCheckTask implements Runnable {

    final String[] permissions;
    final Activity activity;
    final int requestCode;

    PermissionCheckTask(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grants = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();

        for (int i = 0; i < permissions.length; i++) {
            grants[i] = packageManager.checkPermission(permissions[i], packageName);
        }

        ((PermissionHelper.PermissionCallback)activity).onPermissionResult(requestCode, permissions, grants);
    }
}
