/*
 * Writes log lines through android.util.Log after a priority filter, and converts dp to px using
 * the system display density. Its settings are public static fields, so any code can change them
 * at run time.
 */
package com.bumptech.glide;

import android.content.res.Resources;
import android.util.Log;

import logging.AppConfig;

/**
 * The app's logger and its dp-to-px helper.
 * Lines go to logcat with the tag prefix {@link #tagPrefix}; {@link #minPriority} is the lowest priority written.
 */
public final class AppLog {
    /** Tag prefix. */
    public static String tagPrefix = "";
    /** Logger settings. */
    public static AppConfig config = new AppConfig();
    /** Whether the debug logger is on the class path. */
    public static boolean loggerOnClassPath;
    /** Lowest priority that is written. */
    public static int minPriority = Log.WARN;

    private AppLog() {
    }

    public static void log(int priority, String tag, String msg, Throwable t) {
        // A line is written only when its priority passes both minPriority and the config's level.
        // With the default WARN, debug and info calls write nothing.
        if (priority < minPriority || priority < config.getLevel()) {
            return;
        }
        String text = msg == null ? "null" : msg;
        if (t != null) {
            // The stack trace is appended after a newline, so it goes into the same logcat entry
            // as the message.
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tagPrefix + tag, text);
    }

    /** Debug line. */
    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    /** Info line. */
    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    /** dp to px with the system display density. */
    public static int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density
        // 2.625 gives 7.875 + 0.5, which truncates to 8 rather than 7.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
