/*
 * Runs six independent reward countdowns, one per image button: each press opens a web page in a
 * custom tab and then counts down a number of milliseconds stored in Pref. Every tick writes the
 * remaining milliseconds and an mm:ss label back to Pref, so a later click or a fresh onCreate
 * starts from where the last run stopped. onResume cancels every timer created so far and clears
 * its running flag, so progress made while the activity is away is kept but stops as soon as the
 * activity returns. When a countdown ends, it restores that button's full period, adds 100 to the
 * stored point count and refreshes a balance label held statically by MainActivity. A static
 * helper builds a congratulations dialog for any context.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.cyvovia.mineextra.coin.Pref;
import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Implements View.OnClickListener itself so the six reward buttons share one onClick that routes
 * by view id, while the back arrow gets its own listener.
 */
public class ExtraEarnActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Buttons pair by position with the countdown labels, timers, flags and Pref entries: button n
     * drives label n, timerN and the Btn_n values, with the first label and flag having no number
     * suffix.
     */
    ImageView pt100, pt200, pt300, pt400, pt500, pt600;
    TextView text_view_countdown, text_view_countdown2, text_view_countdown3, text_view_countdown4, text_view_countdown5, text_view_countdown6;
    /**
     * Created in onCreate before any listener is attached; every timer callback reads and writes
     * through it.
     */
    Pref pref;
    /**
     * Each timer stays null until its button is first pressed, and onResume uses that null to skip
     * slots that were never started.
     */
    CountDownTimer timer1, timer2, timer3, timer4, timer5, timer6;

    /**
     * Set true right after a timer starts and set false in onFinish or onResume; a press on a slot
     * still marked running cancels its timer instead of starting another.
     */
    private boolean mTimerRunning, mTimerRunning2, mTimerRunning3, mTimerRunning4, mTimerRunning5, mTimerRunning6;
    /**
     * Remaining milliseconds per slot, loaded from Pref at click time and then overwritten by
     * every tick with millisUntilFinished.
     */
    private long mTimeLeftInMillis, mTimeLeftInMillis2, mTimeLeftInMillis3, mTimeLeftInMillis4, mTimeLeftInMillis5, mTimeLeftInMillis6;

    /**
     * Set to 0 by every reward click and to 1 by onResume whenever at least one timer has been
     * created; nothing in this class reads it.
     */
    public static int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_coin);

        pref = new Pref(ExtraEarnActivity.this);

        pt100 = findViewById(R.id.pt100);
        pt200 = findViewById(R.id.pt200);
        pt300 = findViewById(R.id.pt300);
        pt400 = findViewById(R.id.pt400);
        pt500 = findViewById(R.id.pt500);
        pt600 = findViewById(R.id.pt600);

        text_view_countdown = findViewById(R.id.text_view_countdown);
        text_view_countdown2 = findViewById(R.id.text_view_countdown2);
        text_view_countdown3 = findViewById(R.id.text_view_countdown3);
        text_view_countdown4 = findViewById(R.id.text_view_countdown4);
        text_view_countdown5 = findViewById(R.id.text_view_countdown5);
        text_view_countdown6 = findViewById(R.id.text_view_countdown6);

        pt100.setOnClickListener(this);
        pt200.setOnClickListener(this);
        pt300.setOnClickListener(this);
        pt400.setOnClickListener(this);
        pt500.setOnClickListener(this);
        pt600.setOnClickListener(this);

        // The back arrow goes through onBackPressed, so it behaves like the system back key.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Labels start from the mm:ss strings saved by the last tick or onFinish, so a partly run
        // countdown shows its stopped time rather than the full period.
        text_view_countdown.setText(String.valueOf(pref.getBtn1Time()));
        text_view_countdown2.setText(String.valueOf(pref.getBtn2_time()));
        text_view_countdown3.setText(String.valueOf(pref.getBtn3_time()));
        text_view_countdown4.setText(String.valueOf(pref.getBtn4_time()));
        text_view_countdown5.setText(String.valueOf(pref.getBtn5_time()));
        text_view_countdown6.setText(String.valueOf(pref.getBtn6_time()));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the six reward buttons register this listener; an id outside the cases does
        // nothing.
        switch (v.getId()) {
            case R.id.pt100:
                onButton100();
                break;
            case R.id.pt200:
                onButton200();
                break;
            case R.id.pt300:
                onButton300();
                break;
            case R.id.pt400:
                onButton400();
                break;
            case R.id.pt500:
                onButton500();
                break;
            case R.id.pt600:
                onButton600();
                break;
        }
    }

    /**
     * Slot 1 flow: read the saved remaining time, open Utils.WEB_URL in a custom tab, then start a
     * one-second countdown for that time unless one is marked running. The timer is created in the
     * same call that opens the tab, so counting begins before this activity is paused.
     */
    public void onButton100() {
        mTimeLeftInMillis = pref.getBtn_1();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        // Pinning the package limits the tab to that one browser app, and FLAG_ACTIVITY_CLEAR_TOP
        // is added to the underlying intent before launch.
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        // A press while the slot is marked running stops the countdown without restarting it; the
        // time saved by the last tick stays in Pref.
        if (mTimerRunning) {
            timer1.cancel();

        } else {
            // The length comes from Pref, so a resumed run starts from the last stored tick: 12000
            // ms left gives a 12 s countdown, not the full 30 s.
            timer1 = new CountDownTimer(mTimeLeftInMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeLeftInMillis = millisUntilFinished;
                    // The cast applies to the quotient before the modulo: 75000 ms gives 75 s, so
                    // seconds are 15, minutes are 1, and the label is 01:15. Minutes are not
                    // wrapped at 60.
                    int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
                    int minutes = (int) ((mTimeLeftInMillis / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown.setText(timeLeftFormatted);
                    // Saving both the label and the milliseconds on each tick is what lets
                    // onCreate and the next click resume after onResume cancels the timer.
                    pref.setBtn1_time(timeLeftFormatted);

                    pref.setBtn_1(mTimeLeftInMillis);
                }

                @Override
                public void onFinish() {
                    mTimerRunning = false;
                    // Resets slot 1 to its full 30000 ms period and the matching label, so the
                    // next click starts a fresh run.
                    pref.setBtn_1(30000);
                    text_view_countdown.setText("00:30");
                    pref.setBtn1_time("00:30");
                    // Reading the stored count, adding 100 and writing it back credits one reward;
                    // the toast amount equals 100 divided by 100000000.
                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    // Integer points are shown as an 8-decimal amount: 1200 points give 0.000012,
                    // which is formatted as 0.00001200, so the label reads 0.00001200BTC.
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    // Writes through a static TextView field on MainActivity, which must hold a
                    // view when this runs or the call throws NullPointerException.
                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            // The flag is set only after start(), and it stays true until onFinish or onResume
            // clears it.
            mTimerRunning = true;

        }
        // This checks the value loaded from Pref at click time, because ticks arrive later on the
        // main thread; a stored 0 makes the label show 1, since 1000 / 1000 = 1 and 1 % 60 = 1.
        if (mTimeLeftInMillis == 0) {
            mTimeLeftInMillis = 1000;
            int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
            text_view_countdown.setText(String.valueOf(seconds));
        }
    }


    /**
     * Same sequence as onButton100 for slot 2, using timer2, mTimerRunning2, text_view_countdown2
     * and the Btn_2 entries, with a full period of 45000 ms.
     */
    public void onButton200() {
        mTimeLeftInMillis2 = pref.getBtn_2();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        if (mTimerRunning2) {
            timer2.cancel();

        } else {
            timer2 = new CountDownTimer(mTimeLeftInMillis2, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 44000 ms left becomes 44 s, so minutes are 0, seconds are 44,
                    // and the label is 00:44.
                    mTimeLeftInMillis2 = millisUntilFinished;
                    int seconds = (int) (mTimeLeftInMillis2 / 1000) % 60;
                    int minutes = (int) ((mTimeLeftInMillis2 / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown2.setText(timeLeftFormatted);
                    pref.setBtn2_time(timeLeftFormatted);
                    pref.setBtn_2(mTimeLeftInMillis2);
                }

                @Override
                public void onFinish() {
                    mTimerRunning2 = false;
                    // 45000 ms is 45 s, which splits into 0 minutes and 45 seconds, matching the
                    // 00:45 label.
                    pref.setBtn_2(45000);
                    text_view_countdown2.setText("00:45");
                    pref.setBtn2_time("00:45");

                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            mTimerRunning2 = true;

        }

        // Same zero check as slot 1, applied to the value read from Btn_2.
        if (mTimeLeftInMillis2 == 0) {
            mTimeLeftInMillis2 = 1000;
            int seconds = (int) (mTimeLeftInMillis2 / 1000) % 60;
            text_view_countdown2.setText(String.valueOf(seconds));
        }
    }

    /**
     * Slot 3 variant using timer3, mTimerRunning3, text_view_countdown3 and Btn_3, with a 60000 ms
     * full period.
     */
    public void onButton300() {
        mTimeLeftInMillis3 = pref.getBtn_3();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        if (mTimerRunning3) {
            timer3.cancel();

        } else {
            timer3 = new CountDownTimer(mTimeLeftInMillis3, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeLeftInMillis3 = millisUntilFinished;
                    int seconds = (int) (mTimeLeftInMillis3 / 1000) % 60;
                    // Minutes come from whole seconds divided by 60, so 60000 ms gives 1 minute
                    // and 0 seconds, written as 01:00.
                    int minutes = (int) ((mTimeLeftInMillis3 / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown3.setText(timeLeftFormatted);
                    pref.setBtn3_time(timeLeftFormatted);
                    pref.setBtn_3(mTimeLeftInMillis3);
                }

                @Override
                public void onFinish() {
                    mTimerRunning3 = false;
                    // 60000 ms restores the one-minute period that the 01:00 label below
                    // describes.
                    pref.setBtn_3(60000);
                    text_view_countdown3.setText("01:00");
                    pref.setBtn3_time("01:00");

                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            mTimerRunning3 = true;

        }


        // Same zero check, applied to the value read from Btn_3.
        if (mTimeLeftInMillis3 == 0) {
            mTimeLeftInMillis3 = 1000;
            int seconds = (int) (mTimeLeftInMillis3 / 1000) % 60;
            text_view_countdown3.setText(String.valueOf(seconds));
        }
    }

    /**
     * Slot 4 variant using timer4, mTimerRunning4, text_view_countdown4 and the Btn_4 entries; its
     * full period is 90000 ms, shown as 01:30.
     */
    public void onButton400() {
        mTimeLeftInMillis4 = pref.getBtn_4();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        if (mTimerRunning4) {
            timer4.cancel();

        } else {
            timer4 = new CountDownTimer(mTimeLeftInMillis4, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeLeftInMillis4 = millisUntilFinished;
                    // 90000 ms is 90 s: 90 % 60 gives 30 seconds and 90 / 60 gives 1 minute.
                    int seconds = (int) (mTimeLeftInMillis4 / 1000) % 60;
                    int minutes = (int) ((mTimeLeftInMillis4 / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown4.setText(timeLeftFormatted);
                    pref.setBtn4_time(timeLeftFormatted);
                    pref.setBtn_4(mTimeLeftInMillis4);
                }

                @Override
                public void onFinish() {
                    mTimerRunning4 = false;
                    pref.setBtn_4(90000);
                    text_view_countdown4.setText("01:30");
                    pref.setBtn4_time("01:30");

                    // Every slot adds the same 100 points, whatever its period.
                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            mTimerRunning4 = true;

        }

        // Same zero check, applied to the value read from Btn_4.
        if (mTimeLeftInMillis4 == 0) {
            mTimeLeftInMillis4 = 1000;
            int seconds = (int) (mTimeLeftInMillis4 / 1000) % 60;
            text_view_countdown4.setText(String.valueOf(seconds));
        }
    }

    /**
     * Slot 5 variant using timer5, mTimerRunning5, text_view_countdown5 and Btn_5; its full period
     * of 115000 ms is 115 s, which is 1 minute 55 seconds, hence 01:55.
     */
    public void onButton500() {
        mTimeLeftInMillis5 = pref.getBtn_5();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        if (mTimerRunning5) {
            timer5.cancel();

        } else {
            timer5 = new CountDownTimer(mTimeLeftInMillis5, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeLeftInMillis5 = millisUntilFinished;
                    int seconds = (int) (mTimeLeftInMillis5 / 1000) % 60;
                    int minutes = (int) ((mTimeLeftInMillis5 / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown5.setText(timeLeftFormatted);
                    pref.setBtn5_time(timeLeftFormatted);
                    pref.setBtn_5(mTimeLeftInMillis5);
                }

                @Override
                public void onFinish() {
                    mTimerRunning5 = false;
                    // The reset value and the 01:55 label must change together, because onCreate
                    // shows the saved label and the next click uses the saved milliseconds.
                    pref.setBtn_5(115000);
                    text_view_countdown5.setText("01:55");
                    pref.setBtn5_time("01:55");

                    // This credits the same stored count that the other slots update, so rewards
                    // from all six buttons add into one total.
                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            mTimerRunning5 = true;

        }

        // Same zero check, applied to the value read from Btn_5.
        if (mTimeLeftInMillis5 == 0) {
            mTimeLeftInMillis5 = 1000;
            int seconds = (int) (mTimeLeftInMillis5 / 1000) % 60;
            text_view_countdown5.setText(String.valueOf(seconds));
        }
    }

    /**
     * Same flow as onButton100, with timer6, the Btn_6 entries and a full period of 130000 ms.
     */
    public void onButton600() {
        // Loaded before the tab opens, so the countdown length is the last value stored for slot
        // 6.
        mTimeLeftInMillis6 = pref.getBtn_6();
        Uri uri = Uri.parse(Utils.WEB_URL);
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(this, uri);
        i = 0;
        if (mTimerRunning6) {
            timer6.cancel();
        } else {
            timer6 = new CountDownTimer(mTimeLeftInMillis6, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Kept in the field as well as in Pref, though only Pref survives into the
                    // next click, which reloads from it.
                    mTimeLeftInMillis6 = millisUntilFinished;
                    int seconds = (int) (mTimeLeftInMillis6 / 1000) % 60;
                    int minutes = (int) ((mTimeLeftInMillis6 / 1000) / 60);

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                    text_view_countdown6.setText(timeLeftFormatted);
                    pref.setBtn6_time(timeLeftFormatted);
                    pref.setBtn_6(mTimeLeftInMillis6);

                }

                @Override
                public void onFinish() {
                    mTimerRunning6 = false;
                    // 130000 ms is 130 s: 130 / 60 = 2 and 130 % 60 = 10, matching 02:10.
                    pref.setBtn_6(130000);

                    text_view_countdown6.setText("02:10");
                    pref.setBtn6_time("02:10");
                    int mpoint = pref.getBitcoin();
                    mpoint = mpoint + 100;
                    pref.setBitcoin(mpoint);

                    int point = pref.getBitcoin();
                    double conversionsum = Double.valueOf(point) / 100000000;

                    String rawtoBTC = new DecimalFormat("0.00000000").format(conversionsum);

                    // The balance label is recomputed from the stored total just written, not from
                    // a running sum kept here.
                    MainActivity.yourbtcpoint.setText(rawtoBTC + "BTC");
                    Toast.makeText(ExtraEarnActivity.this, "You Won 0.00000100 Points", Toast.LENGTH_SHORT).show();

                }
            }.start();

            mTimerRunning6 = true;

        }

        // Same zero check, applied to the value read from Btn_6.
        if (mTimeLeftInMillis6 == 0) {
            mTimeLeftInMillis6 = 1000;
            int seconds = (int) (mTimeLeftInMillis6 / 1000) % 60;
            text_view_countdown6.setText(String.valueOf(seconds));
        }
    }

    /**
     * Static, so any Context can show it. With both cancel options turned off, neither back nor an
     * outside touch closes the dialog; only the OK text does, and from is inserted between the
     * fixed text pieces exactly as passed.
     */
    public static void d_congratulations(Context mContext, String from) {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_congrats);
        // A transparent window background replaces the default dialog background, so only the
        // d_congrats layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(false);

        TextView txttilte = dialog.findViewById(R.id.txttitle);
        txttilte.setText("Congratulations");
        txttilte.setTextColor(mContext.getResources().getColor(R.color.white));

        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText("You Won " + from + "Points");

        TextView ok = dialog.findViewById(R.id.txt_ok);
        ok.setTextColor(mContext.getResources().getColor(R.color.white));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Runs on every return to the foreground, including right after onCreate, when all timers are
     * still null. Cancelling each started timer and clearing its flag freezes it at its last saved
     * tick, so a countdown advances only while the activity is away, and i becomes 1 whenever any
     * timer exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (timer1 != null) {
            timer1.cancel();
            mTimerRunning = false;
            i = 1;
        }

        if (timer2 != null) {
            timer2.cancel();
            mTimerRunning2 = false;
            i = 1;
        }

        if (timer3 != null) {
            timer3.cancel();
            mTimerRunning3 = false;
            i = 1;
        }
        if (timer4 != null) {
            timer4.cancel();
            mTimerRunning4 = false;
            i = 1;
        }
        if (timer5 != null) {
            timer5.cancel();
            mTimerRunning5 = false;
            i = 1;
        }
        if (timer6 != null) {
            timer6.cancel();
            mTimerRunning6 = false;
            i = 1;
        }
    }
}
