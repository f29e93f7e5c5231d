package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the vivo ad SDK's rewarded video ad. No video plays: a shown ad reports show,
 * start, reward, completion and close, in that order, on the main thread.
 */
public class a_2 {
    private final com.vivo.mobilead.unified.d.a_2 params;
    private final b_2 listener;
    private com.vivo.mobilead.unified.d.f.a_2 mediaListener;

    public a_2(Context context, com.vivo.mobilead.unified.d.a_2 params, b_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    public void e(com.vivo.mobilead.unified.d.f.a_2 mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void b() {
        params.load(listener::a, listener::b);
    }

    // The stand-in's ads carry no bidding price.
    public int a() {
        return 0;
    }

    // Win notice: no bidding server to tell.
    public void d(int price) {
    }

    // Loss notice: no bidding server to tell.
    public void c(int reason, int price) {
    }

    public void f(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
            listener.onRewardVerify();
            mediaListener.k();
            listener.onAdClose();
        });
    }
}
