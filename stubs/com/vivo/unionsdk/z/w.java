package com.vivo.unionsdk.z;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the vivo union SDK's exit: a plain confirm dialog. Exit calls b(), Cancel a().
 */
public class w {
    public static void a(Activity activity, final n callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.b())
                .setNegativeButton("Cancel", (dialog, which) -> callback.a())
                .show();
    }
}
