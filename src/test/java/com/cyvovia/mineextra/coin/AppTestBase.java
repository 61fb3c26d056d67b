/*
 * Gives every Robolectric test a clean start and shared helpers. resetAppState clears the static
 * Utils fields, drops the cached Pref and turns test purchases to unpaid. saveMining writes a
 * record shaped like MainActivity's, and saved reads it back. The other helpers start screens,
 * advance the paused main looper by whole seconds and read texts from screens and dialogs. Tests
 * use them in a fixed order: save state, start a screen, click, idle, then assert.
 */
package com.cyvovia.mineextra.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.cyvovia.mineextra.coin.Activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/** Resets the app's in-memory state, which outlives each test, and joins the screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAppState() {
        Utils.CURRENT_PLAN = Utils.FREE_PLAN;
        Utils.HASH_RATE_SPEED = 1;
        Utils.PLAN_EXPIRE_TIME = 0;
        Utils.MINUS_WITHDRAWAL_POINT = 0;
        // The next getInstance then builds a fresh Pref instead of one that still holds the
        // previous test's context.
        Pref.instance = null;
        // Purchases stay unpaid unless a test turns this on, as the paid cases in PlanTest do.
        BillingClient.setTestPurchasesPaid(false);
    }

    static Pref pref() {
        return Pref.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Saves mining data as MainActivity does, with times in seconds from now, and returns that
     * now. The app reads the wall clock a little later: see secondsLate.
     */
    static long saveMining(long point, boolean mining, long endIn, long savedAgo, int plan, long speed, long expireIn) {
        // Example: saveMining(1000, true, 3600, 90, 0, 1, 0) stores 1000 points, a session ending
        // an hour from now, a last save 90 s ago, the free plan at speed 1 and an expiry equal to
        // now.
        long now = System.currentTimeMillis();
        // start_time, hash_rate and user_email are left out, so Gson reads them back as 0, 10 and
        // null.
        pref().setKeyMiningData("{\"mining_point\":" + point + ",\"is_mining\":" + mining
                + ",\"end_time\":" + (now + endIn * 1000) + ",\"current_end_time\":" + (now - savedAgo * 1000)
                + ",\"plan_type\":" + plan + ",\"hash_rate_speed\":" + speed
                + ",\"plan_expire_time\":" + (now + expireIn * 1000) + "}");
        return now;
    }

    static MiningDataJson saved() {
        return new Gson().fromJson(pref().getMiningData(), MiningDataJson.class);
    }

    /** Whole seconds between the test's now and the app's, which each save records as start_time. */
    static long secondsLate(long now) {
        // Integer division drops the sub-second part, so 1400 ms late gives 1. Tests add this to
        // the seconds they expect to be credited.
        return (saved().getStartTime() - now) / 1000;
    }

    static String btc(long points) {
        // movePointLeft on a scale-0 value always gives exactly 8 decimals, so 1061 yields
        // "0.00001061 BTC", the same text as the app's floor division.
        return new BigDecimal(points).movePointLeft(8).toPlainString() + " BTC";
    }

    static MainActivity startMain() {
        // setup() runs create, start, post-create, resume and visible, so the screen has already
        // shown its first values when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long seconds) {
        // Moves the paused main looper's clock forward, running in order every posted task and
        // timer that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Answers the custom tab that the screen launched through its result launcher. */
    static Intent returnFromTab(Activity activity) {
        // Delivers RESULT_OK for the recorded startActivityForResult call; the screen goes on to
        // its next step only after this.
        Intent tab = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(tab, Activity.RESULT_OK, null);
        return tab;
    }
}
