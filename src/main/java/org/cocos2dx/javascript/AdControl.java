/*
 * Static entry points that JsbBridgeTest calls for each JavaScript ad request, mostly parsing the
 * string payload and forwarding to one shared AdManager. init must run before any forwarding
 * method, because admanager stays null until the "initConfig" message arrives. It also passes back
 * presses to w.a with a callback and reads the channel id from manifest meta-data, caching it for
 * later calls.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.unionsdk.z.n;
import com.vivo.unionsdk.z.w;

import ads.AdManager;

public class  AdControl {
    public static AdManager admanager;

    /**
     * Runs on the UI thread; the callback's a() does nothing, so only b() ends the activity.
     */
    static void onBackPressed() {

        AppActivity.mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                w.a(AppActivity.mContext, new n() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        //彻底退出
                        AppActivity.mContext.finish();
                    }
                });
            }
        });

    }

    static void init() {
        admanager = new AdManager();
    }

    /**
     * message must be a decimal integer; a non-numeric string throws NumberFormatException, which
     * nothing here catches, and the same holds for showBanner and showBigNativeAd.
     */
    static void showNative(String message) {
        admanager.showBigNativeAd(Integer.parseInt(message));
    }

    static void showBanner(String message) {
        admanager.showBanner(Integer.parseInt(message));
    }

    static void showInsert(String message) {
        admanager.showInsert();
    }

    static void showRewardAd(String message) {
        admanager.showRewardAd(message);
    }

    static void showNativeIconAd() {
        admanager.showNativeIconAd();
    }

    static String CHANNEL_ID;

    /**
     * Reads the CHANNEL meta-data string and keeps it in CHANNEL_ID; a null or empty cached value
     * triggers another read. A null context returns null unless a value is cached, and a missing
     * package only prints the stack trace and returns what CHANNEL_ID holds.
     */
    public static String getChannelData(Context context) {
        if (TextUtils.isEmpty(CHANNEL_ID)) {
            if (context == null) {
                return null;
            }

            try {
                PackageManager packageManager = context.getPackageManager();
                if (null != packageManager) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (null != applicationInfo) {
                        Bundle metaData = applicationInfo.metaData;
                        if (null != metaData) {
                            CHANNEL_ID = metaData.getString("CHANNEL");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        return CHANNEL_ID;
    }

    static void showNativeIconAdWithOffest(int x, int y) {
        admanager.showNativeIconAdWithOffset(x, y);
    }

    static void showBigNativeAd(String message) {
        admanager.showBigNativeAd(Integer.parseInt(message));
    }

    static void loadBigNativeAd(String message) {
        // Expects two comma-separated integers; for example "1,2" calls loadBigNativeAd(1, 2), and
        // fewer than two parts throws ArrayIndexOutOfBoundsException.
        String[] parts = message.split(",");
        admanager.loadBigNativeAd(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    static void closeBigNativeAd(String message) {
        admanager.closeBigNativeAd();
    }


    static void loadVideo(String message) {
        admanager.loadVideo();
    }

    static void isVideoReady() {
        admanager.reportVideoReady();
    }

    static void isBigNativeAdReady(String message) {
        // Replies under the "IsBigNativeReady" event with the ready state as a decimal string.
        JsbBridgeTest.OnSend("IsBigNativeReady", Integer.toString(admanager.getBigNativeAdReadyState()));
    }

    static void closeBanner() {
        admanager.hideBanner();
    }
}
