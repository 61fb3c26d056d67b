/*
 * Runs a timed mining session and shows the growing point balance from a JSON record saved in
 * Pref. On launch, getUserMiningData decodes the record, credits the points earned since the last
 * save at the hash-rate speed, and handles the switch from an expired paid plan to the free plan.
 * StartDotAnimMainUser then counts down the session, adding the speed to the balance each second
 * and saving it through SaveCurrentUserData. The state they share is the timing fields and
 * NewUserCounter, plus static values in Utils. Other buttons open further screens, some only after
 * resultLauncher gets a result.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cyvovia.mineextra.Remote_Config.RemoteConfigManager;
import com.cyvovia.mineextra.coin.MYScrvice;
import com.cyvovia.mineextra.coin.MiningDataJson;
import com.cyvovia.mineextra.coin.Pref;
import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    private String TAG = "MainActivity";

    /**
     * Static, so it holds whichever activity instance created it last; animatorListenerAdapter
     * reads it.
     */
    public static Pref pref;

    Intent intent;
    Intent intentNext = null;

    public static TextView currentplan, txtafter, yourbtcpoint, text, yourspeed;
    ImageView setting;
    private TextView mTextViewCountDown;


    private CountDownTimer CountDownTimerWithPauseForMain;
    /**
     * Epoch milliseconds, except NewUserCounter, which holds points in units of 1e-8 of the
     * displayed BTC figure. Differnt is the session end minus the current time, and it is the
     * duration given to the countdown timer.
     */
    private long StartTimeCount = 0, NewUserCounter = 0L, Differnt = 0L, EndTimeCount = 0L;
    /**
     * Set only by getUserMiningData, from whether the paid plan's expiry is already in the past.
     */
    private boolean IS_PLAN_EXPIRE = false;


    private Gson gson;

    public static Context context;
    CardView btnupg;
    RelativeLayout btnupgradspd, btnextraearn, btnwithdrw, rl_start_mining;
    Intent serviceIntent;

    private boolean isUserMining = false;
    /**
     * Never changed in this class, so the balance and countdown labels always update.
     */
    private boolean isUserInternetConnect = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pref = new Pref(MainActivity.this);

        context = MainActivity.this;

        yourspeed = findViewById(R.id.yourspeed);
        currentplan = findViewById(R.id.currentplan);

        btnupgradspd = findViewById(R.id.btnupgradspd);
        btnextraearn = findViewById(R.id.btnextraearn);
        btnwithdrw = findViewById(R.id.btnwithdrw);

        btnupg = findViewById(R.id.btnupg);
        txtafter = findViewById(R.id.txtafter);
        yourbtcpoint = findViewById(R.id.yourbtcpoint);
        setting = findViewById(R.id.setting);
        rl_start_mining = findViewById(R.id.rl_start_mining);
        mTextViewCountDown = findViewById(R.id.text_view_countdown);

        // With excludeFieldsWithoutExposeAnnotation, Gson reads and writes only the MiningDataJson
        // fields marked @Expose, both in getUserMiningData and in SaveCurrentUserData.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();

        setUserPlan();

        // Passing false resumes a session that was running but does not start a new one. With no
        // saved record, nothing starts until the user taps rl_start_mining.
        getUserMiningData(false);


        serviceIntent = new Intent(MainActivity.this, MYScrvice.class);

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is only stored here; resultLauncher's callback starts it, so the
                // screen opens only once a result comes back to that launcher.
                intentNext = new Intent(MainActivity.this, ContactUsActivity.class);
                Utils.openCustomeTab(resultLauncher);
            }
        });

        btnupg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.intent = new Intent(MainActivity.this, UpgradeSpeedActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });

        btnupgradspd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.intent = new Intent(MainActivity.this, UpgradeSpeedActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });

        btnextraearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentNext = new Intent(MainActivity.this, ExtraEarnActivity.class);
                Utils.openCustomeTab(resultLauncher);

            }
        });

        btnwithdrw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentNext = new Intent(MainActivity.this, WithDrawActivity.class);
                Utils.openCustomeTab(resultLauncher);
            }
        });

        animBounce = AnimationUtils.loadAnimation(this, R.anim.shake);

        // isUserMining blocks repeat taps from queuing a second computation and timer while one is
        // pending or running.
        rl_start_mining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openCustomeTab(MainActivity.this);
                if (!isUserMining) {

                    isUserMining = true;
                    mTextViewCountDown.setText("Connecting...");

                    // Shows "Connecting..." for 5 seconds before computing. Passing true starts a
                    // new 12-hour session if the saved one has already ended.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getUserMiningData(true);
                        }
                    }, 5000);

                }

            }
        });

    }

    /**
     * Starts whatever intentNext was last set to. Each caller sets it before calling
     * Utils.openCustomeTab with this launcher.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            MainActivity.this.startActivity(intentNext);
        }
    });

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onTick from updating views and saving data after the activity is gone.
        if (CountDownTimerWithPauseForMain != null) {
            CountDownTimerWithPauseForMain.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the static Utils speed and plan on every resume, so the labels follow any
        // change made while another screen was in front.
        setUserPlan();
    }

    /**
     * Works out the balance owed since the last save. It first credits time already passed, then
     * optionally starts a new session, then always starts the timer when a record exists.
     */
    private void getUserMiningData(boolean isMining) {

        StartTimeCount = System.currentTimeMillis();
        String miningData = Pref.getInstance(MainActivity.this).getMiningData();
        MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

        Log.i(TAG, "getMiningData: miningDataJson : " + miningDataJson);
        if (miningDataJson != null) {
            // These static values are overwritten here and may be reset to the free plan below.
            // SaveCurrentUserData writes them back.
            Utils.HASH_RATE_SPEED = miningDataJson.getHashRateSpeed();
            Utils.CURRENT_PLAN = miningDataJson.getPlanType();
            Utils.PLAN_EXPIRE_TIME = miningDataJson.getPlanExpireTime();

            if (yourspeed != null) {
                BigDecimal bigDecimal = new BigDecimal(Utils.HASH_RATE_SPEED);
                // Speed is stored in 1e-8 units. Example: 150 gives 150 / 100000000 floored to 8
                // places, shown as "+ 0.00000150".
                bigDecimal = bigDecimal.divide(new BigDecimal(100000000), 8, RoundingMode.FLOOR);
                bigDecimal = bigDecimal.abs();
                yourspeed.setText("+ " + bigDecimal.toPlainString());
            }

            EndTimeCount = miningDataJson.getEndTime();
            Differnt = EndTimeCount - StartTimeCount;

            // getCurrentEndTime holds the time of the last save, so afterSeconds is the time since
            // then. afterEndSeconds is the span from the last save to the session end.
            long afterSeconds = StartTimeCount - miningDataJson.getCurrentEndTime();
            long afterEndSeconds = EndTimeCount - miningDataJson.getCurrentEndTime();

            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(afterSeconds);
            long diffInEndInSec = TimeUnit.MILLISECONDS.toSeconds(afterEndSeconds);

            Log.i(TAG, "getMiningData: diffInSec : " + diffInSec);
            Log.i(TAG, "getMiningData: diff : " + Differnt);


            Log.i(TAG, "getMiningData: isMining : " + miningDataJson.isMining());
            if (Utils.CURRENT_PLAN == Utils.FREE_PLAN) {
                // If the session ended and was already closed, the saved points stand. If the
                // session is still running, credit speed × seconds since the last save. Otherwise,
                // when the session ended while still marked as mining, credit only up to the end.
                // Example: 100 points, speed 2, last save 30 s ago, end still ahead gives 100 + 2
                // × 30 = 160.
                if ((Differnt < 0) && !miningDataJson.isMining()) {
                    NewUserCounter = miningDataJson.getMiningPoint();
                } else if (Differnt > 0) {
                    NewUserCounter = miningDataJson.getMiningPoint() + (Utils.HASH_RATE_SPEED * diffInSec);
                } else {
                    NewUserCounter = miningDataJson.getMiningPoint() + (Utils.HASH_RATE_SPEED * diffInEndInSec);
                }
                Log.i(TAG, "getMiningData: newCounter : " + NewUserCounter);
            } else {
                // Seconds left before the paid plan expires. A value of zero or below takes the
                // expiry branch below.
                long planExpireTimeDifferent = TimeUnit.MILLISECONDS.toSeconds(Utils.PLAN_EXPIRE_TIME - StartTimeCount);
                Log.i(TAG, "getMiningData: planExpireTimeDifferent : " + planExpireTimeDifferent);

                IS_PLAN_EXPIRE = planExpireTimeDifferent < 0;
                if (planExpireTimeDifferent > 0) {
                    if ((Differnt < 0) && !miningDataJson.isMining()) {
                        NewUserCounter = miningDataJson.getMiningPoint();
                    } else if (Differnt > 0) {
                        NewUserCounter = miningDataJson.getMiningPoint() + (Utils.HASH_RATE_SPEED * diffInSec);
                    } else {
                        NewUserCounter = miningDataJson.getMiningPoint() + (Utils.HASH_RATE_SPEED * diffInEndInSec);
                    }
                } else {

                    // Credits the paid speed from the last save up to the expiry moment.
                    long afterPlanExpireTime = Utils.PLAN_EXPIRE_TIME - miningDataJson.getCurrentEndTime();
                    long afterPlanExpireSecond = TimeUnit.MILLISECONDS.toSeconds(afterPlanExpireTime);
                    Log.i(TAG, "getMiningData: expireBetweenSecond : " + afterPlanExpireSecond);

                    long afterPlanExpireTimeMs = StartTimeCount - Utils.PLAN_EXPIRE_TIME;
                    long expireBetweenMs1Sec = TimeUnit.MILLISECONDS.toSeconds(afterPlanExpireTimeMs);
                    Log.i(TAG, "getMiningData: expireBetweenMs1Sec : " + expireBetweenMs1Sec);

                    long newCounter;
                    if ((Differnt < 0) && !miningDataJson.isMining()) {
                        newCounter = 0;
                    } else {
                        newCounter = (afterPlanExpireSecond * Utils.HASH_RATE_SPEED);
                    }
                    Log.i(TAG, "getMiningData: newCounter 1 : " + newCounter);

                    long afterPlanExpirePoint;

                    // The plan has lapsed, so the statics drop to the free plan at speed 1 with no
                    // expiry. Everything after this uses the free speed.
                    Utils.HASH_RATE_SPEED = 1;
                    Utils.CURRENT_PLAN = Utils.FREE_PLAN;
                    Utils.PLAN_EXPIRE_TIME = -1;

                    if ((Differnt < 0) && !miningDataJson.isMining()) {
                        afterPlanExpirePoint = 0;
                    } else {
                        // Credits the free speed for the whole time since expiry. Example: paid
                        // speed 10 with expiry 60 s after the last save and 40 s before now gives
                        // 10 × 60 + 1 × 40 = 640 added points.
                        afterPlanExpirePoint = Utils.HASH_RATE_SPEED * Math.abs(expireBetweenMs1Sec);
                    }

                    Log.i(TAG, "getMiningData: afterPlanExpirePoint : " + afterPlanExpirePoint);

                    NewUserCounter = miningDataJson.getMiningPoint() + afterPlanExpirePoint + newCounter;
                    Log.i(TAG, "getMiningData: newCounter 2 : " + NewUserCounter);
                }
            }

            Log.i(TAG, "getMiningData: newCounter : " + NewUserCounter);

            // Starts a new session only on an explicit start request after the old one has ended.
            // A running session keeps its end time.
            if (isMining && Differnt < 0) {
                // Formatting and then parsing at one-second precision drops the milliseconds, so
                // the new end time is the current whole second plus 12 hours.
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
                String strDate = mdformat.format(new Date());

                try {
                    Date date = mdformat.parse(strDate);
                    Log.i(TAG, "onCreate: Time here old : " + date.getTime());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.HOUR_OF_DAY, 12);

                    EndTimeCount = calendar.getTimeInMillis();

                    Log.i(TAG, "onCreate: Time here new : " + EndTimeCount);
                    StartTimeCount = System.currentTimeMillis();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Recomputed so the timer runs for about 12 hours instead of the old negative gap.
                Differnt = EndTimeCount - StartTimeCount;
            }

            StartDotAnimMainUser();
        } else {

            // With no saved record, only a start request creates the first session, with the
            // balance still 0.
            if (isMining) {
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
                String strDate = mdformat.format(new Date());

                try {
                    Date date = mdformat.parse(strDate);
                    Log.i(TAG, "onCreate: Time here old : " + date.getTime());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.HOUR_OF_DAY, 12);

                    EndTimeCount = calendar.getTimeInMillis();

                    Log.i(TAG, "onCreate: Time here new : " + EndTimeCount);
                    StartTimeCount = System.currentTimeMillis();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Differnt = EndTimeCount - StartTimeCount;
                StartDotAnimMainUser();
            }
        }

    }

    /**
     * Runs the countdown for Differnt ms with ticks every second, and marks the user as mining so
     * taps are ignored until onFinish.
     */
    private void StartDotAnimMainUser() {
        isUserMining = true;
        Log.i(TAG, "startDotAnim: diff : " + Differnt);
        CountDownTimerWithPauseForMain = new CountDownTimer(Differnt, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Takes off any pending withdrawal deduction before the tick's credit.
                // SaveCurrentUserData then clears it, so it applies once. Example: 500 points,
                // deduction 200, speed 1 gives 301.
                NewUserCounter = NewUserCounter - Utils.MINUS_WITHDRAWAL_POINT;

                NewUserCounter = Math.abs(NewUserCounter);

                NewUserCounter = (NewUserCounter + Utils.HASH_RATE_SPEED);
                BigDecimal bigDecimal = new BigDecimal(NewUserCounter);
                bigDecimal = bigDecimal.divide(new BigDecimal(100000000), 8, RoundingMode.FLOOR);
                bigDecimal = bigDecimal.abs();

                if (isUserInternetConnect) {
                    yourbtcpoint.setText(bigDecimal.toPlainString() + " BTC");
                }

                // Days are removed and not displayed, so the label shows only hours, minutes and
                // seconds. Example: 3723000 ms shows "01 : 02 : 03".
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                String hoursFormatted = String.format(Locale.getDefault(), "%02d", hours);
                String minutesFormatted = String.format(Locale.getDefault(), "%02d", minutes);
                String secondsFormatted = String.format(Locale.getDefault(), "%02d", seconds);

                String countDownFormatted = hoursFormatted + " : " + minutesFormatted + " : " + secondsFormatted;
                if (isUserInternetConnect) {
                    mTextViewCountDown.setText(countDownFormatted);
                }

                // Saving every tick keeps the stored balance at most a second behind if the
                // process is killed.
                SaveCurrentUserData(true);

            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");

                isUserMining = false;

                setUserFinishPoint();
                // Saving with isMining false means the next launch credits nothing more for this
                // ended session.
                SaveCurrentUserData(false);

            }
        }.start();
    }

    /**
     * Builds a fresh record from the current fields and Utils statics and stores it as JSON. The
     * current time is stored as currentEndTime, which getUserMiningData uses as the base for
     * time-away credit.
     */
    private void SaveCurrentUserData(boolean isMining) {
        MiningDataJson miningDataJson = new MiningDataJson();
        miningDataJson.setMining(isMining);
        // abs keeps the stored balance non-negative even after a deduction larger than the
        // counter.
        miningDataJson.setMiningPoint(Math.abs(NewUserCounter));
        miningDataJson.setCurrentEndTime(System.currentTimeMillis());
        miningDataJson.setEndTime(EndTimeCount);
        miningDataJson.setStartTime(StartTimeCount);
        miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
        miningDataJson.setPlanType(Utils.CURRENT_PLAN);
        miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

        String miningDataJsonData = gson.toJson(miningDataJson, MiningDataJson.class);
        Pref.getInstance(MainActivity.this).setKeyMiningData(miningDataJsonData);
        Utils.MINUS_WITHDRAWAL_POINT = 0;
    }

    /**
     * Shows the final balance in BTC, to 8 floored decimals, and resets the countdown label to the
     * start text.
     */
    private void setUserFinishPoint() {
        BigDecimal bigDecimal = new BigDecimal(NewUserCounter);
        Log.i(TAG, "onTick: counter : " + bigDecimal);
        bigDecimal = bigDecimal.divide(new BigDecimal(100000000), 8, RoundingMode.FLOOR);
        bigDecimal = bigDecimal.abs();
        yourbtcpoint.setText(bigDecimal.toPlainString() + " BTC");
        mTextViewCountDown.setText(getString(R.string.start_mining));
    }

    Animation animBounce;

    Animation.AnimationListener animatorListenerAdapter = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // While pref.getOnStart() is false, the button's shake is restarted when it ends;
            // otherwise the animation is cleared.
            if (!pref.getOnStart()) {
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);
                anim.setAnimationListener(animatorListenerAdapter);
                rl_start_mining.startAnimation(MainActivity.this.animBounce);
            } else {
                rl_start_mining.clearAnimation();

            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * Refreshes the speed and plan labels from the static Utils values. A plan value matching none
     * of the cases leaves the plan label unchanged.
     */
    private void setUserPlan() {

        if (yourspeed != null) {
            BigDecimal bigDecimal = new BigDecimal(Utils.HASH_RATE_SPEED);
            bigDecimal = bigDecimal.divide(new BigDecimal(100000000), 8, RoundingMode.FLOOR);
            bigDecimal = bigDecimal.abs();
            yourspeed.setText("+ " + bigDecimal.toPlainString());
        }

        switch (Utils.CURRENT_PLAN) {
            case Utils.FREE_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Free Plan");
                }
                break;
            case Utils.BASIC_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Basic Plan");
                }
                break;
            case Utils.STANDARD_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Standard Plan");
                }
                break;
            case Utils.SILVER_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Silver Plan");
                }

                break;
            case Utils.GOLD_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Gold Plan");
                }
                break;
            case Utils.DIAMOND_PLAN:
                if (currentplan != null) {
                    currentplan.setText("Diamond Plan");
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs the remote config setup again on every pause, with the application context rather
        // than the activity.
        RemoteConfigManager.getInstance().initRemoteConfigManager(getApplicationContext());
    }

}
