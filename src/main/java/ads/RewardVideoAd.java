/*
 * Wraps one rewarded video slot of the vivo ad SDK in a small state machine kept in status: NONE,
 * LOADING and READY. loadAd starts a request only from NONE. The SDK listener then moves status to
 * READY, runs bidPrice and from there playAd, so a successful load goes straight to playback.
 * Failure, click and close put status back to NONE. playAd turns into a load when status is NONE
 * and does nothing while LOADING. A verified reward and the ready state are reported to the
 * JavaScript side through JsbBridgeTest.OnSend.
 */
package ads;

import android.util.Log;

import app.config.AppConfig;
import logging.Logger;
import app.util.ToastUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JsbBridgeTest;

public class RewardVideoAd {
    private static final String TAG = "[VIVOSDK_RewardVideoAd]";

    private com.vivo.mobilead.unified.d.a_2.a_3 adParams;
    private int retryCount = 1;
    private boolean closed = false;
    /**
     * Guards loadAd and playAd; it is written from the listener callbacks and read inside the
     * UI-thread runnables.
     */
    private AdStatus status = AdStatus.NONE;

    /**
     * Listener attached to each new rewardAd in loadAd; its callbacks only log and change no
     * state.
     */
    private com.vivo.mobilead.unified.d.f.a_2 videoListener =
            new com.vivo.mobilead.unified.d.f.a_2() {
                @Override
                public void a() {
                    Logger.debug(TAG, "onVideoPlay");
                }

                @Override
                public void b(com.vivo.mobilead.unified.d.b_2 error) {
                    Logger.error(TAG, "onVideoError");
                }

                @Override
                public void k() {
                    Logger.debug(TAG, "onVideoCompletion");
                }

                @Override
                public void onVideoCached() {
                    Logger.debug(TAG, "onVideoCached");
                }

                @Override
                public void onVideoPause() {
                    Logger.debug(TAG, "onVideoPause");
                }

                @Override
                public void onVideoStart() {
                    Logger.debug(TAG, "onVideoStart");
                }
            };

    private boolean loading;
    /**
     * Replaced by a new instance on every accepted loadAd call and null until the first one, which
     * is why playAd and bidPrice check it.
     */
    private com.vivo.mobilead.unified.reward.a_2 rewardAd;

    /**
     * 激励视频广告监听
     */
    private com.vivo.mobilead.unified.reward.b_2 rewardListener =
            new com.vivo.mobilead.unified.reward.b_2() {
                @Override
                public void a(com.vivo.mobilead.unified.d.b_2 error) {
                    // Failure, click and close all return status to NONE, which is what lets the
                    // next loadAd or playAd start a fresh request.
                    status = AdStatus.NONE;
                    Logger.error(TAG, "onAdFailed");
                }

                @Override
                public void b() {
                    rewardAd.a();
                    // READY must be set before bidPrice: if this callback arrives on the UI
                    // thread, runOnUiThread runs playAd's check at once, so setting status
                    // afterwards would leave it LOADING there and nothing would play.
                    status = AdStatus.READY;
                    bidPrice();
                    Logger.debug(TAG, "onAdReady");
                }

                @Override
                public void c() {
                    status = AdStatus.NONE;
                    Logger.debug(TAG, "onAdClick");
                }

                @Override
                public void onAdClose() {
                    status = AdStatus.NONE;
                    Logger.debug(TAG, "onAdClose");
                }

                @Override
                public void onAdShow() {
                    Logger.debug(TAG, "onAdShow");
                }

                @Override
                public void onRewardVerify() {
                    Logger.debug(TAG, "onRewardVerify");
                    // The only place the game is told the reward was earned; the empty second
                    // argument reaches JS as an empty string.
                    JsbBridgeTest.OnSend("WatchVideoSuccess", "");
                }


            };


    /**
     * Building adParams here means loadAd can use it without a separate init call.
     */
    public RewardVideoAd() {
        init();
    }


