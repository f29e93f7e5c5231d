/*
 * Loads via the parameters, then shows a plain dialog that reports the close on dismiss.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the vivo ad SDK's interstitial ad: a plain dialog, closed when dismissed.
 */
public class a_2 {
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;

    public a_2(Activity activity, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    public void b() {
        params.load(listener::a, listener::b);
    }

    public void f(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> listener.onAdClose())
                .show();
    }
}
