/*
 * Follows a purchase from the upgrade list through PlanActivity and back to the main screen.
 * openPlan starts PlanActivity with the exact intent that UpgradeSpeedActivity built, so the PLANS
 * extras arrive as the app passes them. The billing test switch decides whether buynow completes.
 * Only a paid purchase saves a plan record, and the expiry flag in Pref refuses the purchase even
 * when payment would go through.
 */
package com.cyvovia.mineextra.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.cyvovia.mineextra.coin.Activity.MainActivity;
import com.cyvovia.mineextra.coin.Activity.PlanActivity;
import com.cyvovia.mineextra.coin.Activity.UpgradeSpeedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class PlanTest extends AppTestBase {

    /** Opens a plan from the upgrade screen, as MainActivity's upgrade controls lead there. */
    private static PlanActivity openPlan(int planView) {
        UpgradeSpeedActivity upgrade = start(UpgradeSpeedActivity.class, new Intent());
        upgrade.findViewById(planView).performClick();
        Intent intent = shadowOf(upgrade).getNextStartedActivity();
        // Checking the target before starting makes a wrong PLAN_VIEWS entry fail here rather than
        // later.
        assertEquals(PlanActivity.class.getName(), intent.getComponent().getClassName());
        return start(PlanActivity.class, intent);
    }

    @Test
    public void choosingAPlanShowsItsTexts() {
        PlanActivity plan = openPlan(R.id.silverplan);
        assertEquals("Silver", text(plan, R.id.txt_Header));
        // Silver is the third row of PLANS. Each extra appears exactly as its string, with the
        // speed as a bare number.
        assertEquals("6", text(plan, R.id.txtspd));
        assertEquals("0.00030000 BTC", text(plan, R.id.txtwithrwl));
        assertEquals("$5.99", text(plan, R.id.price));
        assertEquals("$0.00", text(plan, R.id.fees));
        assertEquals("$5.99", text(plan, R.id.pay));
    }

    @Test
    public void paidPurchaseSavesThePlanAndMainShowsIt() {
        BillingClient.setTestPurchasesPaid(true);
        PlanActivity plan = openPlan(R.id.goldplan);
        // With paid purchases on, the tap completes within the click, so the record is saved
        // before the next line reads it.
        plan.findViewById(R.id.buynow).performClick();

        MiningDataJson saved = saved();
        assertEquals(Utils.GOLD_PLAN, saved.getPlanType());
        assertEquals(8, saved.getHashRateSpeed());
        // toHours truncates, so a 72-hour plan reads 71 once any time has passed since the
        // purchase; the check accepts both.
        long daysLeft = TimeUnit.MILLISECONDS.toHours(saved.getPlanExpireTime() - System.currentTimeMillis());
        assertTrue(daysLeft >= 71 && daysLeft <= 72);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The ok control of the success dialog is what sends the user on to MainActivity.
        dialog.findViewById(R.id.txt_ok).performClick();
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new main screen shows the plan and speed that the purchase saved.
        MainActivity main = start(MainActivity.class, next);
        assertEquals("Gold Plan", text(main, R.id.currentplan));
        assertEquals("+ 0.00000008", text(main, R.id.yourspeed));
    }

    @Test
    public void unpaidPurchaseLeavesTheFreePlan() {
        PlanActivity plan = openPlan(R.id.goldplan);
        plan.findViewById(R.id.buynow).performClick();
        // No dialog and an empty stored string: an unpaid purchase writes nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", pref().getMiningData());
        assertEquals("Free Plan", text(startMain(), R.id.currentplan));
    }

    @Test
    public void expiryFlagBlocksThePurchase() {
        BillingClient.setTestPurchasesPaid(true);
        // Set before the screen opens. The purchase is then refused with a toast even though
        // payment is switched to succeed.
        pref().setExpiry(true);
        PlanActivity plan = openPlan(R.id.basicplan);
        plan.findViewById(R.id.buynow).performClick();
        assertEquals("You can't Purchase plan. Your current plan is Running", ShadowToast.getTextOfLatestToast());
        assertEquals("", pref().getMiningData());
        // The in-memory plan also stays where resetAppState put it.
        assertEquals(Utils.FREE_PLAN, Utils.CURRENT_PLAN);
    }
}
