/*
 * Tests the rewarded video through the bridge: readiness answers, the reward message, config
 * parsing with keys missing, a blank position ID, and a second load while one runs. Some steps
 * call OnReceive without idling, so they observe the state before posted results have run. Answers
 * are checked as the exact scripts sent back, in order.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppConfig;

import org.junit.Test;

public class RewardVideoTest extends BridgeTestBase {
    private static final String TAG = "[VIVOSDK_RewardVideoAd]";

    @Test
    public void showVideoLoadsPlaysAndRewardsOnce() {
        send("initConfig", CONFIG);
        send("isVideoReady", "");
        // Sent without idling: the load has started but its result is still queued, so the next
        // check answers 0.
        JsbBridgeTest.OnReceive("showVideo", "");
        JsbBridgeTest.OnReceive("isVideoReady", "");
        shadowOf(Looper.getMainLooper()).runOneTask(); // the ready callback
        // After only the ready callback the check answers 1; the idle then runs the rest, which
        // sends WatchVideoSuccess once.
        JsbBridgeTest.OnReceive("isVideoReady", "");
        idle();
        send("isVideoReady", "");
        assertEquals(asList(answer("isVideoReady", "0"), answer("isVideoReady", "0"), answer("isVideoReady", "1"),
                answer("WatchVideoSuccess", ""), answer("isVideoReady", "0")), scripts());
    }

    @Test
    public void configMissingAKeyKeepsEarlierFieldsAndStillBuildsTheManager() {
        AppConfig.bannerPosId = "old";
        // Cleared to show that initConfig builds a new manager even when later keys are absent.
        AdControl.admanager = null;
        send("initConfig", "{APP_ID:'a',APP_MEDIA:'m',APP_SECRET:'s',SPLASH_ID:'sp',INTERSTITIAL_ID:'in',REWARD_VIDEO_ID:'rv2'}");
        assertEquals("rv2", AppConfig.rewardVideoPosId);
        // Keys absent from the message leave their fields as they were.
        assertEquals("old", AppConfig.bannerPosId);
        assertNotNull(AdControl.admanager);
    }

    @Test
    public void blankPositionLoadsNothing() {
        send("initConfig", CONFIG.replace("REWARD_VIDEO_ID:'rv'", "REWARD_VIDEO_ID:''"));
        send("loadVideo", "");
        send("isVideoReady", "");
        // The failure for the blank ID is logged under the prefixed tag.
        assertTrue(logged("_V_" + TAG, "illegal"));
        assertEquals(asList(answer("isVideoReady", "0")), scripts());
    }

    @Test
    public void loadWhileLoadingIsRefused() {
        send("initConfig", CONFIG);
        JsbBridgeTest.OnReceive("loadVideo", "");
        // The second load comes while the first is still LOADING, so it is refused and logged; the
        // idle then lets the first finish.
        JsbBridgeTest.OnReceive("loadVideo", "");
        assertTrue(logged(TAG, "Video load failture! adStatus: LOADING"));
        idle();
        assertEquals(asList(answer("WatchVideoSuccess", "")), scripts());
    }
}
