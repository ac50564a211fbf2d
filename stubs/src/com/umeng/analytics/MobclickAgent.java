/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.umsdk:common): events and page
 * views go to the log instead of the analytics service.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private MobclickAgent() {
    }

    /**
     * Empty here, whereas the real SDK switches between automatic and manual page collection.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onPageStart(String viewName) {
        Log.d("MobclickAgent", "page start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        Log.d("MobclickAgent", "page end " + viewName);
    }
}
