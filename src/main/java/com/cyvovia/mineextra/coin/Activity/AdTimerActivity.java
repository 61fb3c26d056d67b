/*
 * Shows the page at Utils.WEB_URL in a WebView while a countdown runs, and lets the user leave
 * only once it ends. onCreate reads the caller's "where" tag and a "timer" length from the intent.
 * It starts a CountDownTimer that writes the seconds left into txtPlan, then loads the page
 * through LoadWeb. When the timer finishes, txtPlan is hidden and imgBack is shown, and tapping
 * imgBack calls onBack, which uses the stored where value to pick the next screen.
 */
package com.cyvovia.mineextra.coin.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvovia.mineextra.coin.R;
import com.cyvovia.mineextra.coin.Utils;

public class AdTimerActivity extends AppCompatActivity {
    WebView webview;
    ImageView imgBack;
    TextView txtPlan;
    /**
     * Caller tag read in onCreate; onBack matches it against a fixed set of screen names.
     */
    String where;
    /**
     * Overridden with an empty body so the system back button does nothing here; the only way out
     * is imgBack, which this activity makes visible only when the countdown ends.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_timer);
        Intent intent = getIntent();
        where= intent.getStringExtra("where");
        // Countdown length in milliseconds; when the caller passes none it is 15000, that is 15
        // seconds.
        int timer= intent.getIntExtra("timer",15000);
        webview= findViewById(R.id.adsWeb);
        imgBack= findViewById(R.id.imgBack);
        txtPlan= findViewById(R.id.txtPlan);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        // Ticks once a second for timer milliseconds; both callbacks run on the main thread, so
        // they can touch the views directly.
        new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, not zero-padded: 9500 ms left shows "00:9" and 15000 shows
                // "00:15", while a timer over 59 seconds shows values such as "00:75".
                txtPlan.setText( "00:"+ millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Swap the countdown label for the back button, so leaving becomes possible only
                // after the full wait.
                txtPlan.setVisibility(View.GONE);
                imgBack.setVisibility(View.VISIBLE);
            }
        }.start();

        // Called after the timer has started, so the countdown runs whether or not the page loads.
        LoadWeb(Utils.WEB_URL);

    }
    /**
     * Sets up the WebView for script-driven pages (JavaScript, DOM storage, zoom without on-screen
     * controls). It installs a client that keeps every navigation inside this WebView, then loads
     * url. Any exception during setup is only logged.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void LoadWeb(String url) {
        try {
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.getAllowFileAccess();
            webSettings.getAllowContentAccess();
            // LOAD_NO_CACHE fetches from the network on every load instead of reusing a cached
            // copy.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // load every requested url inside this WebView
                    try{
                        view.loadUrl(url);
                    }catch (Exception e){
                        Log.d("Exception shouldOverrideUrlLoading",e.toString());
                        e.printStackTrace();
                    }
                    return true; // then it is not handled by default action
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(AdTimerActivity.this);

                    int errorCode = error.getPrimaryError();
                    String errorMessage = "";
                    // Maps the primary error code to a readable message; any code not listed gets
                    // the generic text.
                    switch (errorCode)
                    {
                        case SslError.SSL_EXPIRED:
                            errorMessage = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            errorMessage = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_UNTRUSTED:
                            errorMessage = "The certificate authority is not trusted.";
                            break;
                        case SslError.SSL_NOTYETVALID:
                            errorMessage = "The certificate is not yet valid.";
                            break;
                        default:
                            errorMessage = "SSL Certificate error.";
                            break;
                    }

                    errorMessage += " Do you want to continue anyway?";

                    builder.setTitle("SSL Certificate Error");
                    builder.setMessage(errorMessage);
                    builder.setPositiveButton("continue", (dialog, which) -> {
                        handler.proceed();
                    });
                    builder.setNegativeButton("cancel", (dialog, which) -> {


                        handler.cancel();
                    });
                    builder.show();

                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if(error.getDescription().toString().equals("net::ERR_INTERNET_DISCONNECTED")) {
                    }
                    // Every resource error is logged and otherwise ignored.
                    Log.d("Exception onReceivedError",error.getDescription().toString());
                }
            });
            webview.loadUrl(url);
        }catch (Exception e){
            Log.d("Exception Error",e.getMessage());
        }
    }
    /**
     * "MainActivity_" runs the normal back action, and each other listed name starts that activity
     * and finishes this one so it is not returned to; any other value does nothing and leaves the
     * user on this screen.
     */
    public void onBack(){
        switch (where){
            case "MainActivity_":
                super.onBackPressed();
                break;
            case "WithDrawActivity":
                startActivity(new Intent(this, WithDrawActivity.class));
                finish();
                break;
            case "MainActivity":
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case "ContactUsActivity":
                startActivity(new Intent(this, ContactUsActivity.class));
                finish();
                break;
            case "ExtraEarnActivity":
                startActivity(new Intent(this, ExtraEarnActivity.class));
                finish();
                break;
        }
    }

}
