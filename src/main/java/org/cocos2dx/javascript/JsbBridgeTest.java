/*
 * Two-way string bridge between the Cocos JavaScript layer and the Java ad code. OnReceive
 * dispatches an event name and payload to AdControl or exits the process. Its "initConfig" case
 * fills AppConfig from JSON and creates the AdManager that the other cases depend on. OnSend goes
 * the other way, queuing a call to window.UtilsPlatform.ReceiveJava on the GL thread with both
 * arguments escaped into JS string literals.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import app.config.AppConfig;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class JsbBridgeTest {
    public static void OnReceive(String message, String data) {
        ReceiveJS(message, data);
    }

    public static void OnSend(final String eventName, final String json) {

        // evalString is queued to the GL thread, which runs the JS engine, whatever thread calls
        // OnSend.
        AppActivity.mContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("window.UtilsPlatform.ReceiveJava(\"%s\",\"%s\");", escapeJs(eventName), escapeJs(json)));
            }
        });
    }

    // Escapes a value so it stays inside a double-quoted JS string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a"b becomes a\"b. A null value returns null, which
        // String.format writes as the text null.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    private static void ReceiveJS(String message, String data) {
        //根据事件名进行操作cocos得到反馈
        switch (message) {
            case "exitGame":
                System.exit(0);
                break;
            case "initConfig":
                Log.d("VIVOSDK", "ReceiveJS: 初始化参数 " + data);
                // AppConfig is filled before AdControl.init creates the AdManager, so anything
                // built during that step sees the new ids.
                InitAdConfig(data);
                AdControl.init();
                break;
            case "showBanner":
                AdControl.showBanner(data);
                break;
            case "closeBigNativeAd":
                AdControl.closeBigNativeAd(data);
                break;
            case "isVideoReady":
                AdControl.isVideoReady();
                break;
            case "showInsert":
                AdControl.showInsert(data);
                break;
            case "showNative":
                AdControl.showNative(data);
                break;
            case "loadVideo":
                AdControl.loadVideo(data);
                break;
            // Both names lead to the same back-press handling.
            case "readyExitGame":
            case "onBackPressed":
                AdControl.onBackPressed();
                break;
            case "showNativeIconAd":
                AdControl.showNativeIconAd();
                break;
            case "showVideo":
                AdControl.showRewardAd(data);
                break;
            case "loadBigNativeAd":
                AdControl.loadBigNativeAd(data);
                break;
            case "showBigNativeAd":
                AdControl.showBigNativeAd(data);
                break;
            case "hideBanner":
                AdControl.closeBanner();
                break;
            case "isBigNativeAdReady":
                AdControl.isBigNativeAdReady(data);
                break;
        }
    }

    private static void InitAdConfig(String data) {
        try {
            // Every key is required: getString throws on the first missing one, leaving earlier
            // fields set and later ones unchanged. The exception is only printed, and init still
            // runs afterwards.
            JSONObject jsonObject = new JSONObject(data);
            AppConfig.appId = jsonObject.getString("APP_ID");
            AppConfig.mediaId = jsonObject.getString("APP_MEDIA");
            AppConfig.appSecret = jsonObject.getString("APP_SECRET");
            AppConfig.splashPosId = jsonObject.getString("SPLASH_ID");
            AppConfig.interstitialPosId = jsonObject.getString("INTERSTITIAL_ID");
            AppConfig.rewardVideoPosId = jsonObject.getString("REWARD_VIDEO_ID");
            AppConfig.fullScreenPosId = jsonObject.getString("FULL_SCREEN_ID");
            AppConfig.bannerPosId = jsonObject.getString("BANNER_ID");
            AppConfig.nativePosId = jsonObject.getString("NATIVE_ID");
            AppConfig.nativeIconPosId = jsonObject.getString("NATIVEICON_ID");
            AppConfig.serviceId = jsonObject.getString("SERVICE_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
