/*
 * Covers the exit dialog, the channel read from the manifest, escaping of values sent to the
 * scripts, and the levels Logger writes. Through BridgeTestBase each test starts with a new
 * AppActivity, and clicks are followed by an idle so their handlers have run.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class LeavingAndHelpersTest extends BridgeTestBase {

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void exitConfirmationFinishesOnlyWhenConfirmed() {
        send("onBackPressed", "");
        // Cancelling leaves the activity running; a second request through readyExitGame is then
        // confirmed and finishes it.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        send("readyExitGame", "");
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelComesFromTheManifest() {
        // Cleared so the value is read afresh rather than carried over; a null context then gives
        // null.
        AdControl.CHANNEL_ID = null;
        assertNull(AdControl.getChannelData(null));
        assertEquals("vivo", AdControl.getChannelData(activity));
    }

    @Test
    public void sentValuesStayInsideTheirQuotes() {
        JsbBridgeTest.OnSend("ev", "a\"b\\c\n");
        idle();
        // The quote, backslash and newline are each escaped so the value stays inside its string
        // literal.
        assertEquals(asList("window.UtilsPlatform.ReceiveJava(\"ev\",\"a\\\"b\\\\c\\n\");"), scripts());
    }

    @Test
    public void loggerWritesEachLevelUnderThePrefixedTag() {
        Logger.debug("T", "m");
        Logger.error("T", "m", new Throwable());
        Logger.info("T", "m");
        Logger.verbose("T", "m");
        Logger.warn("T", "m");
        List<Integer> levels = new ArrayList<>();
        // Every level is expected under "_V_" plus the given tag, in the order written.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("_V_T")) {
            levels.add(item.type);
        }
        assertEquals(asList(Log.DEBUG, Log.ERROR, Log.INFO, Log.VERBOSE, Log.WARN), levels);
    }
}
