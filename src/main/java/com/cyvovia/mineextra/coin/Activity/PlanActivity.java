/*
 * Shows one mining plan passed in through the launching Intent and sells it as a consumable Google
 * Play in-app product. A tap on buynow goes through payment_success, doMyBiller and loadAllSKUs to
 * open the Play purchase sheet. The result comes back in onPurchasesUpdated, and handlePurchase
 * consumes it. payment_success_ then writes the new speed, plan type and a three-day expiry into
 * the stored mining JSON and shows a dialog that leads to MainActivity. Separately, onStart and
 * onStop carry a countdown across visits through the static mEndTime and two SharedPreferences
 * keys, and when it runs out the plan is reset to Free at speed 1.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.cyvovia.mineextra.coin.MiningDataJson;
import com.cyvovia.mineextra.coin.Pref;
import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the BillingClient's PurchasesUpdatedListener, so results from any purchase sheet
 * this screen launches arrive in onPurchasesUpdated here.
 */
public class PlanActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    TextView txtspd, txtwithrwl, buynow, txtprice, txtfees, txtpay, txt_Header;
    /**
     * Display values copied verbatim from Intent extras in onCreate. speed must hold a whole
     * number because payment_success_ parses it with Long.parseLong.
     */
    String speed, withdraw, fees, pay, plan, price;
    /**
     * Play product id of the plan on show. It picks both the product to query and the Utils plan
     * constant written after purchase.
     */
    String productid;
    Pref pref;
    private Gson gson;
    private String TAG = "PlanActivity";
    /**
     * doMyBiller may replace this client with a new one, so every callback reads the field rather
     * than a captured copy.
     */
    private BillingClient billingClient;
    /**
     * Remaining countdown time in ms. It is loaded in onStart, updated on each tick and saved
     * under millisLeft3 in onStop.
     */
    private long mTimeLeftInMillis;
    /**
     * 259,200,000 ms is 72 hours, the same three days payment_success_ adds to the expiry. It is
     * also the value the countdown resets to once a plan ends.
     */
    private static final long START_TIME_IN_MILLIS = 259200000;
    private CountDownTimer mCountDownTimer;
    /**
     * Static, so the running flag and the wall-clock end time are shared across instances of this
     * screen. onStart derives the remaining time as mEndTime minus the current time, so time that
     * passed while the activity was stopped still counts down.
     */
    public static boolean mTimerRunningPlan;
    public static long mEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);

        pref = new Pref(PlanActivity.this);

        Intent intent = getIntent();
        speed = intent.getStringExtra("speed");
        withdraw = intent.getStringExtra("withdrawAm");
        withdraw = intent.getStringExtra("withdrawAm");
        price = intent.getStringExtra("price");
        fees = intent.getStringExtra("extrafee");
        pay = intent.getStringExtra("pay");
        productid = intent.getStringExtra("productId");
        plan = intent.getStringExtra("plan");
        // The chosen product id is stored in Pref as soon as the screen opens, before any purchase
        // is made.
        pref.setProductId(productid);
        gson = new Gson();

        txtspd = findViewById(R.id.txtspd);
        txtwithrwl = findViewById(R.id.txtwithrwl);
        txtprice = findViewById(R.id.price);
        txtfees = findViewById(R.id.fees);
        txtpay = findViewById(R.id.pay);
        buynow = findViewById(R.id.buynow);
        txt_Header = findViewById(R.id.txt_Header);

        txtspd.setText(speed);
        txtwithrwl.setText(withdraw);
        txtprice.setText(price);
        txtfees.setText(fees);
        txtpay.setText(pay);
        txt_Header.setText(plan);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Billing
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // The setup result is only logged. Buying does not wait on it, because doMyBiller checks
        // isReady and reconnects by itself when needed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Utils.log("PURCHASE", "onCreate onBillingSetupFinished");

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utils.log("PURCHASE", "onCreate onBillingServiceDisconnected");
            }
        });

        buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIsExpiry is true while a bought plan is active. It is cleared when the
                // countdown finishes, or when onStart finds that the saved end time has passed,
                // which allows buying again.
                if (pref.getIsExpiry()) {
                    Toast.makeText(PlanActivity.this, "You can't Purchase plan. Your current plan is Running", Toast.LENGTH_SHORT).show();
                } else {
                    payment_success();
                }


            }
        });

    }


    /**
     * Only the five listed product ids start a purchase; any other value of productid does
     * nothing. Each branch passes on the same string it matched.
     */
    public void payment_success() {

        if (productid.equals("basicplanmining")) {

            doMyBiller("basicplanmining");
        } else if (productid.equals("stdplanmining")) {

            doMyBiller("stdplanmining");
        } else if (productid.equals("silverplanmining")) {

            doMyBiller("silverplanmining");
        } else if (productid.equals("goldplanmining")) {

            doMyBiller("goldplanmining");
        } else if (productid.equals("diomandplanmining")) {


            doMyBiller("diomandplanmining");
        }


    }

    // ------------------------------------------------BILLING--------------------------------------------------------------------

    private void doMyBiller(String productID) {
        // When the client is ready, the product query runs at once. Otherwise a new client is
        // built and connected, and the query runs only after setup reports OK. A failed setup is
        // only logged, so the tap then has no visible effect.
        if (billingClient.isReady()) {
            Utils.log("PURCHASE", "loadAllSKUs " + billingClient.isReady());
            loadAllSKUs(productID);
        } else {
            //re-create
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                    .setListener(this)
                    .enablePendingPurchases().build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Utils.log("PURCHASE doMyBiller ", "Disc");
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Utils.log("PURCHASE", "onBillingSetupFinished");
                        loadAllSKUs(productID);
                    }

                }
            });

        }
    }

    /**
     * Asks Play for the INAPP details of just this one product id, then launches the purchase
     * sheet for each entry returned. An empty result, for example for an id unknown to Play,
     * launches nothing.
     */
    private void loadAllSKUs(String productId) {
        QueryProductDetailsParams.Product products = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build();

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(products);

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {

            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {

                // Only one id was requested, so this loop runs at most once per returned entry,
                // normally opening a single purchase sheet.
                for (ProductDetails productDetails : productDetailsList) {
                    Utils.log("PURCHASE loadAllSKUs ", "" + productDetailsList);
                    BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();

                    List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                    productDetailsParamsList.add(productDetailsParams);

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

                    billingClient.launchBillingFlow(PlanActivity.this, billingFlowParams);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            // purchase Onetime
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
            Utils.log("PURCHASE onPurchasesUpdated ", "OK " + list);

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utils.log("PURCHASE onPurchasesUpdated ", "USER_CANCELED");
        } else {
            Utils.log("PURCHASE onPurchasesUpdated", "" + billingResult);
        }
    }

    void handlePurchase(Purchase purchase) {
        // Pending purchases, which enablePendingPurchases allows, and any other non-PURCHASED
        // state stop here without granting the plan.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Utils.log("PURCHASE handlePurchase", "state " + purchase.getPurchaseState());
            return;
        }

        // Consuming the token lets the same in-app product be bought again later. The plan is
        // granted only after the consume reports OK, so a failed consume grants nothing.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Utils.log("PURCHASE onConsumeResponse", "OK " + s);
                    // payment_success_ builds and shows a Dialog, so it is posted to the main
                    // thread rather than run directly inside the listener.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            payment_success_();
                        }
                    });
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }


    /**
     * Static helper that shows the d_congrats layout with a message built from plan_name. It works
     * with any Context, and because cancelling is disabled, the dialog closes only through its OK
     * view.
     */
    public static void d_congratulations(Context context, String plan_name) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_congrats);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView txt_title = dialog.findViewById(R.id.txttitle);
        txt_title.setText("Congratulations");
        txt_title.setTextColor(context.getResources().getColor(R.color.white));
        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText("You Purchased " + plan_name + " Plan successfully");
        TextView ok = dialog.findViewById(R.id.txt_ok);
        ok.setTextColor(context.getResources().getColor(R.color.white));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void updateButtons() {
    }

    /**
     * mEndTime is fixed as now plus the remaining time, so onStart can later recompute what is
     * left from the wall clock. The timer ticks once per second. On finish it returns the user to
     * the Free plan: speed 1, expiry and running flag cleared, and the full three days restored
     * for the next run.
     */
    public void startTimer() {
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                pref.setOnStart(false);
                mTimerRunningPlan = false;
                updateButtons();
                mTimeLeftInMillis = START_TIME_IN_MILLIS;
                pref.setExpiry(false);
                pref.setBTCMiningSpeed(1);
                pref.setPurchaseplan("Free");
            }
        }.start();

        mTimerRunningPlan = true;
        updateButtons();
    }


    public void updateCountDownText() {
        // Splits the remaining ms into whole hours, minutes within the hour and seconds within the
        // minute. For example, 3,723,000 ms gives 1 h, 62 - 60 = 2 min and 3723 - 3720 = 3 s, so
        // 01:02:03. Hours are not capped at 24, so a full plan reads 72:00:00.
        String timeLeftFormatted = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis),
                TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis)),
                TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the running flag, the remaining ms and the end time so the next onStart can
        // resume. The timer is then cancelled, because onStart always starts a fresh one.
        pref.setPlantimer(mTimerRunningPlan);
        SharedPreferences prefs = getSharedPreferences("prefees", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft3", mTimeLeftInMillis);
        editor.putLong("endTime3", mEndTime);
        editor.apply();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefees", MODE_PRIVATE);

        // When nothing has been saved yet, the defaults give a fresh three-day span and an end
        // time of 0.
        mTimeLeftInMillis = prefs.getLong("millisLeft3", START_TIME_IN_MILLIS);
        mTimerRunningPlan = pref.getPlanTimer();

        mEndTime = prefs.getLong("endTime3", 0);

        if (mTimerRunningPlan) {
            // The remaining time comes from the wall clock, not from the saved millisLeft3, so
            // time spent away is subtracted. For example, an end time of 1,000,000 and a current
            // time of 400,000 leave 600,000 ms.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            // A passed end time resets the plan to Free and writes straight to MainActivity's
            // static views, so those views must already exist when this runs.
            if (mTimeLeftInMillis < 0) {
                pref.setExpiry(false);
                mTimeLeftInMillis = START_TIME_IN_MILLIS;
                pref.setBTCMiningSpeed(1);
                mTimerRunningPlan = false;
                MainActivity.yourspeed.setText("+1.00");
                pref.setPurchaseplan("Free");
                MainActivity.currentplan.setText(pref.getPurchaseplan() + " Plan");
            } else {
                startTimer();
            }
        }
    }

    /**
     * Unlike d_congratulations, this dialog keeps the layout's own title text. Its OK view opens
     * MainActivity and finishes this screen, so the plan page is removed from the back stack.
     */
    public void ShowSuccessDialog() {
        final Dialog dialog = new Dialog(PlanActivity.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_congrats);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView txt_msg = dialog.findViewById(R.id.txt);
        txt_msg.setText("Successfully Purchased Congratulation! Your purchase was successful.");

        TextView txt_title = dialog.findViewById(R.id.txttitle);
        txt_title.setTextColor(getResources().getColor(R.color.white));

        TextView ok = dialog.findViewById(R.id.txt_ok);
        ok.setTextColor(getResources().getColor(R.color.white));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(PlanActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Grants the plan after a consumed purchase. It picks the Utils plan constant for productid
     * and stores the speed, the plan type and a three-day expiry both in the static Utils fields
     * and in the JSON kept by Pref, then shows the success dialog. The five branches differ only
     * in that constant.
     */
    public void payment_success_() {

        if (productid.equals("basicplanmining")) {

            // Formatting and then parsing with a pattern that has no milliseconds drops the
            // sub-second part, so a current time ending in 123,456 ms becomes one ending in
            // 123,000 before three days are added. If parsing failed, PLAN_EXPIRE_TIME would keep
            // its earlier value.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
            String date = dateFormat.format(new Date());
            try {
                Date date1 = dateFormat.parse(date);
                Log.i(TAG, "onCreate: Time here old : " + date1.getTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                // Adding to DAY_OF_YEAR rolls over into the next month or year as needed. It adds
                // calendar days at the same wall-clock time, so the span is 72 hours except across
                // a daylight-saving shift.
                cal.add(Calendar.DAY_OF_YEAR, 3);
                Utils.PLAN_EXPIRE_TIME = cal.getTimeInMillis();
                Log.i(TAG, "onCreate: Time here new : " + Utils.PLAN_EXPIRE_TIME);
                Log.i(TAG, "onCreate: Time here new : " + cal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // speed must parse as a long. A null or non-numeric extra throws NumberFormatException
            // here, before the mining JSON is written.
            Utils.HASH_RATE_SPEED = Long.parseLong(speed);
            Utils.CURRENT_PLAN = Utils.BASIC_PLAN;

            String miningData = Pref.getInstance(PlanActivity.this).getMiningData();

            // The existing mining data is read and updated rather than replaced, so its other
            // fields are kept. When the stored data is absent or deserializes to null, a new
            // MiningDataJson is used instead.
            MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

            if (miningDataJson == null)
                miningDataJson = new MiningDataJson();

            miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
            miningDataJson.setPlanType(Utils.CURRENT_PLAN);
            miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

            String dataJson = gson.toJson(miningDataJson, MiningDataJson.class);

            Pref.getInstance(PlanActivity.this).setKeyMiningData(dataJson);

        } else if (productid.equals("stdplanmining")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
            String date = dateFormat.format(new Date());
            try {
                Date date1 = dateFormat.parse(date);
                Log.i(TAG, "onCreate: Time here old : " + date1.getTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                cal.add(Calendar.DAY_OF_YEAR, 3);

                Utils.PLAN_EXPIRE_TIME = cal.getTimeInMillis();
                Log.i(TAG, "onCreate: Time here new : " + Utils.PLAN_EXPIRE_TIME);
                Log.i(TAG, "onCreate: Time here new : " + cal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Utils.HASH_RATE_SPEED = Long.parseLong(speed);
            Utils.CURRENT_PLAN = Utils.STANDARD_PLAN;

            String miningData = Pref.getInstance(PlanActivity.this).getMiningData();

            MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

            if (miningDataJson == null)
                miningDataJson = new MiningDataJson();

            miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
            miningDataJson.setPlanType(Utils.CURRENT_PLAN);
            miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

            String dataJson = gson.toJson(miningDataJson, MiningDataJson.class);

            Pref.getInstance(PlanActivity.this).setKeyMiningData(dataJson);

        } else if (productid.equals("silverplanmining")) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
            String date = dateFormat.format(new Date());
            try {
                Date date1 = dateFormat.parse(date);
                Log.i(TAG, "onCreate: Time here old : " + date1.getTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                cal.add(Calendar.DAY_OF_YEAR, 3);

                Utils.PLAN_EXPIRE_TIME = cal.getTimeInMillis();
                Log.i(TAG, "onCreate: Time here new : " + Utils.PLAN_EXPIRE_TIME);
                Log.i(TAG, "onCreate: Time here new : " + cal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Utils.HASH_RATE_SPEED = Long.parseLong(speed);
            Utils.CURRENT_PLAN = Utils.SILVER_PLAN;

            String miningData = Pref.getInstance(PlanActivity.this).getMiningData();

            MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

            if (miningDataJson == null)
                miningDataJson = new MiningDataJson();

            miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
            miningDataJson.setPlanType(Utils.CURRENT_PLAN);
            miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

            String dataJson = gson.toJson(miningDataJson, MiningDataJson.class);

            Pref.getInstance(PlanActivity.this).setKeyMiningData(dataJson);
        } else if (productid.equals("goldplanmining")) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
            String date = dateFormat.format(new Date());
            try {
                Date date1 = dateFormat.parse(date);
                Log.i(TAG, "onCreate: Time here old : " + date1.getTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                cal.add(Calendar.DAY_OF_YEAR, 3);

                Utils.PLAN_EXPIRE_TIME = cal.getTimeInMillis();
                Log.i(TAG, "onCreate: Time here new : " + Utils.PLAN_EXPIRE_TIME);
                Log.i(TAG, "onCreate: Time here new : " + cal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Utils.HASH_RATE_SPEED = Long.parseLong(speed);
            Utils.CURRENT_PLAN = Utils.GOLD_PLAN;

            String miningData = Pref.getInstance(PlanActivity.this).getMiningData();

            MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

            if (miningDataJson == null)
                miningDataJson = new MiningDataJson();

            miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
            miningDataJson.setPlanType(Utils.CURRENT_PLAN);
            miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

            String dataJson = gson.toJson(miningDataJson, MiningDataJson.class);

            Pref.getInstance(PlanActivity.this).setKeyMiningData(dataJson);
        } else if (productid.equals("diomandplanmining")) {


            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
            String date = dateFormat.format(new Date());
            try {
                Date date1 = dateFormat.parse(date);
                Log.i(TAG, "onCreate: Time here old : " + date1.getTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                cal.add(Calendar.DAY_OF_YEAR, 3);

                Utils.PLAN_EXPIRE_TIME = cal.getTimeInMillis();
                Log.i(TAG, "onCreate: Time here new : " + Utils.PLAN_EXPIRE_TIME);
                Log.i(TAG, "onCreate: Time here new : " + cal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Utils.HASH_RATE_SPEED = Long.parseLong(speed);
            Utils.CURRENT_PLAN = Utils.DIAMOND_PLAN;

            String miningData = Pref.getInstance(PlanActivity.this).getMiningData();

            MiningDataJson miningDataJson = gson.fromJson(miningData, MiningDataJson.class);

            if (miningDataJson == null)
                miningDataJson = new MiningDataJson();

            miningDataJson.setHashRateSpeed(Utils.HASH_RATE_SPEED);
            miningDataJson.setPlanType(Utils.CURRENT_PLAN);
            miningDataJson.setPlanExpireTime(Utils.PLAN_EXPIRE_TIME);

            String dataJson = gson.toJson(miningDataJson, MiningDataJson.class);

            Pref.getInstance(PlanActivity.this).setKeyMiningData(dataJson);
        }


        // Shown after the JSON has been saved, so leaving through its OK view opens MainActivity
        // with the new plan already stored.
        ShowSuccessDialog();

    }

    @Override
    public void onBackPressed() {
        // Back only defers to the default handling, which finishes this screen without touching
        // billing or the countdown.
        super.onBackPressed();

    }
}
