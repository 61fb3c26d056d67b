/*
 * Turns a tap on any plan control into one PlanActivity launch. onCreate registers this activity
 * as the listener of every view in PLAN_VIEWS. onClick finds the tapped view's index and copies
 * that row of PLANS into the intent under the keys in EXTRAS. The three arrays are parallel, so a
 * new plan needs a view id in PLAN_VIEWS at the matching position and a row exactly as long as
 * EXTRAS.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovia.mineextra.coin.R;

/**
 * Lists the five paid plans. Each one opens PlanActivity with the extras it reads.
 */
public class UpgradeSpeedActivity extends AppCompatActivity implements View.OnClickListener {

    /** The plan controls, in plan order 1 to 5. */
    private static final int[] PLAN_VIEWS = {R.id.basicplan, R.id.stdplan, R.id.silverplan, R.id.goldplan, R.id.diomandplan};

    /** The extras PlanActivity reads; speed counts points of 0.00000001 per second. */
    private static final String[] EXTRAS = {"productId", "plan", "speed", "withdrawAm", "price", "extrafee", "pay"};

    /** One row a plan, in the order of PLAN_VIEWS, one value for each of EXTRAS. */
    private static final String[][] PLANS = {
            {"basicplanmining", "Basic", "2", "0.00010000 BTC", "$1.99", "$0.00", "$1.99"},
            {"stdplanmining", "Standard", "4", "0.00020000 BTC", "$3.99", "$0.00", "$3.99"},
            {"silverplanmining", "Silver", "6", "0.00030000 BTC", "$5.99", "$0.00", "$5.99"},
            {"goldplanmining", "Gold", "8", "0.00040000 BTC", "$7.99", "$0.00", "$7.99"},
            {"diomandplanmining", "Diamond", "10", "0.00050000 BTC", "$9.99", "$0.00", "$9.99"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_speed);

        // Using the activity itself as the one listener means onClick gets every plan tap and must
        // tell them apart by view id.
        for (int planView : PLAN_VIEWS) {
            findViewById(planView).setOnClickListener(this);
        }

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image acts like the system back key and closes this list.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Linear search by view id. A view that is not in PLAN_VIEWS matches no index and starts
        // nothing. For example, tapping goldplan matches i = 3, so the intent carries plan "Gold",
        // speed "8" and price "$7.99".
        for (int i = 0; i < PLAN_VIEWS.length; i++) {
            if (PLAN_VIEWS[i] == v.getId()) {
                Intent intent = new Intent(UpgradeSpeedActivity.this, PlanActivity.class);
                for (int k = 0; k < EXTRAS.length; k++) {
                    // Every extra is put as a String, speed included. A row shorter than EXTRAS
                    // would throw ArrayIndexOutOfBoundsException here.
                    intent.putExtra(EXTRAS[k], PLANS[i][k]);
                }
                startActivity(intent);
            }
        }
    }
}
