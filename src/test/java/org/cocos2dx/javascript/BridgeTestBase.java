/*
 * Starts a fresh AppActivity before each test and gives the tests helpers to send bridge messages,
 * read the scripts sent back to the JS engine and the log, and list the added ad views. Messages
 * go in through JsbBridgeTest.OnReceive. send then drains the main looper so that posted work has
 * run before it returns.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs AppActivity and talks to it as the game's scripts do, through JsbBridgeTest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {
    /**
     * Each key has its own short value; tests blank one entry with replace.
     */
    static final String CONFIG = "{APP_ID:'a',APP_MEDIA:'m',APP_SECRET:'s',SPLASH_ID:'sp',INTERSTITIAL_ID:'in',"
            + "REWARD_VIDEO_ID:'rv',FULL_SCREEN_ID:'fs',BANNER_ID:'bn',NATIVE_ID:'na',NATIVEICON_ID:'ic',SERVICE_ID:'sv'}";

    AppActivity activity;

    @Before
    public void launch() {
        // setup() runs onCreate, which stores the activity in AppActivity.mContext for the code
        // under test.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static void idle() {
        // Runs every task queued on the main looper, including the ad results that loads post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(String message, String data) {
        JsbBridgeTest.OnReceive(message, data);
        idle();
    }

    // The scripts that reached the JS engine, in order.
    static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // Scripts are seen only as log lines under this tag, so the list holds just what the
        // bridge logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    static String answer(String event, String value) {
        // Builds the exact script the bridge sends; e.g. answer("isVideoReady", "1") gives
        // window.UtilsPlatform.ReceiveJava("isVideoReady","1");.
        return "window.UtilsPlatform.ReceiveJava(\"" + event + "\",\"" + value + "\");";
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    // The ad views added over the game's own content view.
    List<View> adViews() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        // Starts at 1 because child 0 is the game's own view, so only added ad views are listed.
        for (int i = 1; i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i));
        }
        return views;
    }
}
