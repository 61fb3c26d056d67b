/*
 * Stand-in for the OneSignal push service SDK, which no registry here serves. It sends and
 * receives nothing; it only logs the calls at the level asked.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;

    /**
     * The visual level is ignored; the real SDK shows alerts on screen at it.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        log("initWithContext " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        log("setAppId " + appId);
    }

    private static void log(String message) {
        if (logLevel != LOG_LEVEL.NONE) {
            Log.v("OneSignal", message);
        }
    }
}
