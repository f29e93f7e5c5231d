package com.vivo.mobilead.unified.banner;

import android.content.Context;

import com.vivo.ad.model.AdData;

/**
 * Stand-in for the vivo ad SDK's video banner: a solid orange block.
 */
public class VideoBannerView extends AbstractBannerView {
    public VideoBannerView(Context context) {
        super(context);
    }

    @Override
    public void render(AdData ad, int bType) {
        setBackgroundColor(0xFFEF6C00);
    }
}
