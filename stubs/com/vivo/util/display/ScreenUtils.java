package com.vivo.util.display;

import android.content.res.Resources;

/**
 * Stand-in for the vivo ad SDK's screen helper: the display's size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
