/*
 * Turns the game's ad requests into ad loads and places the results over the activity's content.
 * Each show method moves to the UI thread, builds its ad with parameters from buildParams and a
 * listener, and starts the load. Failure callbacks only log, while ready callbacks add or show the
 * view. The rewarded video is handed whole to RewardVideoAd. The big native ad is split in two:
 * loadBigNativeAd keeps the view and moves bigNativeStatus through LOADING to READY or NONE, only
 * a later showBigNativeAd places it, and closeBigNativeAd resets both.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.config.AppConfig;
import logging.Logger;

import org.cocos2dx.javascript.AppActivity;

/**
 * Drives the vivo ads that AdControl asks for: the rewarded video through RewardVideoAd, and the
 * banner, interstitial, float icon and big native ad here. Views are added to the activity's
 * content, centred across and placed a given number of pixels from the top.
 */
public class AdManager {
    /**
     * Logger writes this tag with a prefix, so tests look for it as "_V_[VIVOSDK_AdManager]".
     */
    private static final String TAG = "[VIVOSDK_AdManager]";

    private final RewardVideoAd rewardVideoAd;
    /**
     * The banner now on screen, or null; kept so that a newer banner or hideBanner can take it
     * off.
     */
    private View bannerView;
    /**
     * Held in a field so the ready callback can call f on the same object whose load it answers.
     */
    private com.vivo.mobilead.unified.interstitial.a_2 interstitialAd;
    /**
     * Held for the same reason as interstitialAd: the ready callback shows through it.
     */
    private com.vivo.mobilead.unified.icon.a_2 iconAd;
    /**
     * Set from a successful load until close; it stays set after a show, so a later show moves the
     * same view again.
     */
    private View bigNativeView;
    /**
     * Written on the calling thread by loadBigNativeAd, and on the UI thread by the load callbacks
     * and closeBigNativeAd.
     */
    private AdStatus bigNativeStatus = AdStatus.NONE;

    public AdManager() {
        rewardVideoAd = new RewardVideoAd();
    }

    // Built as RewardVideoAd builds its own, with the given position ID.
    private static com.vivo.mobilead.unified.d.a_2 buildParams(String posId) {
        com.vivo.mobilead.unified.d.a_2.a_3 builder = new com.vivo.mobilead.unified.d.a_2.a_3(posId);
        builder.r("开发者自己的微信appid");
        builder.m(-1);
        return builder.l();
    }

    private static void addToContent(View view, int width, int height, int y) {
        // TOP with CENTER_HORIZONTAL centres the view across, and topMargin moves it y pixels
        // down; e.g. a 300-wide view in 720-wide content sits at left 210.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = y;
        AppActivity.mContext.addContentView(view, params);
    }

    private static void removeFromParent(View view) {
        // Does nothing for null or detached views, so hide and close are harmless before anything
        // is shown.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void loadVideo() {
        rewardVideoAd.loadAd();
    }

    public void showRewardAd(String message) {
        rewardVideoAd.playAd();
    }

    public void reportVideoReady() {
        rewardVideoAd.reportReady();
    }

    public void showBanner(final int y) {
        // The y captured here is applied only later, when the ready callback fires on the UI
        // thread.
        AppActivity.mContext.runOnUiThread(() -> {
            new com.vivo.mobilead.unified.banner.a_2(AppActivity.mContext, buildParams(AppConfig.bannerPosId),
                    new com.vivo.mobilead.unified.banner.b_2() {
                        @Override
                        public void a(com.vivo.mobilead.unified.d.b_2 error) {
                            Logger.error(TAG, "banner onAdFailed: " + error);
                        }

                        @Override
                        public void b(View view) {
                            // A new banner replaces the one shown.
                            removeFromParent(bannerView);
                            bannerView = view;
                            addToContent(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, y);
                            Logger.debug(TAG, "banner onAdReady");
                        }
                    }).b();
        });
    }

    public void hideBanner() {
        AppActivity.mContext.runOnUiThread(() -> {
            removeFromParent(bannerView);
            // Null so the next ready banner has nothing left to remove.
            bannerView = null;
        });
    }

