/*
 * Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common), whose bytecode
 * does not run on the desktop JVM that hosts the app here. It keeps only the start-up state the
 * app reads; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    /** True once init has run. */
    public static boolean isInit;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Pre-init before the user's consent: collects nothing. */
    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) {
            android.util.Log.i("UMConfigure", "preInit " + channel);
        }
    }

    /**
     * Only sets the flag, whereas the real SDK starts reporting with the key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }
}
