/*
 * Plays a file of bridge messages to a running AppActivity and prints what came of it. Each line
 * goes to JsbBridgeTest.OnReceive, and the main looper is drained after every line so that posted
 * results take effect in order. At the end it prints the content view tree with screen positions
 * and sizes, then the message text of each shown dialog. Log output goes to standard output, so
 * logged scripts and ad logs appear alongside.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, as README.md describes: plays the messages file named by -Dmessages to AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The path comes from the messages system property; each line is a message name, a space
        // and then the data, e.g. "showBanner 120".
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            String[] parts = line.split(" ", 2);
            // A line with no space sends empty data.
            JsbBridgeTest.OnReceive(parts[0], parts.length > 1 ? parts[1] : "");
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.findViewById(android.R.id.content), "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Reads the android.R.id.message TextView that alert dialogs carry.
            System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }
    }

    private static void print(View view, String indent) {
        int[] place = new int[2];
        // Screen coordinates, so nested views print absolute positions rather than offsets within
        // their parent.
        view.getLocationOnScreen(place);
        System.out.println(indent + view.getClass().getSimpleName() + " at " + place[0] + "," + place[1] + " size " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
