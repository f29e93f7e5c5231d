package com.vivo.util.display;

import android.content.Context;

/**
 * Stand-in for the vivo ad SDK's density helper.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
