/*
 * Holds app-wide plan level constants and mutable static state, a logging helper, and two
 * launchers that open the fixed WEB_URL page in a Custom Tab pinned to one browser package. A
 * helper also reads a bundled asset file into a string.
 */
package com.cyvovia.mineextra.coin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.browser.customtabs.CustomTabsIntent;

import java.io.InputStream;

public class Utils {

    /**
     * Plan levels run from 0 (free) to 5 (diamond); CURRENT_PLAN starts at the free level.
     */
    public static final int FREE_PLAN = 0;
    public static final int BASIC_PLAN = 1;
    public static final int STANDARD_PLAN = 2;
    public static final int SILVER_PLAN = 3;
    public static final int GOLD_PLAN = 4;
    public static final int DIAMOND_PLAN = 5;

    /**
     * These statics live only in memory and return to their initial values when the process
     * restarts, unlike values saved through Pref.
     */
    public static int CURRENT_PLAN = FREE_PLAN;

    public static long MINUS_WITHDRAWAL_POINT = 0;
    public static long PLAN_EXPIRE_TIME = 0;

    public static long HASH_RATE_SPEED = 1;

    public static String WEB_URL = "https://743.live.qureka.com/intro/question";
    public static void log(String name, String msg) {
        // Appends ":" to the tag and " : " to the message.
        Log.d(name + ":", msg + " : ");
    }


    public static void openCustomeTab(ActivityResultLauncher<Intent> resultLauncher) {
        Uri uri = Uri.parse(WEB_URL);
        CustomTabsIntent i = new CustomTabsIntent.Builder().build();
        i.intent.setPackage("com.android.chrome");
        i.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Data is set by hand because the raw intent is handed to the launcher, so the caller's
        // result callback runs when the tab returns.
        i.intent.setData(uri);
        resultLauncher.launch(i.intent);
    }

    public static void openCustomeTab(Context context) {
        Uri uri = Uri.parse(WEB_URL);
        CustomTabsIntent i = new CustomTabsIntent.Builder().build();
        i.intent.setPackage("com.android.chrome");
        i.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // launchUrl sets the URI on the intent itself and starts it from the given context.
        i.launchUrl(context, uri);
    }

    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = "";
        try {

            InputStream is = context.getAssets().open(jsonFileName);

            // available() is taken as the whole file size, and the buffer is filled by a single
            // read.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (Throwable ex) {
            // Any failure returns an empty string, so callers cannot tell a missing file from an
            // empty one.
            ex.printStackTrace();
            return "";
        }
        return json;

    }

}
