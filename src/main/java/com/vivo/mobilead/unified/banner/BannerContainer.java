/*
 * Shows one banner child at a time, rebuilding it as a video or image view on each render.
 * Listener and source settings are stored here and copied onto every new child.
 */
package com.vivo.mobilead.unified.banner;

import android.content.Context;

import com.vivo.ad.model.AdData;
import com.vivo.util.display.DensityUtils;
import com.vivo.util.display.ScreenUtils;

import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.component.listener.BannerClickListener;

/**
 * Description : Banner多态容器
 */
public class BannerContainer extends AbstractBannerView {

    /**
     * Replaced on every render; null until the first.
     */
    private AbstractBannerView currentView;

    public BannerContainer(@NonNull Context context) {
        super(context);
    }

    @Override
    public void render(AdData ad, int bType) {
        if (currentView != null) removeAllViews();
        // Read before replacement so a closed state carries over to the new child.
        boolean hasClosed = currentView != null && currentView.hasClosed;
        // Any one video check picks the video banner.
        currentView = ad.isVideoAd() || ad.isVideoMaterial() || ad.hasVideoResource() ? new VideoBannerView(getContext()) : new ImageBannerView(getContext());
        addView(currentView, getDefaultWidth(), getDefaultHeight());
        currentView.setBannerClickListener(bannerClickListener);
        currentView.setSourceAppend(sourceAppend);
        currentView.hasClosed = hasClosed;
        currentView.render(ad, bType);
    }

    @Override
    public int getDefaultHeight() {
        return DensityUtils.dp2px(getContext(), 160.0F);
    }

    @Override
    public int getDefaultWidth() {
        // Capped by the shorter screen side: if 360dp is 990px on a 1080x2340 screen, width is
        // 990.
        return Math.min(DensityUtils.dp2px(getContext(), 360.0F), Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
    }

    @Override
    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
        // With no child yet, render copies the stored field later.
        if (currentView != null) currentView.setBannerClickListener(bannerClickListener);
    }

    @Override
    public void setSourceAppend(String sourceAppend) {
        this.sourceAppend = sourceAppend;
        if (currentView != null) currentView.setSourceAppend(sourceAppend);
    }
}
