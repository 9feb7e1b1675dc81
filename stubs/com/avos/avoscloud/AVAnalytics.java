/*
 * Stand-in for the AVOS Cloud analytics SDK, which no package registry serves. It keeps only the
 * calls this app makes and sends nothing anywhere: each call is written to the log.
 */
package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

public class AVAnalytics {

    private static final String TAG = "AVAnalytics";

    public static void onFragmentStart(String pageName) {
        Log.i(TAG, "page start: " + pageName);
    }

    public static void onFragmentEnd(String pageName) {
        Log.i(TAG, "page end: " + pageName);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event: " + eventId);
    }
}
