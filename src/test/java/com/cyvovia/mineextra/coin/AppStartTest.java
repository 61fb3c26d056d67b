/*
 * Checks that the launcher entry opens MainActivity under the AppClass application. It also checks
 * that a fresh install shows the free plan at one point per second, and that the main screen fills
 * Utils.WEB_URL once its queued main-thread work runs. print walks the whole view tree, so each
 * run's output lists every text on the screen.
 */
package com.cyvovia.mineextra.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvovia.mineextra.coin.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints what the main screen shows. */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherStartsMainScreen() throws Exception {
        // WEB_URL is static and outlives earlier tests. Clearing it first means the last assert
        // can pass only if this launch sets it.
        Utils.WEB_URL = null;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppClass);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        print(main.getWindow().getDecorView());
        assertEquals("Free Plan", text(main, R.id.currentplan));
        assertEquals("+ 0.00000001", text(main, R.id.yourspeed));

        // On the paused main looper, idling for zero seconds still runs the tasks already due, and
        // setting the URL is among them.
        idle(0);
        assertEquals("https://743.live.qureka.com/intro/question", Utils.WEB_URL);
    }

    private static void print(View view) {
        // Checked before ViewGroup, so a TextView subclass such as a Button prints its text
        // instead of being walked.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
