/*
 * Thin static front over android.util.Log that prefixes every tag with "_V_", so the app's
 * messages can be filtered together; each method returns whatever the matching Log call returns.
 */
package logging;

import android.util.Log;

public class Logger {

    private static String tag(String orig) {
        // For example "[VIVOSDK_RewardVideoAd]" becomes "_V_[VIVOSDK_RewardVideoAd]".
        return "_V_" + orig;
    }

    public static int debug(String tag, String message) {
        return Log.d(Logger.tag(tag), message);
    }

    public static int debug(String tag, String message, Throwable t) {
        return Log.d(Logger.tag(tag), message, t);
    }

    public static int error(String tag, String message) {
        return Log.e(Logger.tag(tag), message);
    }

    public static int error(String tag, String message, Throwable t) {
        return Log.e(Logger.tag(tag), message, t);
    }

    public static int info(String tag, String message) {
        return Log.i(Logger.tag(tag), message);
    }

    public static int verbose(String tag, String message) {
        return Log.v(Logger.tag(tag), message);
    }

    public static int warn(String tag, String message) {
        return Log.w(Logger.tag(tag), message);
    }

    public static int warn(String tag, String message, Throwable t) {
        return Log.w(Logger.tag(tag), message, t);
    }
}
