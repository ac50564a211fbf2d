package com.bumptech.glide;

import android.content.res.Resources;
import android.util.Log;

import logging.AppConfig;

/**
 * The app's logger and its dp-to-px helper (placed in this package by the shrinker; not Glide's).
 * Lines go to logcat with the tag prefix {@link #b_3}; {@link #e} is the lowest priority written.
 */
public final class e_2 {
    /** Tag prefix. */
    public static String b_3 = "";
    /** Logger settings. */
    public static AppConfig c = new AppConfig();
    /** Whether the debug logger is on the class path. */
    public static boolean d;
    /** Lowest priority that is written. */
    public static int e = Log.WARN;

    private e_2() {
    }

    public static void j(int priority, String tag, String msg, Throwable t) {
        if (priority < e || priority < c.getLevel()) {
            return;
        }
        String text = msg == null ? "null" : msg;
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, b_3 + tag, text);
    }

    /** Debug line. */
    public static void e(String tag, String msg) {
        j(Log.DEBUG, tag, msg, null);
    }

    /** Info line. */
    public static void c(String tag, String msg) {
        j(Log.INFO, tag, msg, null);
    }

    /** dp to px with the system display density. */
    public static int d(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
