package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.util.display.DensityUtils;

/**
 * Stand-in for the vivo ad SDK's float icon ad: a plain purple square, by default at the top
 * right of the content, or at given pixels from its top left.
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
        show(activity, Gravity.TOP | Gravity.END, 0, 0);
    }

    public void f(Activity activity, int x, int y) {
        show(activity, Gravity.TOP | Gravity.START, x, y);
    }

    private void show(Activity activity, int gravity, int x, int y) {
        int size = DensityUtils.dp2px(activity, 48);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, gravity);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        View view = new View(activity);
        view.setBackgroundColor(0xFF6A1B9A);
        activity.addContentView(view, layoutParams);
    }
}
