/*
 * Application subclass whose onCreate runs at process start. It initializes Firebase before
 * starting remote config, because RemoteConfigManager calls FirebaseRemoteConfig.getInstance. It
 * also keeps itself in a static field for getContext and sets up OneSignal.
 */
package com.cyvovia.mineextra.coin;

import android.app.Application;
import android.content.Context;

import com.cyvovia.mineextra.Remote_Config.RemoteConfigManager;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

public class AppClass extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        RemoteConfigManager.getInstance().initRemoteConfigManager(getApplicationContext());
        // Only the first assignment sticks, so later calls leave the stored context as it is.
        if (context == null) {
            context = this;
        }

        // Sets verbose logcat output and no visual alert level.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);


    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

}
