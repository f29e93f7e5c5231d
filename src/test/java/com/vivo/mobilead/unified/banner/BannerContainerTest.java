/*
 * Checks how BannerContainer picks its banner view, carries settings across renders and sizes
 * itself, under Robolectric. Every render is expected to leave exactly one child, which the render
 * helper returns as an AbstractBannerView. Within a test the same container is rendered again, so
 * later renders exercise replacement of the earlier child.
 */
package com.vivo.mobilead.unified.banner;

import static org.junit.Assert.*;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.unified.component.listener.BannerClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerContainerTest {
    private final BannerContainer container = new BannerContainer(RuntimeEnvironment.getApplication());

    private AbstractBannerView render(boolean videoAd, boolean videoMaterial, boolean videoResource) {
        container.render(new AdData(videoAd, videoMaterial, videoResource), 0);
        // A second render must replace the first view, not add another beside it.
        assertEquals(1, container.getChildCount());
        return (AbstractBannerView) container.getChildAt(0);
    }

    @Test
    public void anyVideoMarkPicksTheVideoView() {
        // Any one of the three video flags is enough for the video view; only all three false
        // gives the image view.
        assertTrue(render(true, false, false) instanceof VideoBannerView);
        assertTrue(render(false, true, false) instanceof VideoBannerView);
        assertTrue(render(false, false, true) instanceof VideoBannerView);
        assertTrue(render(false, false, false) instanceof ImageBannerView);
    }

    @Test
    public void renderingAgainKeepsClosedFlagListenerAndSource() {
        BannerClickListener listener = new BannerClickListener() {
        };
        container.setBannerClickListener(listener);
        container.setSourceAppend("game");
        // The closed flag set on the first view must carry over to the view the next render
        // builds, along with the listener and source.
        render(false, false, false).hasClosed = true;
        AbstractBannerView view = render(true, false, false);
        assertTrue(view.hasClosed);
        assertSame(listener, view.bannerClickListener);
        assertEquals("game", view.sourceAppend);
    }

    @Test
    public void defaultSizeIsCappedBy360dpAndTheShorterSide() {
        // 320x470 px at mdpi: the shorter side wins.
        assertEquals(320, container.getDefaultWidth());
        assertEquals(160, container.getDefaultHeight());
        // At w600dp-h500dp xhdpi the 360dp cap is 720 px, below the 1000 px shorter side, so the
        // width is 720; the height of 320 px is 160 dp, as at mdpi.
        RuntimeEnvironment.setQualifiers("w600dp-h500dp-xhdpi");
        BannerContainer wide = new BannerContainer(RuntimeEnvironment.getApplication());
        assertEquals(720, wide.getDefaultWidth());
        assertEquals(320, wide.getDefaultHeight());
    }
}
