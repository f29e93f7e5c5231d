package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the vivo ad SDK's native ad: a load hands back a plain green view.
 */
public class a_2 {
    private final Activity activity;
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;

    public a_2(Activity activity, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void b() {
        params.load(listener::a, () -> {
            View view = new View(activity);
            view.setBackgroundColor(0xFF2E7D32);
            listener.b(view);
        });
    }
}
