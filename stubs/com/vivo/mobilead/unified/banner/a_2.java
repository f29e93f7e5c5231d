package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.ad.model.AdData;

/**
 * Stand-in for the vivo ad SDK's banner ad: a load hands back a BannerContainer rendered with an
 * image ad.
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
            BannerContainer container = new BannerContainer(activity);
            container.render(new AdData(false, false, false), 0);
            listener.b(container);
        });
    }
}