    // Reports the price outcome to the SDK, then tries to play the ad
    private void bidPrice() {
        if (rewardAd != null) {
            Logger.debug(TAG, "vivo ad price: " + rewardAd.a() + "-" + 1);
            // Three cases on the value of rewardAd.a(): below -1 calls c(1, -1); from -1 up to but
            // not including 0 is passed back unchanged to d(); 0 or more passes 0 to d(). For
            // example -1 gives d(-1), 5 gives d(0) and -3 gives c(1, -1).
            if (rewardAd.a() >= -1) {
                if (rewardAd.a() < 0) {
                    rewardAd.d(rewardAd.a());
                } else {
                    rewardAd.d(0);
                }
            } else {
                rewardAd.c(1, -1);
            }
            // playAd runs after every branch, whichever report was made.
            playAd();
        }
    }


    private boolean isPosInvalid() {
        // Null and empty ids both count as invalid and are logged; loadAd checks this before
        // touching status, so an invalid id leaves status NONE.
        final boolean ret = AppConfig.rewardVideoPosId == null || AppConfig.rewardVideoPosId.equals("");
        if (ret) {
            Logger.error(TAG, " illegal !!!    , pos=" + AppConfig.rewardVideoPosId);
        }
        return ret;
    }

    /**
     * Reads AppConfig.rewardVideoPosId once. A later change is seen by isPosInvalid but does not reach
     * adParams until init() runs again.
     */
    public void init() {
        adParams = new com.vivo.mobilead.unified.d.a_2.a_3(AppConfig.rewardVideoPosId);  //此处第一个参数需要填vivo平台提供的对应奖励视频的广告位ID

        adParams.r("开发者自己的微信appid");
    }


    public void loadAd() {
        AppActivity.mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPosInvalid()) {
                    return;
                }

                // Any state but NONE means a request is in flight or an ad is waiting, so a second
                // load is refused rather than replacing rewardAd.
                if (status != AdStatus.NONE) {
                    Log.e(TAG, "run: Video load failture! adStatus: " + status);
                    return;
                }
                // Status moves to LOADING before the SDK calls, so a repeated loadAd or playAd
                // arriving meanwhile is turned away.
                status = AdStatus.LOADING;
                loading = true;
                adParams.m(-1);
                // A fresh rewardAd for each load, wired to both listeners before b() is called on
                // it.
                rewardAd = new com.vivo.mobilead.unified.reward.a_2(AppActivity.mContext, adParams.l(), rewardListener);
                rewardAd.e(videoListener);
                rewardAd.b();

                Logger.debug(TAG, "onCreate initVideoinitVideo.rewarded_video_id" + AppConfig.rewardVideoPosId + ",,interstitial_id=" + AppConfig.interstitialPosId);
                Logger.debug(TAG, "请求加载视频广告.");
            }
        });
    }

    public void playAd() {
        AppActivity.mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // NONE means nothing is loaded, so play becomes a load; because a successful load
                // ends in bidPrice calling playAd again, the ad is shown once it is ready.
                if (status == AdStatus.NONE) {
                    Log.e(TAG, "run: PlayVideo load failture! adStatus: " + status);
                    loadAd();
                    return;
                }

                if (status != AdStatus.READY) {
                    Log.e(TAG, "run: PlayVideo failture! adStatus: " + status);
                    return;
                }

                if (rewardAd != null) {
                    rewardAd.f(AppActivity.mContext);
                    Logger.debug(TAG, "请求播放视频广告.");
                } else {
                    ToastUtil.showToast(AppActivity.mContext, "暂无广告,请稍等");
                    loadAd();
                }


            }
        });
    }

    public void reportReady() {
        // Answers the JS isVideoReady query with "1" only in READY; LOADING and NONE both report
        // "0".
        JsbBridgeTest.OnSend("isVideoReady", status == AdStatus.READY ? "1" : "0");
    }
}
