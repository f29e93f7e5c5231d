/*
 * Drives AdManager's banner, interstitial, float icon and big native ad through bridge messages
 * and checks where each view lands in the content. Each test first sends initConfig with CONFIG so
 * that position IDs are set. send also idles the main looper, so posted load results have arrived
 * before the asserts. Places are compared as left, top, width and height in pixels.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.vivo.mobilead.unified.banner.BannerContainer;
import com.vivo.mobilead.unified.banner.ImageBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdViewsTest extends BridgeTestBase {

    private static void assertPlace(View view, int left, int top, int width, int height) {
        // Comparing as lists reports all four values in one failure message.
        assertEquals(asList(left, top, width, height), asList(view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
    }

    @Test
    public void bannerShowsReplacesAndHides() {
        send("initConfig", CONFIG);
        // Hiding with no banner shown must do nothing.
        send("hideBanner", "");
        send("showBanner", "120");
        // The second show replaces the first, so exactly one view remains.
        send("showBanner", "120");
        assertEquals(1, adViews().size());
        BannerContainer banner = (BannerContainer) adViews().get(0);
        assertTrue(banner.getChildAt(0) instanceof ImageBannerView);
        // The 320-wide banner fills the 320-wide content, so left is 0, and top is the 120 sent.
        assertPlace(banner, 0, 120, 320, 160);
        send("hideBanner", "");
        assertEquals(0, adViews().size());
    }

    @Test
    public void interstitialDialogReportsCloseWhenDismissed() {
        send("initConfig", CONFIG);
        send("showInsert", "");
        // The ready callback has shown the ad as a dialog; dismissing it must reach onAdClose in
        // AdManager's listener.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idle();
        assertTrue(logged("_V_[VIVOSDK_AdManager]", "interstitial onAdClose"));
    }

    @Test
    public void nativeIconShowsAtTheDefaultPlaceOrAtTheOffset() {
        send("initConfig", CONFIG);
        send("showNativeIconAd", "");
        // Called directly rather than by message; the idle that follows lets both loads finish in
        // order.
        AdControl.showNativeIconAdWithOffest(30, 40);
        idle();
        View atDefault = adViews().get(0);
        // The default place is top right, so left is the parent's width minus the 48 px size.
        assertPlace(atDefault, ((View) atDefault.getParent()).getWidth() - atDefault.getWidth(), 0, 48, 48);
        assertPlace(adViews().get(1), 30, 40, 48, 48);
    }

    @Test
    public void bigNativeAdLoadsShowsAndCloses() {
        send("initConfig", CONFIG);
        // Shown before any load, while the status is NONE, so nothing is added.
        send("showBigNativeAd", "500");
        assertEquals(0, adViews().size());
        // Sent without idling, so the next check still sees LOADING (1) before the queued result
        // runs.
        JsbBridgeTest.OnReceive("loadBigNativeAd", "300,200");
        send("isBigNativeAdReady", "");
        send("isBigNativeAdReady", "");
        send("showBigNativeAd", "500");
        send("showNative", "500");
        assertEquals(1, adViews().size());
        View ad = adViews().get(0);
        // Centred across, so left is half of the parent width left over after the 300 px view.
        assertPlace(ad, (((View) ad.getParent()).getWidth() - 300) / 2, 500, 300, 200);
        send("closeBigNativeAd", "");
        send("isBigNativeAdReady", "");
        assertEquals(0, adViews().size());
        // Three answers in order: loading, then ready, then none after close.
        assertEquals(asList(answer("IsBigNativeReady", "1"), answer("IsBigNativeReady", "2"), answer("IsBigNativeReady", "0")), scripts());
    }

    @Test
    public void bigNativeAdWithBlankIdFails() {
        // A blank NATIVE_ID makes the load fail, so the status falls back to NONE.
        send("initConfig", CONFIG.replace("NATIVE_ID:'na'", "NATIVE_ID:''"));
        send("loadBigNativeAd", "300,200");
        send("isBigNativeAdReady", "");
        assertEquals(asList(answer("IsBigNativeReady", "0")), scripts());
    }
}
