/*
 * Drives MainActivity's mining timer on the paused main looper, starting from records written by
 * saveMining. The tests fix how a reopened screen credits the time away: at the saved speed, only
 * up to the session end, split at the plan expiry, and not at all when the record was saved idle.
 * Each expected running balance adds one first tick, and secondsLate covers the gap between the
 * test's save and the app's read. The last test checks which controls pass through the custom tab
 * first.
 */
package com.cyvovia.mineextra.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cyvovia.mineextra.coin.Activity.ContactUsActivity;
import com.cyvovia.mineextra.coin.Activity.ExtraEarnActivity;
import com.cyvovia.mineextra.coin.Activity.MainActivity;
import com.cyvovia.mineextra.coin.Activity.UpgradeSpeedActivity;
import com.cyvovia.mineextra.coin.Activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startMiningRunsTwelveHourSessionAndSavesEachTick() {
        MainActivity main = startMain();
        // The tap opens the custom tab at once and shows Connecting... until the session starts.
        main.findViewById(R.id.rl_start_mining).performClick();

        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(Utils.WEB_URL), tab.getData());
        assertEquals("Connecting...", text(main, R.id.text_view_countdown));
        // A second tap while connecting starts no second timer.
        main.findViewById(R.id.rl_start_mining).performClick();

        // Five seconds cover the connecting wait and the first one-second tick: 1 point, and a
        // countdown one second under 12 hours.
        idle(5);
        assertEquals("0.00000001 BTC", text(main, R.id.yourbtcpoint));
        assertEquals("11 : 59 : 59", text(main, R.id.text_view_countdown));
        assertTrue(saved().isMining());
        // Every tick saves, so the stored total matches the screen without any pause or stop.
        assertEquals(1, saved().getMiningPoint());

        idle(1);
        assertEquals("0.00000002 BTC", text(main, R.id.yourbtcpoint));
        assertEquals(2, saved().getMiningPoint());
    }

    @Test
    public void destroyedMainScreenStopsItsTimer() {
        saveMining(1000, true, 3600, 0, 0, 1, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long point = saved().getMiningPoint();
        // The looper keeps running after destroy. An unchanged saved total shows the timer is
        // gone, because a live one would keep saving more points.
        controller.pause().stop().destroy();
        idle(3);
        assertEquals(point, saved().getMiningPoint());
    }

    @Test
    public void sessionEndShowsStartMiningAndSavesIdle() {
        // The session ends 3 s ahead, so four idle seconds pass its end.
        saveMining(0, true, 3, 0, 0, 1, 0);
        MainActivity main = startMain();
        idle(4);
        assertEquals("Start Mining", text(main, R.id.text_view_countdown));
        assertFalse(saved().isMining());
    }

    @Test
    public void freePlanRunningCreditsTimeSinceLastSave() {
        long now = saveMining(1000, true, 3600, 90, 0, 1, 0);
        MainActivity main = startMain();
        // 90 s away at speed 1, then the first tick.
        assertEquals(btc(1000 + 90 + secondsLate(now) + 1), text(main, R.id.yourbtcpoint));
    }

    @Test
    public void freePlanEndedWhileMiningCreditsUpToTheEnd() {
        // Ended 30 s ago and saved 90 s ago: only 60 seconds count, giving 1000 + 60 = 1060. No
        // tick follows because the session is over.
        saveMining(1000, true, -30, 90, 0, 1, 0);
        MainActivity main = startMain();
        assertEquals("0.00001060 BTC", text(main, R.id.yourbtcpoint));
        assertEquals("Start Mining", text(main, R.id.text_view_countdown));
        assertEquals(1060, saved().getMiningPoint());
    }

    @Test
    public void endedAndSavedIdleCreditsNothing() {
        // Same times but saved idle, so the balance stays at 1000.
        saveMining(1000, false, -30, 90, 0, 1, 0);
        MainActivity main = startMain();
        assertEquals("0.00001000 BTC", text(main, R.id.yourbtcpoint));
    }

    @Test
    public void paidPlanRunningCreditsAtItsSpeed() {
        // Speed 8 credits 8 points for each second away, plus one first tick of 8.
        long now = saveMining(1000, true, 3600, 90, Utils.GOLD_PLAN, 8, 86400);
        MainActivity main = startMain();
        assertEquals(btc(1000 + 8 * (90 + secondsLate(now)) + 8), text(main, R.id.yourbtcpoint));
        assertEquals("Gold Plan", text(main, R.id.currentplan));
        assertEquals("+ 0.00000008", text(main, R.id.yourspeed));
    }

    @Test
    public void expiredPlanCreditsPaidSpeedUntilExpiryThenFallsBackToFree() {
        long now = saveMining(1000, true, 3600, 90, Utils.GOLD_PLAN, 8, -30);
        MainActivity main = startMain();
        // 60 s at 8 before the expiry, 30 s at 1 after it, then the first tick at 1.
        assertEquals(btc(1000 + 8 * 60 + 30 + secondsLate(now) + 1), text(main, R.id.yourbtcpoint));
        // The fallback is written back as well as shown: the stored record now holds the free plan
        // and speed 1.
        assertEquals("Free Plan", text(main, R.id.currentplan));
        assertEquals(Utils.FREE_PLAN, saved().getPlanType());
        assertEquals(1, saved().getHashRateSpeed());
    }

    @Test
    public void expiredPlanEndedAndSavedIdleCreditsNothing() {
        // An idle record with an expired plan earns nothing, yet its label still falls back to
        // Free Plan.
        saveMining(1000, false, -30, 90, Utils.GOLD_PLAN, 8, -60);
        MainActivity main = startMain();
        assertEquals("0.00001000 BTC", text(main, R.id.yourbtcpoint));
        assertEquals("Free Plan", text(main, R.id.currentplan));
    }

    @Test
    public void controlsOpenTheirScreensAfterTheTab() {
        MainActivity main = startMain();
        // Parallel arrays: each of these controls opens the custom tab, and its screen starts only
        // after the tab returns.
        int[] controls = {R.id.setting, R.id.btnextraearn, R.id.btnwithdrw};
        Class<?>[] screens = {ContactUsActivity.class, ExtraEarnActivity.class, WithDrawActivity.class};
        for (int i = 0; i < controls.length; i++) {
            main.findViewById(controls[i]).performClick();
            assertEquals(Uri.parse(Utils.WEB_URL), returnFromTab(main).getData());
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Both upgrade controls start UpgradeSpeedActivity directly, with no tab before it.
        for (int control : new int[]{R.id.btnupg, R.id.btnupgradspd}) {
            main.findViewById(control).performClick();
            assertEquals(UpgradeSpeedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
