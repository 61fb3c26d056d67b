/*
 * Shows a contact form and, on submit, validates it and shows a fixed thank-you dialog. A passing
 * submit sets a flag through Pref, shows the dialog and clears all four fields; the typed text is
 * not used beyond validation. Back, from either the system button or img_back, goes through
 * Utils.openCustomeTab with resultLauncher, and the screen closes only when that launch returns a
 * result.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvovia.mineextra.coin.Pref;
import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;

public class ContactUsActivity extends AppCompatActivity {
    EditText edtemail,edtmsg, edtname, edtsub;
    TextView btn_submit;
    boolean isAllFieldsChecked = false;
    String email, name, emailPattern;
    Pref pref;
    /**
     * Whatever result comes back, the callback runs the superclass back action, which closes this
     * screen; calling this class's onBackPressed here would go back into openCustomeTab again.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    ContactUsActivity.super.onBackPressed();
                }
            });
    @Override
    public void onBackPressed() {
       // Hands off to Utils.openCustomeTab instead of closing; the actual close happens later, in
       // the resultLauncher callback.
       Utils.openCustomeTab(resultLauncher);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_us);
        edtemail = findViewById(R.id.edtemail);
        edtname = findViewById(R.id.edtname);
        edtmsg = findViewById(R.id.edtmsg);
        edtsub = findViewById(R.id.edtsub);
        btn_submit = findViewById(R.id.btn_submit);
        pref= new Pref(this);
        email= edtemail.getText().toString();
        name= edtname.getText().toString();
        emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as the system back button.
                onBackPressed();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllFieldsChecked = CheckAllFields();
                if (isAllFieldsChecked) {
                    pref.setFirstRun(true);
                    ContactUsActivity.d_congratulations(ContactUsActivity.this);
                    // Fields are cleared only after a passing check, so on failure the user keeps
                    // the typed text to correct it.
                    edtemail.getText().clear();
                    edtmsg.getText().clear();
                    edtname.getText().clear();
                    edtsub.getText().clear();


                }
            }
        });
    }

   /**
    * Static, so any Context can show it; it cannot be cancelled by back or an outside touch, so
    * txt_ok is the only way to dismiss it.
    */
   public static void d_congratulations( Context context) {
       Dialog   dialog = new Dialog(context);
        dialog.getWindow();
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_congrats);
        // Transparent window background, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView txttitle = dialog.findViewById(R.id.txttitle);
        txttitle.setText("Submit Successfully");
       txttitle.setTextColor(context.getResources().getColor(R.color.white));
        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText("Thank you for getting in touch with the app. We'll get back to you shortly.");
        TextView txt_ok = dialog.findViewById(R.id.txt_ok);
       txt_ok.setTextColor(context.getResources().getColor(R.color.white));
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }



    /**
     * Checks, in order, that a name is present, that an email is present and that the email is
     * well formed, and stops at the first failure. With an empty name and a bad email, only the
     * name error is shown. Subject and message are never checked and may be empty.
     */
    private boolean CheckAllFields() {
        if (edtname.length() == 0) {
            edtname.setError("Enter Your Name");
            return false;
        }
         else if (edtemail.length() == 0) {

            edtemail.setError("Enter Your Email");
            return false;
        }
         else if (!isEmailValid(edtemail.getText())) {
            edtemail.setError("Enter Valid Email");
            return false;
        }


       // after all validation return true.
        return true;
    }
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
