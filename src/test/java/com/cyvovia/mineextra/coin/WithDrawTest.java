/*
 * Checks how the withdraw screen and a still-running main screen interact. The helper leaves a
 * balance of 3 points and gives the withdraw screen the intent the app builds after the tab. Each
 * test then advances one second and reads the main balance, because the main screen's next tick is
 * where a withdrawal takes effect.
 */
package com.cyvovia.mineextra.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cyvovia.mineextra.coin.Activity.MainActivity;
import com.cyvovia.mineextra.coin.Activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithDrawTest extends AppTestBase {

    /** Mines three ticks on the main screen, then opens the withdraw screen from it. */
    private static WithDrawActivity openWithdrawWhileMining(MainActivity main) {
        main.findViewById(R.id.rl_start_mining).performClick();
        // Seven seconds are the connecting wait plus three one-second ticks, giving the 3 points
        // asserted next.
        idle(7);
        assertEquals("0.00000003 BTC", text(main, R.id.yourbtcpoint));
        main.findViewById(R.id.btnwithdrw).performClick();
        returnFromTab(main);
        return start(WithDrawActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withdrawalDropsTheMainBalanceAtTheNextTick() {
        MainActivity main = startMain();
        WithDrawActivity withdraw = openWithdrawWhileMining(main);
        assertEquals("0.00000003 BTC", text(withdraw, R.id.currentbtc));

        ((EditText) withdraw.findViewById(R.id.walletaddress)).setText("wallet-1");
        withdraw.findViewById(R.id.btnwithdraw).performClick();
        assertEquals("Withdraw Request", dialogText(R.id.txttitle));

        // The next tick adds 1 and takes off the 3 withdrawn: 3 + 1 - 3 = 1, both on screen and in
        // the saved record.
        idle(1);
        assertEquals("0.00000001 BTC", text(main, R.id.yourbtcpoint));
        assertEquals(1, saved().getMiningPoint());
    }

    @Test
    public void emptyAddressWithdrawsNothing() {
        MainActivity main = startMain();
        WithDrawActivity withdraw = openWithdrawWhileMining(main);
        // No address has been typed, so the tap only sets the field error.
        withdraw.findViewById(R.id.btnwithdraw).performClick();

        assertEquals("Enter Your Wallet Address", ((EditText) withdraw.findViewById(R.id.walletaddress)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing was withdrawn, so the tick just adds one: 3 + 1 = 4.
        idle(1);
        assertEquals("0.00000004 BTC", text(main, R.id.yourbtcpoint));
    }
}