    public void showInsert() {
        AppActivity.mContext.runOnUiThread(() -> {
            interstitialAd = new com.vivo.mobilead.unified.interstitial.a_2(AppActivity.mContext, buildParams(AppConfig.interstitialPosId),
                    new com.vivo.mobilead.unified.interstitial.b_2() {
                        @Override
                        public void a(com.vivo.mobilead.unified.d.b_2 error) {
                            Logger.error(TAG, "interstitial onAdFailed: " + error);
                        }

                        @Override
                        public void b() {
                            // Shows only once the load reports ready.
                            interstitialAd.f(AppActivity.mContext);
                        }

                        @Override
                        public void onAdClose() {
                            Logger.debug(TAG, "interstitial onAdClose");
                        }
                    });
            // Starts the load after the listener is wired in; the outcome arrives later through a
            // or b.
            interstitialAd.b();
        });
    }

    public void showNativeIconAd() {
        showIcon(false, 0, 0);
    }

    public void showNativeIconAdWithOffset(int x, int y) {
        showIcon(true, x, y);
    }

    // Loads a float icon and shows it at x, y when atOffset is set, else at the SDK's default place.
    private void showIcon(final boolean atOffset, final int x, final int y) {
        AppActivity.mContext.runOnUiThread(() -> {
            iconAd = new com.vivo.mobilead.unified.icon.a_2(AppActivity.mContext, buildParams(AppConfig.nativeIconPosId),
                    new com.vivo.mobilead.unified.icon.b_2() {
                        @Override
                        public void a(com.vivo.mobilead.unified.d.b_2 error) {
                            Logger.error(TAG, "icon onAdFailed: " + error);
                        }

                        @Override
                        public void b() {
                            // atOffset picks between the two f overloads; showNativeIconAd passes
                            // zeros that this branch never reads.
                            if (atOffset) {
                                iconAd.f(AppActivity.mContext, x, y);
                            } else {
                                iconAd.f(AppActivity.mContext);
                            }
                        }
                    });
            iconAd.b();
        });
    }

    /**
     * LOADING from the call, then READY with a view of width x height pixels, or NONE on failure.
     */
    public void loadBigNativeAd(final int width, final int height) {
        // Set before the hop to the UI thread, so a ready check straight after this call already
        // answers 1 rather than a stale value.
        bigNativeStatus = AdStatus.LOADING;
        AppActivity.mContext.runOnUiThread(() -> {
            new com.vivo.mobilead.unified.nativead.a_2(AppActivity.mContext, buildParams(AppConfig.nativePosId),
                    new com.vivo.mobilead.unified.nativead.b_2() {
                        @Override
                        public void a(com.vivo.mobilead.unified.d.b_2 error) {
                            bigNativeStatus = AdStatus.NONE;
                            Logger.error(TAG, "native onAdFailed: " + error);
                        }

                        @Override
                        public void b(View view) {
                            // The size is stored on the view so that showBigNativeAd can read it
                            // back; e.g. data "300,200" gives a 300x200 view.
                            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                            bigNativeView = view;
                            bigNativeStatus = AdStatus.READY;
                        }
                    }).b();
        });
    }

    public int getBigNativeAdReadyState() {
        // Returns the ordinal so the number goes straight to the game; reordering AdStatus would
        // change what the game receives.
        return bigNativeStatus.ordinal();
    }

    // Shows the loaded native ad y pixels from the top; with none ready nothing happens.
    public void showBigNativeAd(final int y) {
        AppActivity.mContext.runOnUiThread(() -> {
            // Checked on the UI thread, after any queued load callback has updated the status.
            if (bigNativeStatus != AdStatus.READY) {
                Logger.error(TAG, "showBigNativeAd: adStatus " + bigNativeStatus);
                return;
            }
            // Detaching first lets a repeated show re-place the same view, since adding a view
            // that already has a parent throws.
            removeFromParent(bigNativeView);
            addToContent(bigNativeView, bigNativeView.getLayoutParams().width, bigNativeView.getLayoutParams().height, y);
        });
    }

    public void closeBigNativeAd() {
        AppActivity.mContext.runOnUiThread(() -> {
            removeFromParent(bigNativeView);
            bigNativeView = null;
            // Back to NONE, so a later show does nothing until a new load succeeds.
            bigNativeStatus = AdStatus.NONE;
        });
    }
}
