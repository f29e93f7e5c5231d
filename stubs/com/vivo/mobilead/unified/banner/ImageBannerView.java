package com.vivo.mobilead.unified.banner;

import android.content.Context;

import com.vivo.ad.model.AdData;

/**
 * Stand-in for the vivo ad SDK's image banner: a solid blue block.
 */
public class ImageBannerView extends AbstractBannerView {
    public ImageBannerView(Context context) {
        super(context);
    }

    @Override
    public void render(AdData ad, int bType) {
        setBackgroundColor(0xFF1565C0);
    }
}
