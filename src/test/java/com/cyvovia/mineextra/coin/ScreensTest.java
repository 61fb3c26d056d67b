/*
 * Covers the side screens: the reward countdowns in ExtraEarnActivity and the times they save, the
 * field checks in ContactUsActivity, and the countdown, return routing and SSL prompt of
 * AdTimerActivity. fromMain gives each screen the intent the app itself builds. Time moves only
 * through idle, so every countdown assertion follows from the exact seconds passed. Decision takes
 * the WebView handler's place so the test can read which choice the dialog made.
 */
package com.cyvovia.mineextra.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyvovia.mineextra.coin.Activity.AdTimerActivity;
import com.cyvovia.mineextra.coin.Activity.ContactUsActivity;
import com.cyvovia.mineextra.coin.Activity.ExtraEarnActivity;
import com.cyvovia.mineextra.coin.Activity.MainActivity;
import com.cyvovia.mineextra.coin.Activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {

    /** Opens a screen from the main screen's control, through the custom tab, as the app does. */
    private static Intent fromMain(MainActivity main, int control) {
        main.findViewById(control).performClick();
        returnFromTab(main);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rewardCountdownAddsPointsToTheMainScreen() {
        MainActivity main = startMain();
        ExtraEarnActivity earn = start(ExtraEarnActivity.class, fromMain(main, R.id.btnextraearn));
        // A saved remaining time of 5000 ms makes the pt100 countdown run for 5 seconds.
        pref().setBtn_1(5000);

        earn.findViewById(R.id.pt100).performClick();
        // The reward tap opens the web page first.
        assertEquals(Uri.parse(Utils.WEB_URL), shadowOf(earn).getNextStartedActivity().getData());
        idle(2);
        // After 2 of the 5 seconds, 3 remain, and the shown text, the saved text and the saved
        // milliseconds all agree.
        assertEquals("00:03", text(earn, R.id.text_view_countdown));
        assertEquals("00:03", pref().getBtn1Time());
        assertEquals(3000L, (long) pref().getBtn_1());

        // Three more seconds finish the countdown. The 100 points go into Pref's bitcoin total,
        // and the still-running main screen shows them with no space before BTC.
        idle(3);
        assertEquals(100, pref().getBitcoin());
        assertEquals("0.00000100BTC", text(main, R.id.yourbtcpoint));
        assertEquals("You Won 0.00000100 Points", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackCancelsCountdownsAndKeepsTheirTime() {
        startMain();
        ActivityController<ExtraEarnActivity> controller = Robolectric.buildActivity(ExtraEarnActivity.class).setup();
        controller.get().findViewById(R.id.pt200).performClick();
        idle(10);
        // Pausing cancels the timer and resuming does not restart it, so the next 60 seconds give
        // no reward. The saved time stays at 35000 ms: 45 s total less the 10 s that ran.
        controller.pause().resume();
        idle(60);
        assertEquals(0, pref().getBitcoin());
        assertEquals(35000L, pref().getBtn_2());

        ExtraEarnActivity reopened = start(ExtraEarnActivity.class, new Intent());
        // A new screen shows the kept 35 s for the second button and the untouched third button at
        // its full minute.
        assertEquals("00:35", text(reopened, R.id.text_view_countdown2));
        assertEquals("1:00", text(reopened, R.id.text_view_countdown3));
    }

    private static ContactUsActivity contactForm(String name, String email) {
        // Every call opens a fresh main screen and passes through the tab before reaching the
        // form.
        ContactUsActivity contact = start(ContactUsActivity.class, fromMain(startMain(), R.id.setting));
        ((EditText) contact.findViewById(R.id.edtname)).setText(name);
        ((EditText) contact.findViewById(R.id.edtemail)).setText(email);
        ((EditText) contact.findViewById(R.id.edtmsg)).setText("Hello");
        contact.findViewById(R.id.btn_submit).performClick();
        return contact;
    }

    @Test
    public void contactSubmitShowsDialogAndClearsFields() {
        // A valid submit shows the success dialog and empties all four fields, including the
        // subject that was left blank.
        ContactUsActivity contact = contactForm("Ann", "ann@example.com");
        assertEquals("Submit Successfully", dialogText(R.id.txttitle));
        for (int field : new int[]{R.id.edtname, R.id.edtemail, R.id.edtsub, R.id.edtmsg}) {
            assertEquals("", text(contact, field));
        }
    }

    @Test
    public void contactChecksNameThenEmail() {
        // Name is checked first: with no name, only that field is flagged and no dialog appears.
        ContactUsActivity noName = contactForm("", "ann@example.com");
        assertEquals("Enter Your Name", ((EditText) noName.findViewById(R.id.edtname)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        ContactUsActivity noEmail = contactForm("Ann", "");
        assertEquals("Enter Your Email", ((EditText) noEmail.findViewById(R.id.edtemail)).getError().toString());
        // A filled name carries no error; only the email field is flagged.
        assertNull(((EditText) noEmail.findViewById(R.id.edtname)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contactBackOpensTabThenCloses() {
        // Started directly rather than from the main screen. Back waits for the tab result before
        // the screen finishes.
        ContactUsActivity contact = start(ContactUsActivity.class, new Intent());
        contact.findViewById(R.id.img_back).performClick();
        assertFalse(contact.isFinishing());
        assertEquals(Uri.parse(Utils.WEB_URL), returnFromTab(contact).getData());
        assertTrue(contact.isFinishing());
    }

    private static AdTimerActivity adTimer(String where) {
        // where names the screen to return to, and timer is the countdown length in ms.
        Intent intent = new Intent().putExtra("where", where).putExtra("timer", 3000);
        return start(AdTimerActivity.class, intent);
    }

    @Test
    public void adTimerCountsDownThenBackOpensWhereItCameFrom() {
        AdTimerActivity ad = adTimer("WithDrawActivity");
        assertEquals(Utils.WEB_URL, shadowOf((WebView) ad.findViewById(R.id.adsWeb)).getLastLoadedUrl());
        // The first tick fires at start with just under 3000 ms left, which shows as 2 whole
        // seconds.
        assertEquals("00:2", text(ad, R.id.txtPlan));
        idle(1);
        assertEquals("00:1", text(ad, R.id.txtPlan));
        // While the count runs, the back image is hidden and the system back key does not finish
        // the screen.
        assertEquals(View.GONE, ad.findViewById(R.id.imgBack).getVisibility());
        ad.onBackPressed();
        assertFalse(ad.isFinishing());

        // Two more seconds end the count and reveal the back image.
        idle(2);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.imgBack).getVisibility());
        ad.findViewById(R.id.imgBack).performClick();
        // The tap starts the screen named by where and finishes the ad screen.
        assertEquals(WithDrawActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        Class<?>[] screens = {MainActivity.class, ContactUsActivity.class, ExtraEarnActivity.class};
        for (Class<?> screen : screens) {
            AdTimerActivity other = adTimer(screen.getSimpleName());
            idle(3);
            other.findViewById(R.id.imgBack).performClick();
            assertEquals(screen.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        }
        // A name that matches no screen starts nothing, but the ad screen still finishes.
        AdTimerActivity back = adTimer("MainActivity_");
        idle(3);
        back.findViewById(R.id.imgBack).performClick();
        assertNull(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }

    /** Records what the page's SSL error dialog decided. */
    private static class Decision extends SslErrorHandler {
        String made;

        @Override
        public void proceed() {
            made = "proceed";
        }

        @Override
        public void cancel() {
            made = "cancel";
        }
    }

    private static String sslDecision(int button) {
        AdTimerActivity ad = adTimer("MainActivity");
        WebView web = ad.findViewById(R.id.adsWeb);
        Decision decision = new Decision();
        SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("a", "b", "c", "d"), Utils.WEB_URL);
        // Calls the client installed on the screen's WebView, the same way a failed page load
        // would.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, decision, error);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(button).performClick();
        // Runs the dialog's click work queued on the main looper before the decision is read.
        idle(0);
        return decision.made;
    }

    @Test
    public void sslErrorDialogProceedsOrCancels() {
        // The positive button proceeds and the negative cancels; each call opens its own ad
        // screen.
        assertEquals("proceed", sslDecision(DialogInterface.BUTTON_POSITIVE));
        assertEquals("cancel", sslDecision(DialogInterface.BUTTON_NEGATIVE));
    }
}
