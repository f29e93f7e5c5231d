package com.vivo.mobilead.unified.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.unified.component.listener.BannerClickListener;

/**
 * Stand-in for the vivo ad SDK's banner view base: it keeps the click listener, the source
 * append and the closed flag, and fills the space it is given.
 */
public abstract class AbstractBannerView extends FrameLayout {
    protected BannerClickListener bannerClickListener;
    protected String sourceAppend;
    protected boolean hasClosed;

    public AbstractBannerView(Context context) {
        super(context);
    }

    public abstract void render(AdData ad, int bType);

    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public void setSourceAppend(String sourceAppend) {
        this.sourceAppend = sourceAppend;
    }
}
