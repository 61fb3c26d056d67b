/*
 * Reads the saved mining record once, when the screen is created, and shows its point total as
 * BTC. A withdraw tap with a non-empty wallet address hands that whole total to MainActivity
 * through the static Utils.MINUS_WITHDRAWAL_POINT, then shows a confirmation dialog. The static
 * field is the only link to the main screen's balance. The amount is fixed when this screen opens,
 * so points mined while it stays open are not part of it.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovia.mineextra.coin.MiningDataJson;
import com.cyvovia.mineextra.coin.Pref;
import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Withdraws the whole saved mining balance. The points become Utils.MINUS_WITHDRAWAL_POINT, which
 * MainActivity subtracts from its balance at its next tick.
 */
public class WithDrawActivity extends AppCompatActivity {
    TextView currentbtc, btnwithdraw;
    EditText walletaddress;
    /**
     * Stays 0 when nothing is saved. The screen then shows 0.00000000 BTC and a withdrawal sets
     * zero.
     */
    private long miningPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);

        currentbtc = findViewById(R.id.currentbtc);
        walletaddress = findViewById(R.id.walletaddress);
        btnwithdraw = findViewById(R.id.btnwithdraw);

        // Gson returns null for an empty stored string, which the null check covers. The record is
        // read only here and is not refreshed while the screen stays open.
        MiningDataJson miningDataJson = new Gson().fromJson(Pref.getInstance(this).getMiningData(), MiningDataJson.class);
        if (miningDataJson != null) {
            miningPoint = miningDataJson.getMiningPoint();
        }
        currentbtc.setText(toBtc(miningPoint) + " BTC");

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnwithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets an error and the method returns before the shared field is
                // written, so the main balance keeps growing.
                if (walletaddress.length() == 0) {
                    walletaddress.setError("Enter Your Wallet Address");
                    return;
                }
                // This assigns rather than adds, so repeated taps before MainActivity's next tick
                // set the same amount again instead of piling up.
                Utils.MINUS_WITHDRAWAL_POINT = miningPoint;
                ShowWithdrawDialog();
            }
        });
    }

    /** Points are whole 1e-8 units, shown with 8 decimals as MainActivity shows them. */
    private static String toBtc(long points) {
        // Whole points divided by 100000000 never need more than 8 decimals, so FLOOR at scale 8
        // loses nothing: 150 points gives 0.00000150. toPlainString keeps small values out of
        // exponent form such as 1.5E-6.
        return new BigDecimal(points).divide(new BigDecimal(100000000), 8, RoundingMode.FLOOR).toPlainString();
    }

    private void ShowWithdrawDialog() {
        // Reuses the d_congrats layout with a new title and text. Because it is not cancelable,
        // only the ok control closes it, and that control just dismisses and leaves this screen
        // open.
        final Dialog dialog = new Dialog(WithDrawActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_congrats);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView txt_title = dialog.findViewById(R.id.txttitle);
        txt_title.setText("Withdraw Request");
        txt_title.setTextColor(getResources().getColor(R.color.white));

        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText("Your withdrawal of " + toBtc(miningPoint) + " BTC has been requested.");

        TextView ok = dialog.findViewById(R.id.txt_ok);
        ok.setTextColor(getResources().getColor(R.color.white));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
